/*
 * Binds the eleven text views of the card_home_remind_time layout to final fields under a
 * LinearLayout root, so callers set their text directly instead of searching the view tree.
 * inflate creates the view from R.layout.card_home_remind_time and passes it to bind. bind checks
 * every id in a fixed order and constructs the object only if all are found. A missing view stops
 * the checks and surfaces as a NullPointerException carrying the view's resource name.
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

public final class CardHomeRemindTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJz;

  @NonNull
  public final TextView tvJzTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvStateInfo;

  @NonNull
  public final TextView tvStateInfo1;

  @NonNull
  public final TextView tvYfjz;

  @NonNull
  public final TextView tvYmRemind;

  /**
   * Private, so instances exist only through bind or inflate, and both guarantee that every
   * argument was found.
   */
  private CardHomeRemindTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJz,
      @NonNull TextView tvJzTime, @NonNull TextView tvMore, @NonNull TextView tvRemind,
      @NonNull TextView tvSetTime, @NonNull TextView tvState, @NonNull TextView tvState2,
      @NonNull TextView tvStateInfo, @NonNull TextView tvStateInfo1, @NonNull TextView tvYfjz,
      @NonNull TextView tvYmRemind) {
    this.rootView = rootView;
    this.tvJz = tvJz;
    this.tvJzTime = tvJzTime;
    this.tvMore = tvMore;
    this.tvRemind = tvRemind;
    this.tvSetTime = tvSetTime;
    this.tvState = tvState;
    this.tvState2 = tvState2;
    this.tvStateInfo = tvStateInfo;
    this.tvStateInfo1 = tvStateInfo1;
    this.tvYfjz = tvYfjz;
    this.tvYmRemind = tvYmRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so the inflater returns the card root rather
    // than the parent; attaching, if asked for, follows through addView.
    View root = inflater.inflate(R.layout.card_home_remind_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeRemindTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup searches rootView and its descendants; id is updated before each one so the
    // error path knows which lookup failed.
    missingId: {
      id = R.id.tv_jz;
      TextView tvJz = rootView.findViewById(id);
      if (tvJz == null) {
        break missingId;
      }

      id = R.id.tv_jz_time;
      TextView tvJzTime = rootView.findViewById(id);
      if (tvJzTime == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = rootView.findViewById(id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state_info;
      TextView tvStateInfo = rootView.findViewById(id);
      if (tvStateInfo == null) {
        break missingId;
      }

      id = R.id.tv_state_info_1;
      TextView tvStateInfo1 = rootView.findViewById(id);
      if (tvStateInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_yfjz;
      TextView tvYfjz = rootView.findViewById(id);
      if (tvYfjz == null) {
        break missingId;
      }

      id = R.id.tv_ym_remind;
      TextView tvYmRemind = rootView.findViewById(id);
      if (tvYmRemind == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; a root of any type other than LinearLayout
      // throws ClassCastException at the cast.
      return new CardHomeRemindTimeBinding((LinearLayout) rootView, tvJz, tvJzTime, tvMore,
          tvRemind, tvSetTime, tvState, tvState2, tvStateInfo, tvStateInfo1, tvYfjz, tvYmRemind);
    }
    // Example: with tv_more absent, tv_jz and tv_jz_time pass, id is R.id.tv_more, and the message
    // names tv_more even if tv_remind is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
