/*
 * Binds the item_home_service layout: a LinearLayout root holding a divider, a Fresco image and
 * five text views. inflate builds the tree, optionally adds it to a parent, and forwards the root
 * to bind. bind looks up each child id in turn, exposes the root a second time as llRoot, and
 * throws if any child is missing. The holder keeps references only; it sets no text or images
 * itself.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHomeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  /**
   * The same object that getRoot returns; it is taken from the root, not looked up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvAddressJg;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitleJg;

  private ItemHomeServiceBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull SimpleDraweeView picture,
      @NonNull TextView tvAddressJg, @NonNull TextView tvAttention, @NonNull TextView tvBinding,
      @NonNull TextView tvLevel, @NonNull TextView tvTitleJg) {
    this.rootView = rootView;
    this.line = line;
    this.llRoot = llRoot;
    this.picture = picture;
    this.tvAddressJg = tvAddressJg;
    this.tvAttention = tvAttention;
    this.tvBinding = tvBinding;
    this.tvLevel = tvLevel;
    this.tvTitleJg = tvTitleJg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated item rather than the parent, while still using the
    // parent for layout params; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The six child lookups each set id first, so whichever view is missing first is the one named
    // in the exception thrown after the block.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Taken by casting the root, so llRoot can never trigger the missing-view path; a root that
      // is not a LinearLayout fails here with ClassCastException before picture is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.picture;
      SimpleDraweeView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_address_jg;
      TextView tvAddressJg = rootView.findViewById(id);
      if (tvAddressJg == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, id still holds tv_title_jg when the break
      // reaches the throw.
      id = R.id.tv_title_jg;
      TextView tvTitleJg = rootView.findViewById(id);
      if (tvTitleJg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llRoot, so both fields refer to the
      // same LinearLayout.
      return new ItemHomeServiceBinding((LinearLayout) rootView, line, llRoot, picture,
          tvAddressJg, tvAttention, tvBinding, tvLevel, tvTitleJg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; a
    // found view of the wrong class surfaces earlier as ClassCastException, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
