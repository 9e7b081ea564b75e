/*
 * Binds the activity_ready layout's LinearLayout root to four required TextViews: tvAuto, tvCount,
 * tvCycle and tvTime. inflate builds the tree from the layout resource and hands it to bind;
 * callers holding a tree can call bind directly. bind looks up each id in field order and throws a
 * NullPointerException naming the first that is absent. The resulting fields are final and stay
 * bound to those views.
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

public final class ActivityReadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvTime;

  private ActivityReadyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuto,
      @NonNull TextView tvCount, @NonNull TextView tvCycle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAuto = tvAuto;
    this.tvCount = tvCount;
    this.tvCycle = tvCycle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only provides layout params, and attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block to the throw. A full pass reaches the
    // constructor call.
    missingId: {
      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityReadyBinding((LinearLayout) rootView, tvAuto, tvCount, tvCycle, tvTime);
    }
    // Example: if tv_auto and tv_count are found but tv_cycle is not, the message ends with the
    // package:id/tv_cycle name, and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
