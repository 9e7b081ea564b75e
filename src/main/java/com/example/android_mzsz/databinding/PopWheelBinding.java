/*
 * Wraps the views of the pop_wheel layout: a title, a sub-title row with its divider view, an
 * action bar, three text views and three wheels. inflate builds the view tree and always finishes
 * in bind, which resolves every view by id before the private constructor stores them. A binding
 * exists only when all twelve lookups succeed, so every public field is non-null.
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
import com.view.wheel.WheelView;

public final class PopWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View lineSubTitle;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final RelativeLayout rlAction;

  /**
   * Not looked up by id: bind takes the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLinearL;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  private PopWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull View lineSubTitle, @NonNull LinearLayout llSubTitle,
      @NonNull RelativeLayout rlAction, @NonNull LinearLayout rootLinearL, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvTitle,
      @NonNull WheelView wheel1, @NonNull WheelView wheel2, @NonNull WheelView wheel3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.lineSubTitle = lineSubTitle;
    this.llSubTitle = llSubTitle;
    this.rlAction = rlAction;
    this.rootLinearL = rootLinearL;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always done with attach set to false, and the parent only supplies layout
   * parameters. When attachToParent is true the root is then added with addView, which needs a
   * non-null parent; passing null with true throws a NullPointerException.
   */
  @NonNull
  public static PopWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree from rootView, so a matching id anywhere in it, including
   * on the root, satisfies a lookup.
   */
  @NonNull
  public static PopWheelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line_subTitle;
      // Typed as a plain View, so any widget with this id is accepted without a cast check.
      View lineSubTitle = rootView.findViewById(id);
      if (lineSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_subTitle;
      LinearLayout llSubTitle = rootView.findViewById(id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.rl_action;
      RelativeLayout rlAction = rootView.findViewById(id);
      if (rlAction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException. The earlier
      // lookups have already succeeded by this point, and the later ones are not attempted.
      LinearLayout rootLinearL = (LinearLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel1;
      WheelView wheel1 = rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelView wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      WheelView wheel3 = rootView.findViewById(id);
      if (wheel3 == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view, so the constructor never receives
      // null.
      return new PopWheelBinding((LinearLayout) rootView, cancel, confirm, lineSubTitle,
          llSubTitle, rlAction, rootLinearL, tv1, tv2, tv3, tvTitle, wheel1, wheel2, wheel3);
    }
    // id holds the lookup that broke out. For example, if the layout has no tv_3, it is R.id.tv_3
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
