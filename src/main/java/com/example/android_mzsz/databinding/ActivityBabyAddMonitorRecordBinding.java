package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

/**
 * A view binding for the layout resource activity_baby_add_monitor_record.xml.
 * </p>
 * You cannot directly instantiate this class -- see {@link #inflate} for
 * obtaining an instance.
 */
public final class ActivityBabyAddMonitorRecordBinding implements ViewBinding {
  public final LinearLayout llHeight;

  public final LinearLayout llTime;

  public final LinearLayout llWeight;

  public final TextView tvChildAge;

  public final TextView tvHeadSize;

  public final TextView tvHeight;

  public final TextView tvTime;

  public final TextView tvWeight;

  private final LinearLayout rootView;

  private ActivityBabyAddMonitorRecordBinding(LinearLayout rootView, LinearLayout llHeight,
      LinearLayout llTime, LinearLayout llWeight, TextView tvChildAge, TextView tvHeadSize,
      TextView tvHeight, TextView tvTime, TextView tvWeight) {
    this.rootView = rootView;
    this.llHeight = llHeight;
    this.llTime = llTime;
    this.llWeight = llWeight;
    this.tvChildAge = tvChildAge;
    this.tvHeadSize = tvHeadSize;
    this.tvHeight = tvHeight;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}.
   */
  public static ActivityBabyAddMonitorRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}. The given
   * {@code parent} is passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to
   * determine the correct values for the returned view binding's {@link ViewBinding#getRoot} value.
   */
  public static ActivityBabyAddMonitorRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baby_add_monitor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this view binding.
   */
  public static ActivityBabyAddMonitorRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_height;
      LinearLayout llHeight = rootView.findViewById(id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_child_age;
      TextView tvChildAge = rootView.findViewById(id);
      if (tvChildAge == null) {
        break missingId;
      }

      id = R.id.tv_head_size;
      TextView tvHeadSize = rootView.findViewById(id);
      if (tvHeadSize == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ActivityBabyAddMonitorRecordBinding((LinearLayout) rootView, llHeight, llTime,
          llWeight, tvChildAge, tvHeadSize, tvHeight, tvTime, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
