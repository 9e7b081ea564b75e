/*
 * Binds the fh_item_doctor layout, whose root is a RelativeLayout, to one image view and seven
 * text views held in final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the eight ids in order and returns a binding only when every one resolves.
 * The first missing id produces a NullPointerException carrying its resource name.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class FhItemDoctorBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings, because bind
   * casts the given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney1Flag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  /**
   * Used only by bind after all eight lookups succeed, so every field holds a view found under its
   * id.
   */
  private FhItemDoctorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull TextView tvDesc, @NonNull TextView tvHospital, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney1, @NonNull TextView tvMoney1Flag, @NonNull TextView tvName,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvDesc = tvDesc;
    this.tvHospital = tvHospital;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvMoney1Flag = tvMoney1Flag;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays unattached
   * until the caller adds it.
   */
  @NonNull
  public static FhItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the root is then added with
   * addView.
   */
  @NonNull
  public static FhItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but always false makes the inflater build parent-specific layout params and
    // still return this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fh_item_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_photo first and tv_post last. For example, with tv_money1 and tv_name both absent,
   * the message names tv_money1. Each typed assignment casts the found view, so a view of the
   * wrong class throws ClassCastException instead.
   */
  @NonNull
  public static FhItemDoctorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = rootView.findViewById(id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money1_flag;
      TextView tvMoney1Flag = rootView.findViewById(id);
      if (tvMoney1Flag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only here, after all eight ids resolve, so a root of
      // another type fails only when nothing is missing.
      return new FhItemDoctorBinding((RelativeLayout) rootView, imgPhoto, tvDesc, tvHospital,
          tvMoney, tvMoney1, tvMoney1Flag, tvName, tvPost);
    }
    // Replaces the integer id with its full resource name so the failure message identifies which
    // id in fh_item_doctor is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
