/*
 * Wraps the dialog_enter_home layout, whose root is a RelativeLayout holding one ImageView,
 * img_click. inflate builds the tree and passes its root to bind, which finds img_click or throws
 * naming the missing id.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class DialogEnterHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClick;

  private DialogEnterHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClick) {
    this.rootView = rootView;
    this.imgClick = imgClick;
  }

  /**
   * Returns RelativeLayout, matching the cast that bind applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_click;
      ImageView imgClick = rootView.findViewById(id);
      if (imgClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so a root from
      // another layout with an img_click child still fails here.
      return new DialogEnterHomeBinding((RelativeLayout) rootView, imgClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
