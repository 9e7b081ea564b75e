/*
 * Binds the activity_ready_height_weight_set layout's LinearLayout root to four required children:
 * the LinearLayout llWeightData and the TextViews tvHeight, tvWeight and tvWeightData. Callers use
 * inflate to build the tree from the layout resource, which then goes through bind, or call bind
 * on a tree they already have. bind checks the ids in field order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * final fields stay pointed at those views.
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

public final class ActivityReadyHeightWeightSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeightData;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightData;

  private ActivityReadyHeightWeightSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeightData, @NonNull TextView tvHeight, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightData) {
    this.rootView = rootView;
    this.llWeightData = llWeightData;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.tvWeightData = tvWeightData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadyHeightWeightSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadyHeightWeightSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even if attachToParent is true. The parent only shapes
    // the root's layout params, and addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_ready_height_weight_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadyHeightWeightSetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.ll_weight_data;
      // Checked first, so a missing ll_weight_data is reported even if the TextViews are also
      // absent.
      LinearLayout llWeightData = rootView.findViewById(id);
      if (llWeightData == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_data;
      TextView tvWeightData = rootView.findViewById(id);
      if (tvWeightData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityReadyHeightWeightSetBinding((LinearLayout) rootView, llWeightData,
          tvHeight, tvWeight, tvWeightData);
    }
    // Example: a layout lacking tv_weight_data but holding the other three views passes three
    // lookups and then throws with its package:id/tv_weight_data name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
