/*
 * Binds the activity_login_zd layout to final typed fields: two EditTexts, three ImageViews and
 * six TextViews under a LinearLayout root. Both inflate overloads build the tree from that layout
 * and send its root to bind. bind looks up the eleven ids in a fixed order and either passes them
 * all to the private constructor or throws an exception that names the first id that was missing.
 * A binding therefore never holds a null view.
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

public final class ActivityLoginZdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgClearAccount;

  @NonNull
  public final ImageView imgClearPassword;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final TextView tvCasual;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so callers go through bind, which has checked every argument for null before this
   * runs.
   */
  private ActivityLoginZdBinding(@NonNull LinearLayout rootView, @NonNull EditText editAccount,
      @NonNull EditText editPassword, @NonNull ImageView imgClearAccount,
      @NonNull ImageView imgClearPassword, @NonNull ImageView imgName, @NonNull TextView tvCasual,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvRegister, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgClearAccount = imgClearAccount;
    this.imgClearPassword = imgClearPassword;
    this.imgName = imgName;
    this.tvCasual = tvCasual;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvRegister = tvRegister;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginZdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root. When attachToParent is true it must
   * not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityLoginZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because, with true, LayoutInflater would return parent rather
    // than the new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login_zd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; each lookup searches rootView and its
   * descendants.
   */
  @NonNull
  public static ActivityLoginZdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null breaks past the return to the throw, so order decides the message: with tv_login
    // and tv_service both absent, only tv_login is reported.
    missingId: {
      id = R.id.edit_account;
      // findViewById casts implicitly here, so a view at edit_account that is not an EditText
      // raises ClassCastException instead of the missing-view exception.
      EditText editAccount = rootView.findViewById(id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.img_clear_account;
      ImageView imgClearAccount = rootView.findViewById(id);
      if (imgClearAccount == null) {
        break missingId;
      }

      id = R.id.img_clear_password;
      ImageView imgClearPassword = rootView.findViewById(id);
      if (imgClearPassword == null) {
        break missingId;
      }

      id = R.id.img_name;
      ImageView imgName = rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.tv_casual;
      TextView tvCasual = rootView.findViewById(id);
      if (tvCasual == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout.
      return new ActivityLoginZdBinding((LinearLayout) rootView, editAccount, editPassword,
          imgClearAccount, imgClearPassword, imgName, tvCasual, tvForget, tvLogin, tvName,
          tvRegister, tvService);
    }
    // id is left at the value tried last, the one whose lookup returned null, and getResourceName
    // turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing during bind keeps a layout without a required view from producing a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
