/*
 * Wraps the item_hospital_js layout, whose root is itself a single TextView. The holder exposes
 * that one view twice, as getRoot and as tvContent. bind does no id lookups; it only checks for
 * null and casts.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ItemHospitalJsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final TextView tvContent;

  private ItemHospitalJsBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_hospital_js, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalJsBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else would stop a null root, since casting null succeeds
    // and would store null in both non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type fails here with ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ItemHospitalJsBinding((TextView) rootView, tvContent);
  }
}
