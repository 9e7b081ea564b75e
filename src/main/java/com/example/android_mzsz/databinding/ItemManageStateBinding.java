/*
 * Binds the item_manage_state layout: a RelativeLayout root with two image views, a LinearLayout
 * and a state TextView. inflate inflates the layout, attaches it if asked, and forwards the root
 * to bind. bind looks up the four children by id and either builds the holder or throws naming the
 * first one missing. Unlike ItemHomeServiceBinding, llRoot here is a child found by the ll_root
 * id, not the root itself.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ItemManageStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A child found under the ll_root id; it is a different object from the RelativeLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvState;

  private ItemManageStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgState,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llRoot, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.ivSelect = ivSelect;
    this.llRoot = llRoot;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated item is returned because attachToRoot is false; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_manage_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run img_state, iv_select, ll_root, tv_state, each setting id first so the exception
    // names the first absent view.
    missingId: {
      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; it runs only after all four children are found.
      return new ItemManageStateBinding((RelativeLayout) rootView, imgState, ivSelect, llRoot,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
