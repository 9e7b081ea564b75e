/*
 * Gives typed access to the views of the activity_forget_pw_modify layout, whose root is a
 * LinearLayout. It holds two EditTexts, two ImageViews and two TextViews. inflate builds the tree
 * and defers to bind, which finds each child by id before the private constructor stores them as
 * final fields. A missing id aborts binding with a NullPointerException naming that id.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityForgetPwModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAgain;

  @NonNull
  public final EditText editPw;

  @NonNull
  public final ImageView imgClearAgain;

  @NonNull
  public final ImageView imgClearPw;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHint;

  private ActivityForgetPwModifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAgain, @NonNull EditText editPw, @NonNull ImageView imgClearAgain,
      @NonNull ImageView imgClearPw, @NonNull TextView tvFinish, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.editAgain = editAgain;
    this.editPw = editPw;
    this.imgClearAgain = imgClearAgain;
    this.imgClearPw = imgClearPw;
    this.tvFinish = tvFinish;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the returned root is standalone; the caller adds it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching, if
    // wanted, happens in the next step, so parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_forget_pw_modify, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet passing null together with attachToParent true makes
      // addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_again;
      // Lookups run in id-name order, so edit_again is checked before edit_pw. That order decides
      // which id an error names when several are absent.
      EditText editAgain = rootView.findViewById(id);
      if (editAgain == null) {
        break missingId;
      }

      id = R.id.edit_pw;
      EditText editPw = rootView.findViewById(id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.img_clear_again;
      ImageView imgClearAgain = rootView.findViewById(id);
      if (imgClearAgain == null) {
        break missingId;
      }

      id = R.id.img_clear_pw;
      ImageView imgClearPw = rootView.findViewById(id);
      if (imgClearPw == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all six
      // lookups have succeeded.
      return new ActivityForgetPwModifyBinding((LinearLayout) rootView, editAgain, editPw,
          imgClearAgain, imgClearPw, tvFinish, tvHint);
    }
    // Example: a layout lacking img_clear_pw breaks out with id equal to R.id.img_clear_pw. The
    // message then reads "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
