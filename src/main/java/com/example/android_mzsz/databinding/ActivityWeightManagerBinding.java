/*
 * Gives typed access to the views of the activity_weight_manager layout, whose top view is a
 * NestedScrollView. The views are a chart, a horizontal scroller, three images, a divider, a row
 * container, two load-more lists and ten text views. inflate builds the tree and passes it to
 * bind, which resolves each of the nineteen IDs in turn. An instance is constructed only once all
 * nineteen are found, so no field is ever null. getRoot exposes the scroll view for placing on
 * screen.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.weight.chart.ChartView;
import com.view.recyclerview.LoadMoreRecyclerView;

/**
 * Built only through bind, since the constructor is private.
 */
public final class ActivityWeightManagerBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView, so a tree with any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findViewById's result is cast to ChartView, so the chart ID must be on that class or a
   * subclass of it.
   */
  @NonNull
  public final ChartView chart;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llWeightSet;

  /**
   * Both lists share the LoadMoreRecyclerView type, and each is found by its own ID.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerData;

  @NonNull
  public final LoadMoreRecyclerView recyclerSuggest;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvCurrentBmi;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPregnancyTime;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightHint;

  @NonNull
  public final TextView tvWeightScope;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Takes the views positionally in the order bind passes them. Ten arguments are TextView and two
   * are LoadMoreRecyclerView, so swapping two of the same type still compiles but silently wires
   * the wrong views to the fields.
   */
  private ActivityWeightManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartView chart, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull ImageView imgAdd, @NonNull ImageView imgEdit, @NonNull ImageView imgRefresh,
      @NonNull View line, @NonNull LinearLayout llWeightSet,
      @NonNull LoadMoreRecyclerView recyclerData, @NonNull LoadMoreRecyclerView recyclerSuggest,
      @NonNull TextView tvBmi, @NonNull TextView tvCurrentBmi, @NonNull TextView tvData,
      @NonNull TextView tvPregnancyTime, @NonNull TextView tvSuggest, @NonNull TextView tvTime,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightHint, @NonNull TextView tvWeightScope,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.chart = chart;
    this.horizontalScroll = horizontalScroll;
    this.imgAdd = imgAdd;
    this.imgEdit = imgEdit;
    this.imgRefresh = imgRefresh;
    this.line = line;
    this.llWeightSet = llWeightSet;
    this.recyclerData = recyclerData;
    this.recyclerSuggest = recyclerSuggest;
    this.tvBmi = tvBmi;
    this.tvCurrentBmi = tvCurrentBmi;
    this.tvData = tvData;
    this.tvPregnancyTime = tvPregnancyTime;
    this.tvSuggest = tvSuggest;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.tvWeightHint = tvWeightHint;
    this.tvWeightScope = tvWeightScope;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Returns the scroll view that bind received, not a copy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false flag leaves attaching to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weight_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightManagerBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID of the first lookup that returned null.
    int id;
    missingId: {
      // The lookups run in this fixed order, so with several views absent only the earliest one is
      // reported.
      id = R.id.chart;
      ChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // This ID is named horizontalScroll, unlike the underscored IDs around it. The layout must
      // use exactly this name.
      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_weight_set;
      LinearLayout llWeightSet = rootView.findViewById(id);
      if (llWeightSet == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      LoadMoreRecyclerView recyclerData = rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.recycler_suggest;
      LoadMoreRecyclerView recyclerSuggest = rootView.findViewById(id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = rootView.findViewById(id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_current_bmi;
      TextView tvCurrentBmi = rootView.findViewById(id);
      if (tvCurrentBmi == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy_time;
      TextView tvPregnancyTime = rootView.findViewById(id);
      if (tvPregnancyTime == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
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

      id = R.id.tv_weight_hint;
      TextView tvWeightHint = rootView.findViewById(id);
      if (tvWeightHint == null) {
        break missingId;
      }

      id = R.id.tv_weight_scope;
      TextView tvWeightScope = rootView.findViewById(id);
      if (tvWeightScope == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups returned non-null views.
      return new ActivityWeightManagerBinding((NestedScrollView) rootView, chart, horizontalScroll,
          imgAdd, imgEdit, imgRefresh, line, llWeightSet, recyclerData, recyclerSuggest, tvBmi,
          tvCurrentBmi, tvData, tvPregnancyTime, tvSuggest, tvTime, tvWeight, tvWeightHint,
          tvWeightScope, tvWeightUnit);
    }
    // Converts the failed numeric ID to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
