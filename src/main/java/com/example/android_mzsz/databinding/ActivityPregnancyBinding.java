/*
 * Binds the activity_pregnancy layout's LinearLayout root to four required children: the
 * RelativeLayout rlReady and the TextViews tvAuto, tvReady and tvTime. inflate turns the layout
 * resource into a view tree and passes it to bind; bind can also wrap a tree built elsewhere. bind
 * checks each id in field order and throws a NullPointerException naming the first missing one.
 * Otherwise it returns an object whose fields are fixed for its lifetime.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityPregnancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlReady;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvTime;

  private ActivityPregnancyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlReady, @NonNull TextView tvAuto, @NonNull TextView tvReady,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlReady = rlReady;
    this.tvAuto = tvAuto;
    this.tvReady = tvReady;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent only supplies layout params, and the
    // optional attach happens below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, rl_ready first, so if several views are absent the error names
      // the earliest of them.
      id = R.id.rl_ready;
      RelativeLayout rlReady = rootView.findViewById(id);
      if (rlReady == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = rootView.findViewById(id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityPregnancyBinding((LinearLayout) rootView, rlReady, tvAuto, tvReady,
          tvTime);
    }
    // getResourceName turns the int id into a readable name. For example, a missing tv_time gives
    // a message ending in its package:id/tv_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
