/*
 * Binds the activity_select_status layout, gathering nine views from its LinearLayout root: three
 * RadioButtons, three RelativeLayouts and three TextViews. inflate builds the tree and delegates
 * to bind. bind resolves each ID in a fixed order, throws on the first that is missing, and
 * otherwise builds the object through the private constructor. Each instance keeps the root it was
 * bound to and returns it from getRoot.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivitySelectStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RadioButtons are bound as separate fields. Nothing here groups them, so any
   * exclusive choice among them has to come from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbBaby;

  @NonNull
  public final RadioButton rbPregnancy;

  @NonNull
  public final RadioButton rbReady;

  @NonNull
  public final RelativeLayout rlBaby;

  @NonNull
  public final RelativeLayout rlPregnancy;

  @NonNull
  public final RelativeLayout rlReady;

  @NonNull
  public final TextView tvBaby;

  @NonNull
  public final TextView tvPregnancy;

  @NonNull
  public final TextView tvReady;

  private ActivitySelectStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbBaby, @NonNull RadioButton rbPregnancy, @NonNull RadioButton rbReady,
      @NonNull RelativeLayout rlBaby, @NonNull RelativeLayout rlPregnancy,
      @NonNull RelativeLayout rlReady, @NonNull TextView tvBaby, @NonNull TextView tvPregnancy,
      @NonNull TextView tvReady) {
    this.rootView = rootView;
    this.rbBaby = rbBaby;
    this.rbPregnancy = rbPregnancy;
    this.rbReady = rbReady;
    this.rlBaby = rlBaby;
    this.rlPregnancy = rlPregnancy;
    this.rlReady = rlReady;
    this.tvBaby = tvBaby;
    this.tvPregnancy = tvPregnancy;
    this.tvReady = tvReady;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the inflated LinearLayout itself; the parent is
    // still passed so the root's layout params match it.
    View root = inflater.inflate(R.layout.activity_select_status, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStatusBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the view that came back null.
    int id;
    // Every break jumps past the return to the throw; only nine successful lookups reach
    // construction.
    missingId: {
      id = R.id.rb_baby;
      RadioButton rbBaby = rootView.findViewById(id);
      // findViewById searches the whole subtree under the root. The checks go from rb_baby to
      // tv_ready, so the earliest missing ID in that order is the one reported.
      if (rbBaby == null) {
        break missingId;
      }

      id = R.id.rb_pregnancy;
      RadioButton rbPregnancy = rootView.findViewById(id);
      if (rbPregnancy == null) {
        break missingId;
      }

      id = R.id.rb_ready;
      RadioButton rbReady = rootView.findViewById(id);
      if (rbReady == null) {
        break missingId;
      }

      id = R.id.rl_baby;
      RelativeLayout rlBaby = rootView.findViewById(id);
      if (rlBaby == null) {
        break missingId;
      }

      id = R.id.rl_pregnancy;
      RelativeLayout rlPregnancy = rootView.findViewById(id);
      if (rlPregnancy == null) {
        break missingId;
      }

      id = R.id.rl_ready;
      RelativeLayout rlReady = rootView.findViewById(id);
      if (rlReady == null) {
        break missingId;
      }

      id = R.id.tv_baby;
      TextView tvBaby = rootView.findViewById(id);
      if (tvBaby == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy;
      TextView tvPregnancy = rootView.findViewById(id);
      if (tvPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = rootView.findViewById(id);
      if (tvReady == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root type
      // would fail here with a ClassCastException.
      return new ActivitySelectStatusBinding((LinearLayout) rootView, rbBaby, rbPregnancy,
          rbReady, rlBaby, rlPregnancy, rlReady, tvBaby, tvPregnancy, tvReady);
    }
    // Example: if rl_pregnancy is the first ID not found, id holds R.id.rl_pregnancy and the
    // message ends in id/rl_pregnancy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
