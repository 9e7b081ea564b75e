/*
 * Gives typed, final references to the views of the fh_item_record_hospital layout, a
 * RelativeLayout root holding one ImageView and nine TextViews. inflate builds that tree and
 * passes its root to bind, and a caller that already holds such a tree can call bind directly.
 * bind looks up each child by id in a fixed order and fails with a NullPointerException naming the
 * first id it cannot find, so a returned binding always has all ten fields set.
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

public final class FhItemRecordHospitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFetalMove;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPregnancy;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so instances come only from bind, after every lookup there has returned a view.
   */
  private FhItemRecordHospitalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull TextView tvDate, @NonNull TextView tvFetalMove, @NonNull TextView tvHeartRate,
      @NonNull TextView tvName, @NonNull TextView tvPregnancy, @NonNull TextView tvResult,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvDate = tvDate;
    this.tvFetalMove = tvFetalMove;
    this.tvHeartRate = tvHeartRate;
    this.tvName = tvName;
    this.tvPregnancy = tvPregnancy;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhItemRecordHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhItemRecordHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the row root. Adding is
    // done by hand below, because inflating with attach set to true would return the parent rather
    // than the root that bind needs.
    View root = inflater.inflate(R.layout.fh_item_record_hospital, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhItemRecordHospitalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. If
    // tv_heart_rate is absent, img_photo, tv_date and tv_fetal_move are found, id equals
    // R.id.tv_heart_rate, and control skips the constructor.
    missingId: {
      id = R.id.img_photo;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-id error.
      ImageView imgPhoto = (ImageView) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fetal_move;
      TextView tvFetalMove = (TextView) rootView.findViewById(id);
      if (tvFetalMove == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = (TextView) rootView.findViewById(id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy;
      TextView tvPregnancy = (TextView) rootView.findViewById(id);
      if (tvPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new FhItemRecordHospitalBinding((RelativeLayout) rootView, imgPhoto, tvDate,
          tvFetalMove, tvHeartRate, tvName, tvPregnancy, tvResult, tvStatus, tvTime, tvTotalTime);
    }
    // getResourceName yields the package:type/entry form, so the message ends with, for example,
    // id/tv_heart_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
