/*
 * Inflates or wraps the dialog_unregister_two layout and exposes eleven children of its root
 * LinearLayout: three LinearLayouts, five TextViews and three plain Views. The private constructor
 * is reached only from bind, which both inflate overloads call. Every instance therefore comes
 * from a hierarchy in which all eleven IDs were found. Lookups search the root and its
 * descendants, so each ID may sit at any depth inside the root.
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

public final class DialogUnregisterTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line, vLine and vSpace are kept as plain View, so bind applies no cast to them and any View
   * type in the XML is accepted.
   */
  @NonNull
  public final View line;

  /**
   * These three containers are typed LinearLayout; a different ViewGroup under these IDs fails the
   * cast in bind.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  private DialogUnregisterTwoBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llDefault, @NonNull LinearLayout llTips,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.line = line;
    this.llBtn = llBtn;
    this.llDefault = llDefault;
    this.llTips = llTips;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the hierarchy is created detached and the caller
    // decides where to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnregisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unregister_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnregisterTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Eleven lookups run in the order listed, from line through v_space. The first null breaks out
    // with id still naming that view, so a layout missing both ll_tips and v_line reports only
    // ll_tips.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = (LinearLayout) rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, matching the type
      // getRoot returns.
      return new DialogUnregisterTwoBinding((LinearLayout) rootView, line, llBtn, llDefault, llTips,
          tvCancel, tvClose, tvConfirm, tvContent, tvTitle, vLine, vSpace);
    }
    // Only the failing ID is reported; views after it in the order are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
