/*
 * Gives typed access to pop_step_wheel: a LinearLayout root holding cancel and confirm TextViews
 * and two WheelViews. inflate builds the tree and passes the root to bind. bind finds the four
 * children by id and throws with the first missing id's resource name. It also exposes the root a
 * second time as rootLinearL.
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

public final class PopStepWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout rootLinearL;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  private PopStepWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static PopStepWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStepWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind relies
    // on.
    View root = inflater.inflate(R.layout.pop_step_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStepWheelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // Taken from the root without a lookup, so id is not updated and nothing can break here. If
      // the root is not a LinearLayout, this cast throws before the wheel lookups run.
      LinearLayout rootLinearL = (LinearLayout) rootView;

      id = R.id.wheel1;
      // The wheels are looked up after the root cast. If both are missing, the error names wheel1.
      WheelView wheel1 = rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelView wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      // This repeats the cast from rootLinearL, so both constructor arguments refer to one object.
      return new PopStepWheelBinding((LinearLayout) rootView, cancel, confirm, rootLinearL, wheel1,
          wheel2);
    }
    // id holds the id of the lookup that returned null; getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
