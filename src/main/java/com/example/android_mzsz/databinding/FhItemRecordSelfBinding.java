/*
 * Holds the views of the fh_item_record_self layout, a RelativeLayout root with an ImageView and
 * eight TextViews. Its id set matches fh_item_record_hospital except that there is no tv_name.
 * inflate creates the tree and defers to bind, which resolves the nine children by id one after
 * another and throws a NullPointerException naming the first absent id. Fields are final and never
 * null in a returned binding.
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

public final class FhItemRecordSelfBinding implements ViewBinding {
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
   * Only bind calls this, passing arguments in the same order as its lookups.
   */
  private FhItemRecordSelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull TextView tvDate, @NonNull TextView tvFetalMove, @NonNull TextView tvHeartRate,
      @NonNull TextView tvPregnancy, @NonNull TextView tvResult, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvDate = tvDate;
    this.tvFetalMove = tvFetalMove;
    this.tvHeartRate = tvHeartRate;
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
  public static FhItemRecordSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhItemRecordSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root. With true it would return
    // parent, and bind's cast would then be applied to the parent.
    View root = inflater.inflate(R.layout.fh_item_record_self, parent, false);
    // Needs a non-null parent. Adding after inflation leaves the returned root unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhItemRecordSelfBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. For example, with tv_result absent, img_photo
    // through tv_pregnancy are found, the break fires with id equal to R.id.tv_result, and the
    // lines after the block report it.
    missingId: {
      id = R.id.img_photo;
      // findViewById also checks rootView itself. A match of the wrong class fails the cast before
      // the null test is reached.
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

      return new FhItemRecordSelfBinding((RelativeLayout) rootView, imgPhoto, tvDate, tvFetalMove,
          tvHeartRate, tvPregnancy, tvResult, tvStatus, tvTime, tvTotalTime);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
