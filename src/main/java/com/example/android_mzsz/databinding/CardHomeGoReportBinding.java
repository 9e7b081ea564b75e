/*
 * Binds the card_home_go_report layout, a LinearLayout root with twenty-two required children:
 * four RelativeLayouts, three LinearLayouts, six ImageViews, six TextViews and three plain Views.
 * Both inflate overloads build the tree and hand its root to bind. bind looks up every child in
 * alphabetical id order and either passes all of them positionally to the private constructor or
 * throws, naming the first id it could not find. Because construction happens only after every
 * lookup succeeds, each field is non-null once a binding exists.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardHomeGoReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRight1;

  @NonNull
  public final LinearLayout llRightDiary;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logoDiary;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlDiary;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View vDiary;

  /**
   * Arguments are positional and many share a type, so adding or removing a view means changing
   * the field, this parameter list, the assignments, and bind's lookup and return together in the
   * same order; swapping two ImageViews such as logo and logo1 would compile and silently bind the
   * wrong views.
   */
  private CardHomeGoReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull ImageView imgRight1, @NonNull ImageView imgVideo, @NonNull View line,
      @NonNull View lineBottom, @NonNull LinearLayout llRight, @NonNull LinearLayout llRight1,
      @NonNull LinearLayout llRightDiary, @NonNull ImageView logo, @NonNull ImageView logo1,
      @NonNull ImageView logoDiary, @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlDiary,
      @NonNull RelativeLayout rlSchool, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvContent, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull View vDiary) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.imgRight1 = imgRight1;
    this.imgVideo = imgVideo;
    this.line = line;
    this.lineBottom = lineBottom;
    this.llRight = llRight;
    this.llRight1 = llRight1;
    this.llRightDiary = llRightDiary;
    this.logo = logo;
    this.logo1 = logo1;
    this.logoDiary = logoDiary;
    this.rlCheck = rlCheck;
    this.rlDiary = rlDiary;
    this.rlSchool = rlSchool;
    this.rlVideo = rlVideo;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vDiary = vDiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeGoReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeGoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the root gets parent-specific layout
    // params but is added only by the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_home_go_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeGoReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_right;
      // Each findViewById searches the whole subtree of rootView; the cast throws
      // ClassCastException if the view with this id is of a different type, which bypasses the
      // missing-id message.
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = (ImageView) rootView.findViewById(id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = (ImageView) rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.line;
      // line, lineBottom and vDiary are taken as plain View with no cast, so their concrete type
      // in the layout may change freely.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_right1;
      LinearLayout llRight1 = (LinearLayout) rootView.findViewById(id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.ll_right_diary;
      LinearLayout llRightDiary = (LinearLayout) rootView.findViewById(id);
      if (llRightDiary == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = (ImageView) rootView.findViewById(id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo_diary;
      ImageView logoDiary = (ImageView) rootView.findViewById(id);
      if (logoDiary == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = (RelativeLayout) rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_diary;
      RelativeLayout rlDiary = (RelativeLayout) rootView.findViewById(id);
      if (rlDiary == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = (RelativeLayout) rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = (TextView) rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.v_diary;
      // vDiary is the last lookup, so its absence is reported only after every other child has
      // been found.
      View vDiary = rootView.findViewById(id);
      if (vDiary == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root cast still requires a
      // LinearLayout and throws ClassCastException otherwise, even though every child was found.
      return new CardHomeGoReportBinding((LinearLayout) rootView, imgRight, imgRight1, imgVideo,
          line, lineBottom, llRight, llRight1, llRightDiary, logo, logo1, logoDiary, rlCheck,
          rlDiary, rlSchool, rlVideo, tvContent, tvStatus, tvStatus1, tvTime, tvTitle, tvTitle1,
          vDiary);
    }
    // Example: if only tv_status is missing, the sixteen lookups before it succeed, the
    // seventeenth breaks out with id equal to R.id.tv_status, the remaining five are skipped, and
    // the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
