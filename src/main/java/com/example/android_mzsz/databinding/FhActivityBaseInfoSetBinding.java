/*
 * Inflates or wraps the fh_activity_base_info_set layout, whose root is a RelativeLayout, and
 * exposes three EditTexts, three TextViews, an ImageView and a LinearLayout. inflate always hands
 * the new hierarchy to bind. bind finds the eight children below the root and returns an instance
 * only when all of them exist.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class FhActivityBaseInfoSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Despite the et_ prefix this field is typed TextView, so bind casts it only to TextView; an
   * EditText in the XML also passes, since EditText extends TextView.
   */
  @NonNull
  public final TextView etPre;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  private FhActivityBaseInfoSetBinding(@NonNull RelativeLayout rootView, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView etPre,
      @NonNull ImageView imgUpdate, @NonNull LinearLayout llUpdate, @NonNull TextView tvNext,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPre = etPre;
    this.imgUpdate = imgUpdate;
    this.llUpdate = llUpdate;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhActivityBaseInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhActivityBaseInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is kept separate so bind always
    // receives the layout root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fh_activity_base_info_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhActivityBaseInfoSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Eight lookups run in the order et_id, et_name, et_phone, et_pre, img_update, ll_update,
    // tv_next, tv_phone. For example, a missing et_phone stops at the third step, and the
    // exception names et_phone even if later views are missing too.
    missingId: {
      id = R.id.et_id;
      EditText etId = (EditText) rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pre;
      TextView etPre = (TextView) rootView.findViewById(id);
      if (etPre == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = (ImageView) rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = (LinearLayout) rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a LinearLayout root would throw
      // ClassCastException here.
      return new FhActivityBaseInfoSetBinding((RelativeLayout) rootView, etId, etName, etPhone,
          etPre, imgUpdate, llUpdate, tvNext, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
