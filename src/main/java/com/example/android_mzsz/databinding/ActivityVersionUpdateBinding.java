/*
 * Binds the activity_version_update layout. inflate builds the tree, and bind finds the five
 * ID-carrying children in a fixed order before calling the private constructor, so each field is
 * non-null once an instance exists. A missing child stops binding with a NullPointerException that
 * names its ID. getRoot returns the top LinearLayout.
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

public final class ActivityVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed only as View, so whatever widget carries this ID is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View view;

  private ActivityVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvUpdate, @NonNull View view) {
    this.rootView = rootView;
    this.llUpdate = llUpdate;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvUpdate = tvUpdate;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater never attaches the view. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, which after a break is the missing one. The checks run top to
    // bottom, so ll_update is reported first if several views are absent.
    missingId: {
      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's top view is not a LinearLayout.
      return new ActivityVersionUpdateBinding((LinearLayout) rootView, llUpdate, tvCancel, tvDesc,
          tvUpdate, view);
    }
    // Resolves the failed ID to a name such as package:id/tv_desc for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
