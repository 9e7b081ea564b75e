/*
 * Binds fourteen views of the card_home_remind layout to final fields under a LinearLayout root:
 * two image views, a RelativeLayout and eleven text views. inflate creates the view from
 * R.layout.card_home_remind and passes it to bind. bind resolves the ids one by one in declaration
 * order and builds the object only when all fourteen are found; otherwise it throws
 * NullPointerException naming the first missing id. Its eleven text fields use the same names and
 * ids as those in CardHomeRemindTimeBinding, which lacks the two images and rl_ym.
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

public final class CardHomeRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFy;

  @NonNull
  public final ImageView imgWy;

  /**
   * Typed RelativeLayout; a view under rl_ym of another container type fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlYm;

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
   * Arguments are stored unchecked; only bind calls this private constructor, after it has
   * verified that each view is non-null.
   */
  private CardHomeRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFy,
      @NonNull ImageView imgWy, @NonNull RelativeLayout rlYm, @NonNull TextView tvJz,
      @NonNull TextView tvJzTime, @NonNull TextView tvMore, @NonNull TextView tvRemind,
      @NonNull TextView tvSetTime, @NonNull TextView tvState, @NonNull TextView tvState2,
      @NonNull TextView tvStateInfo, @NonNull TextView tvStateInfo1, @NonNull TextView tvYfjz,
      @NonNull TextView tvYmRemind) {
    this.rootView = rootView;
    this.imgFy = imgFy;
    this.imgWy = imgWy;
    this.rlYm = rlYm;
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
  public static CardHomeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout width and height attributes have no parent to produce
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card root; the parent, when given, only determines
    // the layout parameters.
    View root = inflater.inflate(R.layout.card_home_remind, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeRemindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_fy;
      ImageView imgFy = rootView.findViewById(id);
      if (imgFy == null) {
        break missingId;
      }

      id = R.id.img_wy;
      ImageView imgWy = rootView.findViewById(id);
      if (imgWy == null) {
        break missingId;
      }

      id = R.id.rl_ym;
      RelativeLayout rlYm = rootView.findViewById(id);
      if (rlYm == null) {
        break missingId;
      }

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

      // The view id tv_state_2 maps to field tvState2, and likewise tv_state_info_1 below maps to
      // tvStateInfo1; the field names drop the underscores.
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

      // The cast assumes the inflated root is a LinearLayout, matching the rootView field type.
      return new CardHomeRemindBinding((LinearLayout) rootView, imgFy, imgWy, rlYm, tvJz, tvJzTime,
          tvMore, tvRemind, tvSetTime, tvState, tvState2, tvStateInfo, tvStateInfo1, tvYfjz,
          tvYmRemind);
    }
    // Example: if tv_jz_time is missing, the four lookups before it pass, id holds
    // R.id.tv_jz_time, and the message ends with that name; later ids such as tv_yfjz are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
