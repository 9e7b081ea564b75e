/*
 * Binds the activity_select_city layout, taking eight views from its LinearLayout root: two plain
 * Views, three LoadMoreRecyclerViews and three TextViews. inflate creates the tree without letting
 * the inflater attach it, optionally adds it to a parent, and then calls bind. bind fills each
 * local from findViewById, stops at the first null with an exception that names that ID, and
 * otherwise passes all eight to the private constructor.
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
import com.view.recyclerview.LoadMoreRecyclerView;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineSpilt;

  /**
   * The type comes from assigning the result of findViewById, so a view of another class under
   * recycler_city would cause a ClassCastException inside bind.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerCity;

  @NonNull
  public final LoadMoreRecyclerView recyclerDistrict;

  @NonNull
  public final LoadMoreRecyclerView recyclerProvince;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvCity3;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View lineSpilt, @NonNull LoadMoreRecyclerView recyclerCity,
      @NonNull LoadMoreRecyclerView recyclerDistrict,
      @NonNull LoadMoreRecyclerView recyclerProvince, @NonNull TextView tvCity1,
      @NonNull TextView tvCity2, @NonNull TextView tvCity3) {
    this.rootView = rootView;
    this.line = line;
    this.lineSpilt = lineSpilt;
    this.recyclerCity = recyclerCity;
    this.recyclerDistrict = recyclerDistrict;
    this.recyclerProvince = recyclerProvince;
    this.tvCity1 = tvCity1;
    this.tvCity2 = tvCity2;
    this.tvCity3 = tvCity3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that the returned view is the inflated LinearLayout;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so the throw can report the one that failed.
    int id;
    // Breaking out of this labeled block skips construction and goes straight to the throw.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      // The checks run in a fixed order, from line to tv_city3. If, say, line_spilt and tv_city2
      // are both missing, only line_spilt is reported.
      if (line == null) {
        break missingId;
      }

      id = R.id.line_spilt;
      View lineSpilt = rootView.findViewById(id);
      if (lineSpilt == null) {
        break missingId;
      }

      id = R.id.recycler_city;
      LoadMoreRecyclerView recyclerCity = rootView.findViewById(id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.recycler_district;
      LoadMoreRecyclerView recyclerDistrict = rootView.findViewById(id);
      if (recyclerDistrict == null) {
        break missingId;
      }

      id = R.id.recycler_province;
      LoadMoreRecyclerView recyclerProvince = rootView.findViewById(id);
      if (recyclerProvince == null) {
        break missingId;
      }

      id = R.id.tv_city1;
      TextView tvCity1 = rootView.findViewById(id);
      if (tvCity1 == null) {
        break missingId;
      }

      id = R.id.tv_city2;
      TextView tvCity2 = rootView.findViewById(id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tv_city3;
      TextView tvCity3 = rootView.findViewById(id);
      if (tvCity3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivitySelectCityBinding((LinearLayout) rootView, line, lineSpilt, recyclerCity,
          recyclerDistrict, recyclerProvince, tvCity1, tvCity2, tvCity3);
    }
    // Resolves the numeric ID to a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
