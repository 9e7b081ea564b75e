/*
 * Binds the activity_modify_pw layout: three EditText fields and one TextView under a LinearLayout
 * root. The inflate overloads create the view tree and call bind. bind looks up et_confirm_pw,
 * et_new_pw, et_old_pw and tv_submit in that order, and builds the binding only if all four are
 * found. The first missing one stops the lookup, and its resource name goes into a
 * NullPointerException.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityModifyPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPw;

  @NonNull
  public final EditText etNewPw;

  @NonNull
  public final EditText etOldPw;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, passing the three EditTexts in the same confirm, new, old order as the
   * parameters.
   */
  private ActivityModifyPwBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirmPw,
      @NonNull EditText etNewPw, @NonNull EditText etOldPw, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etConfirmPw = etConfirmPw;
    this.etNewPw = etNewPw;
    this.etOldPw = etOldPw;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. The addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_confirm_pw;
      EditText etConfirmPw = rootView.findViewById(id);
      if (etConfirmPw == null) {
        break missingId;
      }

      id = R.id.et_new_pw;
      EditText etNewPw = rootView.findViewById(id);
      if (etNewPw == null) {
        break missingId;
      }

      id = R.id.et_old_pw;
      EditText etOldPw = rootView.findViewById(id);
      if (etOldPw == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityModifyPwBinding((LinearLayout) rootView, etConfirmPw, etNewPw, etOldPw,
          tvSubmit);
    }
    // For example, a layout lacking tv_submit passes the first three checks and leaves id at
    // R.id.tv_submit, whose name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
