/*
 * Binds the activity_pregnant_weight_monitor layout, whose root is a NestedScrollView, to sixteen
 * required child views. These are a BarChart from the MPAndroidChart library, a
 * CircleProgressView, three ImageViews, four RelativeLayouts, six TextViews and a plain View.
 * inflate builds the tree from the layout resource and passes it to bind, which can also wrap a
 * tree built elsewhere. bind looks up every id in field order. It returns a binding only if all
 * sixteen are found, and otherwise throws a NullPointerException naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.github.mikephil.charting.charts.BarChart;
import com.view.CircleProgressView;

public final class ActivityPregnantWeightMonitorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgJibu;

  @NonNull
  public final ImageView imgMubiao;

  /**
   * Declared as RelativeLayout despite its ll prefix. The view with id ll_refresh must be a
   * RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llRefresh;

  @NonNull
  public final CircleProgressView progressCircular;

  @NonNull
  public final RelativeLayout rlHeadChart;

  @NonNull
  public final RelativeLayout rlSetStep;

  @NonNull
  public final RelativeLayout rlYyzd;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMbStep;

  @NonNull
  public final TextView tvSetStep;

  @NonNull
  public final TextView tvStep;

  /**
   * Typed as a plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after all sixteen lookups have succeeded.
   */
  private ActivityPregnantWeightMonitorBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart chart1, @NonNull ImageView imgData, @NonNull ImageView imgJibu,
      @NonNull ImageView imgMubiao, @NonNull RelativeLayout llRefresh,
      @NonNull CircleProgressView progressCircular, @NonNull RelativeLayout rlHeadChart,
      @NonNull RelativeLayout rlSetStep, @NonNull RelativeLayout rlYyzd, @NonNull TextView tvData1,
      @NonNull TextView tvData2, @NonNull TextView tvDistance, @NonNull TextView tvMbStep,
      @NonNull TextView tvSetStep, @NonNull TextView tvStep, @NonNull View view) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.imgData = imgData;
    this.imgJibu = imgJibu;
    this.imgMubiao = imgMubiao;
    this.llRefresh = llRefresh;
    this.progressCircular = progressCircular;
    this.rlHeadChart = rlHeadChart;
    this.rlSetStep = rlSetStep;
    this.rlYyzd = rlYyzd;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvDistance = tvDistance;
    this.tvMbStep = tvMbStep;
    this.tvSetStep = tvSetStep;
    this.tvStep = tvStep;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnantWeightMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnantWeightMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent, when given, only shapes its layout params,
    // and attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pregnant_weight_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnantWeightMonitorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Any break here jumps past the return to the throw, with id left on the view that failed.
    missingId: {
      id = R.id.chart1;
      // chart1 is the first lookup, so if it is absent no other view is searched for.
      BarChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.img_data;
      ImageView imgData = rootView.findViewById(id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.img_jibu;
      ImageView imgJibu = rootView.findViewById(id);
      if (imgJibu == null) {
        break missingId;
      }

      id = R.id.img_mubiao;
      ImageView imgMubiao = rootView.findViewById(id);
      if (imgMubiao == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      // The generic findViewById result is cast on assignment. A view with id ll_refresh that is
      // not a RelativeLayout therefore throws ClassCastException here rather than a missing-view
      // error.
      RelativeLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // The found view must be a CircleProgressView, or the assignment throws ClassCastException.
      CircleProgressView progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rl_head_chart;
      RelativeLayout rlHeadChart = rootView.findViewById(id);
      if (rlHeadChart == null) {
        break missingId;
      }

      id = R.id.rl_set_step;
      RelativeLayout rlSetStep = rootView.findViewById(id);
      if (rlSetStep == null) {
        break missingId;
      }

      id = R.id.rl_yyzd;
      RelativeLayout rlYyzd = rootView.findViewById(id);
      if (rlYyzd == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      TextView tvData1 = rootView.findViewById(id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data2;
      TextView tvData2 = rootView.findViewById(id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_mb_step;
      TextView tvMbStep = rootView.findViewById(id);
      if (tvMbStep == null) {
        break missingId;
      }

      id = R.id.tv_set_step;
      TextView tvSetStep = rootView.findViewById(id);
      if (tvSetStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigned as a View, so any type of view carrying the id view is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ActivityPregnantWeightMonitorBinding((NestedScrollView) rootView, chart1, imgData,
          imgJibu, imgMubiao, llRefresh, progressCircular, rlHeadChart, rlSetStep, rlYyzd, tvData1,
          tvData2, tvDistance, tvMbStep, tvSetStep, tvStep, view);
    }
    // Example: if every view up to tv_set_step is found but tv_step is not, id holds R.id.tv_step
    // and the message ends with its package:id/tv_step name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
