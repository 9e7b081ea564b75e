/*
 * Binds the item_hospital_service layout, whose RelativeLayout root holds a Fresco icon, a
 * LinearLayout container, a title TextView and a plain view at v_point. inflate creates the tree,
 * attaches it if asked, and hands the root to bind. bind looks up the four children by id in order
 * and builds the holder, or throws naming the first id it could not find.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHospitalServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class declared under v_point is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vPoint;

  private ItemHospitalServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imgIcon, @NonNull LinearLayout llItem, @NonNull TextView tvTitle,
      @NonNull View vPoint) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but with attachToRoot false the item itself is
    // returned; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hospital_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run img_icon, ll_item, tv_title, v_point; the first null lookup stops the chain,
    // leaving its id for the message.
    missingId: {
      id = R.id.img_icon;
      SimpleDraweeView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types pass every lookup and then fail here
      // with ClassCastException.
      return new ItemHospitalServiceBinding((RelativeLayout) rootView, imgIcon, llItem, tvTitle,
          vPoint);
    }
    // Reached only when one of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
