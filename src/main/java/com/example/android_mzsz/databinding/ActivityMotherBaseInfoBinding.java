/*
 * Wraps the activity_mother_base_info layout and gives typed access to its LinearLayout root and
 * its twelve required child views. Callers either call inflate, which builds the view tree from
 * the layout resource and passes it to bind, or call bind on a tree they already have. bind looks
 * up every child by id in a fixed order and builds the object only when all of them are found. If
 * one is missing, it throws naming the first id that failed. The fields never change after
 * construction, and the object holds no other state.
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

public final class ActivityMotherBaseInfoBinding implements ViewBinding {
  /**
   * The layout's root. It is private and exposed through getRoot, so callers get back the same
   * view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBaby;

  @NonNull
  public final LinearLayout llChildName;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final TextView tvChildBirth;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildNameHint;

  @NonNull
  public final TextView tvMenstruation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPregnancy;

  @NonNull
  public final TextView tvReckonPre;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMotherBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaby, @NonNull LinearLayout llChildName,
      @NonNull LinearLayout llPre, @NonNull TextView tvChildBirth, @NonNull TextView tvChildName,
      @NonNull TextView tvChildNameHint, @NonNull TextView tvMenstruation, @NonNull TextView tvName,
      @NonNull TextView tvNameHint, @NonNull TextView tvPregnancy, @NonNull TextView tvReckonPre,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.llBaby = llBaby;
    this.llChildName = llChildName;
    this.llPre = llPre;
    this.tvChildBirth = tvChildBirth;
    this.tvChildName = tvChildName;
    this.tvChildNameHint = tvChildNameHint;
    this.tvMenstruation = tvMenstruation;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvPregnancy = tvPregnancy;
    this.tvReckonPre = tvReckonPre;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotherBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotherBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. The parent, if given, is used
    // only to build fitting layout params for the root, and the attach is done by hand with
    // addView below.
    View root = inflater.inflate(R.layout.activity_mother_base_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotherBaseInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks to the throw below with id still naming the
    // missing view. Reaching the return inside means every view was found.
    missingId: {
      id = R.id.ll_baby;
      // findViewById searches rootView and all of its descendants, so a match may sit at any
      // depth. The generic result is cast on assignment, so a view with this id of another type
      // throws ClassCastException here.
      LinearLayout llBaby = rootView.findViewById(id);
      if (llBaby == null) {
        break missingId;
      }

      id = R.id.ll_child_name;
      LinearLayout llChildName = rootView.findViewById(id);
      if (llChildName == null) {
        break missingId;
      }

      id = R.id.ll_pre;
      LinearLayout llPre = rootView.findViewById(id);
      if (llPre == null) {
        break missingId;
      }

      id = R.id.tv_child_birth;
      TextView tvChildBirth = rootView.findViewById(id);
      if (tvChildBirth == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_child_name_hint;
      TextView tvChildNameHint = rootView.findViewById(id);
      if (tvChildNameHint == null) {
        break missingId;
      }

      id = R.id.tv_menstruation;
      TextView tvMenstruation = rootView.findViewById(id);
      if (tvMenstruation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy;
      TextView tvPregnancy = rootView.findViewById(id);
      if (tvPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_reckon_pre;
      TextView tvReckonPre = rootView.findViewById(id);
      if (tvReckonPre == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityMotherBaseInfoBinding((LinearLayout) rootView, llBaby, llChildName, llPre,
          tvChildBirth, tvChildName, tvChildNameHint, tvMenstruation, tvName, tvNameHint,
          tvPregnancy, tvReckonPre, tvSex);
    }
    // Example: if ll_baby is found but ll_child_name is not, id still holds R.id.ll_child_name and
    // the message ends with its full name in package:id/ll_child_name form. The views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
