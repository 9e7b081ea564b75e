/*
 * Binds the item_home_state_manager layout, whose ConstraintLayout root holds two image views, two
 * LinearLayout groups and three text views. Both inflate paths inflate the layout without
 * attaching it, optionally add it to the parent, then call bind. bind exposes the root also as
 * clRoot, finds the seven other views in a fixed order and throws with the name of the first
 * missing id. A tree inflated elsewhere can be passed to bind directly.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ItemHomeStateManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeStateManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgChoose, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout llInfo,
      @NonNull TextView tvContent, @NonNull TextView tvCountDown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgChoose = imgChoose;
    this.imgPhoto = imgPhoto;
    this.llCountDown = llCountDown;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated item, not the parent, is returned because attachToRoot is false; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_state_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStateManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and the missing-view message is never reached.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.img_choose;
      ImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The count-down group and its text view are looked up separately, so a layout that drops
      // the group but keeps tv_count_down still fails, naming ll_count_down.
      id = R.id.ll_count_down;
      // Assigned as LinearLayout; if ll_count_down is declared as another class, this line throws
      // ClassCastException instead of breaking out.
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and clRoot, and the seven found children follow in
      // constructor order.
      return new ItemHomeStateManagerBinding((ConstraintLayout) rootView, clRoot, imgChoose,
          imgPhoto, llCountDown, llInfo, tvContent, tvCountDown, tvTitle);
    }
    // Reached only by a break; id holds the first of the seven ids that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
