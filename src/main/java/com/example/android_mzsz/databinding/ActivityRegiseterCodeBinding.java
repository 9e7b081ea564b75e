/*
 * Wraps the activity_regiseter_code layout in an object that holds its RelativeLayout root and
 * nine child views as public final fields, so callers reach each view without their own lookups.
 * Both inflate overloads build the view tree and pass it to bind. The constructor is private, so
 * bind is the only way to get an instance. bind looks up each required ID in a fixed order and
 * throws at the first one that is absent, so every instance has all nine fields set.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityRegiseterCodeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final EditText tvVerification;

  private ActivityRegiseterCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAccept, @NonNull TextView tvAccept, @NonNull TextView tvAccount,
      @NonNull TextView tvGetCode, @NonNull TextView tvHint, @NonNull EditText tvPassword,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvRegister,
      @NonNull EditText tvVerification) {
    this.rootView = rootView;
    this.cbAccept = cbAccept;
    this.tvAccept = tvAccept;
    this.tvAccount = tvAccount;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvPassword = tvPassword;
    this.tvPhoneHint = tvPhoneHint;
    this.tvRegister = tvRegister;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegiseterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated tree detached and without layout params from
    // any container; the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegiseterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Attaching here would
    // make it return the parent rather than the inflated layout, and bind would then search the
    // wrong root. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_regiseter_code, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegiseterCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below;
    // only a run through all nine lookups returns.
    missingId: {
      id = R.id.cb_accept;
      CheckBox cbAccept = rootView.findViewById(id);
      // Lookups stop at the first null. If cb_accept and tv_hint were both absent, only cb_accept
      // would be reported.
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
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

      id = R.id.tv_password;
      EditText tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      EditText tvVerification = rootView.findViewById(id);
      if (tvVerification == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityRegiseterCodeBinding((RelativeLayout) rootView, cbAccept, tvAccept,
          tvAccount, tvGetCode, tvHint, tvPassword, tvPhoneHint, tvRegister, tvVerification);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, for example
    // one ending in id/tv_hint when tv_hint was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
