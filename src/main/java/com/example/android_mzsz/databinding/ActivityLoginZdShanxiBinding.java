/*
 * Binds the activity_login_zd_shanxi layout to final typed fields for twelve views: two EditTexts,
 * four ImageViews and six TextViews under a LinearLayout root. inflate creates the tree and passes
 * the root to bind. bind fetches each id in a fixed order, and only when every one is found does
 * it call the private constructor; otherwise it throws an exception naming the first absent id.
 * Callers can therefore rely on every field being non-null.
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

public final class ActivityLoginZdShanxiBinding implements ViewBinding {
  /**
   * Reached through getRoot, which narrows the ViewBinding type to LinearLayout.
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
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final TextView tvCasual;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvService;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityLoginZdShanxiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAccount, @NonNull EditText editPassword,
      @NonNull ImageView imgClearAccount, @NonNull ImageView imgClearPassword,
      @NonNull ImageView imgLogo, @NonNull ImageView imgName, @NonNull TextView tvCasual,
      @NonNull TextView tvForget, @NonNull TextView tvHint, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imgClearAccount = imgClearAccount;
    this.imgClearPassword = imgClearPassword;
    this.imgLogo = imgLogo;
    this.imgName = imgName;
    this.tvCasual = tvCasual;
    this.tvForget = tvForget;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no parent-derived layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityLoginZdShanxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginZdShanxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent; bind
    // depends on that in order to cast the right view.
    View root = inflater.inflate(R.layout.activity_login_zd_shanxi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view inflated from this layout can be passed in; findViewById looks at rootView and
   * everything beneath it.
   */
  @NonNull
  public static ActivityLoginZdShanxiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null at any step jumps to the throw after the block, so the first missing id in this order
    // is the one reported; for example, img_logo is named ahead of tv_hint when both are missing.
    missingId: {
      id = R.id.edit_account;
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

      id = R.id.img_logo;
      // The generic findViewById casts on assignment, so a different view type at img_logo fails
      // with ClassCastException rather than the missing-view exception.
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      // Runs only once all twelve lookups have succeeded. The LinearLayout cast fails if the
      // layout's root element is another type.
      return new ActivityLoginZdShanxiBinding((LinearLayout) rootView, editAccount, editPassword,
          imgClearAccount, imgClearPassword, imgLogo, imgName, tvCasual, tvForget, tvHint, tvLogin,
          tvRegister, tvService);
    }
    // id was last set just before the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time surfaces a layout that lacks a required view immediately, instead of
    // at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
