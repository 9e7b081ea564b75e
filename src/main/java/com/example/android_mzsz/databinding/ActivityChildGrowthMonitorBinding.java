/*
 * Gives typed access to the growth-monitor layout: a height chart and a weight chart, two
 * horizontal scroll views, and assorted linear layouts and text views. inflate builds the view
 * tree and defers to bind, which checks the twelve required views one by one and either returns
 * the holder or throws with the resource name of the first one that is absent.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.chart.ChartBabyHeightView;
import com.view.chart.ChartBabyWeightView;

/**
 * A view binding for the layout resource activity_child_growth_monitor.xml.
 * </p>
 * You cannot directly instantiate this class -- see {@link #inflate} for
 * obtaining an instance.
 */
public final class ActivityChildGrowthMonitorBinding implements ViewBinding {
  /**
   * Custom chart view; the view declared under R.id.chart_height must be this class, or the
   * assignment in bind fails.
   */
  public final ChartBabyHeightView chartHeight;

  public final ChartBabyWeightView chartWeight;

  public final View line;

  public final LinearLayout llHeight;

  public final LinearLayout llWeight;

  public final HorizontalScrollView scrollHeight;

  public final HorizontalScrollView scrollWeight;

  public final TextView tvHeight;

  public final TextView tvHint;

  public final TextView tvPink;

  public final TextView tvPoint;

  public final TextView tvWeight;

  /**
   * Root of the holder; bind casts it to LinearLayout before passing it in.
   */
  private final LinearLayout rootView;

  /**
   * Private; instances come only from bind, after each argument has been checked non-null.
   */
  private ActivityChildGrowthMonitorBinding(LinearLayout rootView,
      ChartBabyHeightView chartHeight, ChartBabyWeightView chartWeight, View line,
      LinearLayout llHeight, LinearLayout llWeight, HorizontalScrollView scrollHeight,
      HorizontalScrollView scrollWeight, TextView tvHeight, TextView tvHint, TextView tvPink,
      TextView tvPoint, TextView tvWeight) {
    this.rootView = rootView;
    this.chartHeight = chartHeight;
    this.chartWeight = chartWeight;
    this.line = line;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.scrollHeight = scrollHeight;
    this.scrollWeight = scrollWeight;
    this.tvHeight = tvHeight;
    this.tvHint = tvHint;
    this.tvPink = tvPink;
    this.tvPoint = tvPoint;
    this.tvWeight = tvWeight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}.
   */
  public static ActivityChildGrowthMonitorBinding inflate(LayoutInflater inflater) {
    // Form with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}. The given
   * {@code parent} is passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to
   * determine the correct values for the returned view binding's {@link ViewBinding#getRoot} value.
   */
  public static ActivityChildGrowthMonitorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while leaving the tree detached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_child_growth_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this view binding.
   */
  public static ActivityChildGrowthMonitorBinding bind(View rootView) {
    // Last ID tried; it stays at the failing ID when a lookup breaks out.
    int id;
    // Every null check breaks out of this block to the throw; the return inside is the only way to
    // succeed.
    missingId: {
      // The order of checks here decides which missing ID is reported when more than one is
      // absent.
      id = R.id.chart_height;
      ChartBabyHeightView chartHeight = rootView.findViewById(id);
      if (chartHeight == null) {
        break missingId;
      }

      id = R.id.chart_weight;
      ChartBabyWeightView chartWeight = rootView.findViewById(id);
      if (chartWeight == null) {
        break missingId;
      }

      // Only a generic View is required for R.id.line, so a view of any class with that ID passes.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = rootView.findViewById(id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.scroll_height;
      HorizontalScrollView scrollHeight = rootView.findViewById(id);
      if (scrollHeight == null) {
        break missingId;
      }

      id = R.id.scroll_weight;
      HorizontalScrollView scrollWeight = rootView.findViewById(id);
      if (scrollWeight == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pink;
      TextView tvPink = rootView.findViewById(id);
      if (tvPink == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // All twelve lookups passed by this point; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivityChildGrowthMonitorBinding((LinearLayout) rootView, chartHeight, chartWeight,
          line, llHeight, llWeight, scrollHeight, scrollWeight, tvHeight, tvHint, tvPink, tvPoint,
          tvWeight);
    }
    // Turns the failing numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException here in bind, rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
