/*
 * Wraps the views of the pop_weight_wheel layout in one object. inflate builds the view tree and
 * hands it to bind, which looks up the two text views and two wheels by id and passes them, with
 * the root, to the private constructor. Callers reach the views through the public final fields.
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
import com.view.wheel.WheelView;

public final class PopWeightWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup,
   * so it has no missing-id check.
   */
  @NonNull
  public final LinearLayout rootLinearL;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  private PopWeightWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull LinearLayout rootLinearL, @NonNull WheelView wheel1,
      @NonNull WheelView wheel2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rootLinearL = rootLinearL;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWeightWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters from it, and inflation
   * never attaches. The root is added by hand when attachToParent is true, and that needs a
   * non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static PopWeightWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_weight_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeightWheelBinding bind(@NonNull View rootView) {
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

      // If the layout's top view is not a LinearLayout, this cast throws a ClassCastException
      // rather than the missing-view exception.
      LinearLayout rootLinearL = (LinearLayout) rootView;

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

      return new PopWeightWheelBinding((LinearLayout) rootView, cancel, confirm, rootLinearL,
          wheel1, wheel2);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, it is
    // R.id.wheel1 when cancel and confirm were found but wheel1 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
