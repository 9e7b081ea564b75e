/*
 * Binds the activity_home2 layout: a RelativeLayout root plus twenty-five children. These include
 * a FrameLayout, eight plain views and ImageViews, eight LinearLayouts other than the frame, one
 * nested RelativeLayout and seven TextViews. inflate builds the tree and calls bind. bind resolves
 * the ids one after another in a fixed order, stopping at the first absent one. Only when all
 * twenty-five are found does the private constructor store them, together with the root, as final
 * fields. Callers then read the public fields directly. Nothing here changes the views, so any
 * state they hold belongs to the view tree.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgHospital;

  @NonNull
  public final ImageView imgJg;

  @NonNull
  public final ImageView imgManual;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final FrameLayout layFrame;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llHospital;

  @NonNull
  public final LinearLayout llJg;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final RelativeLayout rlZhezhao;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  /**
   * Many parameters share a type, such as the eight LinearLayouts and seven TextViews. Swapping
   * two same-typed arguments would compile and silently bind a field to the wrong view, so the
   * call in bind must keep this exact order.
   */
  private ActivityHome2Binding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView imgHome, @NonNull ImageView imgHospital, @NonNull ImageView imgJg,
      @NonNull ImageView imgManual, @NonNull ImageView imgMine, @NonNull ImageView imgMsg,
      @NonNull ImageView ivTemp, @NonNull FrameLayout layFrame, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llHospital, @NonNull LinearLayout llJg,
      @NonNull LinearLayout llManual, @NonNull LinearLayout llMine, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llTemp, @NonNull RelativeLayout rlZhezhao, @NonNull TextView tvHome,
      @NonNull TextView tvHospital, @NonNull TextView tvJg, @NonNull TextView tvKnow,
      @NonNull TextView tvManual, @NonNull TextView tvMine, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHome = imgHome;
    this.imgHospital = imgHospital;
    this.imgJg = imgJg;
    this.imgManual = imgManual;
    this.imgMine = imgMine;
    this.imgMsg = imgMsg;
    this.ivTemp = ivTemp;
    this.layFrame = layFrame;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llHospital = llHospital;
    this.llJg = llJg;
    this.llManual = llManual;
    this.llMine = llMine;
    this.llMsg = llMsg;
    this.llTemp = llTemp;
    this.rlZhezhao = rlZhezhao;
    this.tvHome = tvHome;
    this.tvHospital = tvHospital;
    this.tvJg = tvJg;
    this.tvKnow = tvKnow;
    this.tvManual = tvManual;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned standalone without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. With true, inflate
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their resource names, from bottom_line
      // through tv_msg. When several views are absent, the error names the earliest one in this
      // sequence. Adding a view means adding a check here, a constructor parameter and a field.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_hospital;
      ImageView imgHospital = rootView.findViewById(id);
      if (imgHospital == null) {
        break missingId;
      }

      id = R.id.img_jg;
      ImageView imgJg = rootView.findViewById(id);
      if (imgJg == null) {
        break missingId;
      }

      id = R.id.img_manual;
      ImageView imgManual = rootView.findViewById(id);
      if (imgManual == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      // findViewById is generic, so each assignment also casts. A view with the right id but the
      // wrong class throws ClassCastException here instead of falling through to the missing-view
      // message.
      ImageView ivTemp = rootView.findViewById(id);
      if (ivTemp == null) {
        break missingId;
      }

      // This id is camel case unlike the others, and the field keeps the same spelling; renaming
      // the id in the layout breaks this lookup.
      id = R.id.layFrame;
      FrameLayout layFrame = rootView.findViewById(id);
      if (layFrame == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_hospital;
      LinearLayout llHospital = rootView.findViewById(id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.ll_jg;
      LinearLayout llJg = rootView.findViewById(id);
      if (llJg == null) {
        break missingId;
      }

      id = R.id.ll_manual;
      LinearLayout llManual = rootView.findViewById(id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = rootView.findViewById(id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.rl_zhezhao;
      // A RelativeLayout nested under the root is looked up like any other child; the root's own
      // type is checked only by the cast below.
      RelativeLayout rlZhezhao = rootView.findViewById(id);
      if (rlZhezhao == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = rootView.findViewById(id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      // This is the last lookup; passing it means all twenty-five children exist.
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast happens after every child lookup, so a wrong root type throws
      // ClassCastException even though all ids were found.
      return new ActivityHome2Binding((RelativeLayout) rootView, bottomLine, imgHome, imgHospital,
          imgJg, imgManual, imgMine, imgMsg, ivTemp, layFrame, llBottom, llHome, llHospital, llJg,
          llManual, llMine, llMsg, llTemp, rlZhezhao, tvHome, tvHospital, tvJg, tvKnow, tvManual,
          tvMine, tvMsg);
    }
    // Example: if iv_temp is missing but every earlier id exists, the break leaves id as
    // R.id.iv_temp. getResourceName gives a name ending in id/iv_temp, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
