/*
 * Gives typed access to the six child views of the activity_forget_pw_input_phone layout and its
 * RelativeLayout root. Inflating and binding are one path: inflate creates the view tree and bind
 * resolves each id in turn. The first missing id ends the lookup with an exception naming it.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityForgetPwInputPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText tvPhone;

  private ActivityForgetPwInputPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull LinearLayout llPhone, @NonNull TextView tvHint,
      @NonNull TextView tvHint2, @NonNull TextView tvNext, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.line = line;
    this.llPhone = llPhone;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not the parent, which
    // bind needs to search.
    View root = inflater.inflate(R.layout.activity_forget_pw_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwInputPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // findViewById is generic, so a view that has this id but is not an EditText throws
      // ClassCastException at this assignment rather than being skipped.
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; the cast is the only check of that.
      return new ActivityForgetPwInputPhoneBinding((RelativeLayout) rootView, line, llPhone, tvHint,
          tvHint2, tvNext, tvPhone);
    }
    // With several views missing, the message names only the first in lookup order. For example,
    // if both tv_hint and tv_phone are absent, it reports tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
