/*
 * Wraps the item_zsq layout, whose root view is the only view it exposes: inflate builds the tree
 * and bind wraps the root, so getRoot and vPoint give the same object.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ItemZsqBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vPoint;

  private ItemZsqBinding(@NonNull View rootView, @NonNull View vPoint) {
    this.rootView = rootView;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZsqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZsqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root instead of the parent, while
    // the parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_zsq, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZsqBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, so bind fails only on a null root.
    View vPoint = rootView;

    return new ItemZsqBinding((View) rootView, vPoint);
  }
}
