/*
 * Holds typed references to the views in the activity_system layout, so callers use fields instead
 * of repeated lookups. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree from the layout. bind looks up each required child by ID and stops at the
 * first one that is absent. Only when every lookup succeeds is an instance created, so each public
 * field is set once and is non-null. getRoot returns the top LinearLayout, for use as a content
 * view or as a child of another view.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. That is what lets every field carry the non-null mark.
 */
public final class ActivitySystemBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the view it is given to LinearLayout, so binding a
   * tree whose root is another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final View lineStatus;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llModifyPw;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the views that bind has already checked; it does no checking itself and only bind calls
   * it.
   */
  private ActivitySystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull View lineStatus, @NonNull LinearLayout llAbout, @NonNull LinearLayout llAccept,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llModifyPw, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llShare, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvAddress, @NonNull TextView tvCache,
      @NonNull TextView tvLoginOut, @NonNull TextView tvStatus, @NonNull TextView tvUnregister,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.lineStatus = lineStatus;
    this.llAbout = llAbout;
    this.llAccept = llAccept;
    this.llAddress = llAddress;
    this.llClearCache = llClearCache;
    this.llGrade = llGrade;
    this.llMessage = llMessage;
    this.llModifyPw = llModifyPw;
    this.llPrivacy = llPrivacy;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llStatus = llStatus;
    this.llUpdate = llUpdate;
    this.tvAddress = tvAddress;
    this.tvCache = tvCache;
    this.tvLoginOut = tvLoginOut;
    this.tvStatus = tvStatus;
    this.tvUnregister = tvUnregister;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same object that was passed to bind, not a copy, so attaching it attaches the
   * views that every field points into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attachment. The inflated root then has no parent,
   * and its layout params are not derived from one.
   */
  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the layout's size attributes become params of the parent's type.
   * The false flag stops the inflater from adding the view, and it is added here instead when
   * attachToParent is true. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the ID whose
    // lookup failed.
    int id;
    // The lookups run in a fixed order and break out at the first null, so when several views are
    // absent only the first in this order is reported. findViewById searches rootView itself as
    // well as all of its descendants.
    missingId: {
      id = R.id.img_update;
      // Assigning the result to ImageView casts the found view. If this ID is on a view of another
      // type, the result is a ClassCastException, not the missing-view error.
      ImageView imgUpdate = rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.line_status;
      View lineStatus = rootView.findViewById(id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_accept;
      LinearLayout llAccept = rootView.findViewById(id);
      if (llAccept == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_modify_pw;
      LinearLayout llModifyPw = rootView.findViewById(id);
      if (llModifyPw == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = rootView.findViewById(id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups returned non-null, so the object is
      // always fully populated.
      return new ActivitySystemBinding((LinearLayout) rootView, imgUpdate, lineStatus, llAbout,
          llAccept, llAddress, llClearCache, llGrade, llMessage, llModifyPw, llPrivacy, llSetting,
          llShare, llStatus, llUpdate, tvAddress, tvCache, tvLoginOut, tvStatus, tvUnregister,
          tvUpdate, tvVersion);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // names the view. For example, a layout without tv_version yields a message ending in
    // id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
