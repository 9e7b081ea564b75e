/*
 * Gives typed access to the views of the activity_forget_pw_code layout. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up seven child views by id, in a fixed
 * order, and passes them with the root to the private constructor. If any id is absent, bind
 * throws rather than returning a partly filled binding.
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

public final class ActivityForgetPwCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvNext;

  private ActivityForgetPwCodeBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llPhone, @NonNull EditText tvCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvHint, @NonNull TextView tvHint2, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.line = line;
    this.llPhone = llPhone;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent only supplies layout params
    // here, and the addView below does the attaching, so inflate returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_forget_pw_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwCodeBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_code;
      EditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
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

      // The cast runs only after all seven children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityForgetPwCodeBinding((RelativeLayout) rootView, line, llPhone, tvCode,
          tvGetCode, tvHint, tvHint2, tvNext);
    }
    // Example: if tv_get_code is absent, id still holds R.id.tv_get_code at the break, and
    // getResourceName turns it into a name of the form package:id/tv_get_code for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
