/*
 * Holds typed references to the views of the card_home_report layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which resolves all twelve child
 * views by ID against the given root and stores them in final fields through the private
 * constructor. If the layout lacks any of those IDs, bind fails at once with an exception naming
 * the first missing ID, so an instance always has every field set.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class CardHomeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final View lineCheckReport;

  @NonNull
  public final View lineSelfReport;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCheckReport;

  @NonNull
  public final RelativeLayout rlSelfReport;

  @NonNull
  public final TextView tvCheckReport;

  @NonNull
  public final TextView tvSelfReport;

  @NonNull
  public final TextView tvTips;

  private CardHomeReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull View lineCheckReport, @NonNull View lineSelfReport,
      @NonNull LinearLayout llDoctor, @NonNull LinearLayout llTips,
      @NonNull LoadMoreRecyclerView recyclerView, @NonNull RelativeLayout rlCheckReport,
      @NonNull RelativeLayout rlSelfReport, @NonNull TextView tvCheckReport,
      @NonNull TextView tvSelfReport, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.lineCheckReport = lineCheckReport;
    this.lineSelfReport = lineSelfReport;
    this.llDoctor = llDoctor;
    this.llTips = llTips;
    this.recyclerView = recyclerView;
    this.rlCheckReport = rlCheckReport;
    this.rlSelfReport = rlSelfReport;
    this.tvCheckReport = tvCheckReport;
    this.tvSelfReport = tvSelfReport;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, while parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.card_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CardHomeReportBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break on the first
    // null leaves id holding exactly the ID that failed. For example, if img_left is found but
    // img_right is not, the chain breaks at the second step with id equal to R.id.img_right.
    missingId: {
      id = R.id.img_left;
      // findViewById searches rootView itself and all its descendants, so a match anywhere in the
      // inflated tree counts.
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.line_check_report;
      View lineCheckReport = rootView.findViewById(id);
      if (lineCheckReport == null) {
        break missingId;
      }

      id = R.id.line_self_report;
      View lineSelfReport = rootView.findViewById(id);
      if (lineSelfReport == null) {
        break missingId;
      }

      id = R.id.ll_doctor;
      LinearLayout llDoctor = rootView.findViewById(id);
      if (llDoctor == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadMoreRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_check_report;
      RelativeLayout rlCheckReport = rootView.findViewById(id);
      if (rlCheckReport == null) {
        break missingId;
      }

      id = R.id.rl_self_report;
      RelativeLayout rlSelfReport = rootView.findViewById(id);
      if (rlSelfReport == null) {
        break missingId;
      }

      id = R.id.tv_check_report;
      TextView tvCheckReport = rootView.findViewById(id);
      if (tvCheckReport == null) {
        break missingId;
      }

      id = R.id.tv_self_report;
      TextView tvSelfReport = rootView.findViewById(id);
      if (tvSelfReport == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CardHomeReportBinding((LinearLayout) rootView, imgLeft, imgRight, lineCheckReport,
          lineSelfReport, llDoctor, llTips, recyclerView, rlCheckReport, rlSelfReport,
          tvCheckReport, tvSelfReport, tvTips);
    }
    // Turns the numeric ID into its resource name, such as a name of the form
    // package:id/img_right, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
