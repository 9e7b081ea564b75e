/*
 * Binds the card_mzsc_home_header layout, holding fifteen child views of mixed types next to the
 * LinearLayout root: ImageViews, LinearLayouts, a RelativeLayout, TextViews, a SimpleDraweeView
 * and a plain View. inflate creates the tree and passes its root to bind. bind looks up each child
 * in the order the fields are declared and stops with a NullPointerException naming the first one
 * missing. Only a complete set of fifteen views reaches the private constructor, so every public
 * field is non-null on any instance.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class CardMzscHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final ImageView imgManager;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llBabyTime;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvBaby;

  @NonNull
  public final TextView tvBabyTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewUnRead;

  /**
   * Called only from bind, with all fifteen views already checked non-null. The argument order
   * must match this parameter list exactly, because many parameters share a type and a swap would
   * still compile.
   */
  private CardMzscHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExchange,
      @NonNull ImageView imgManager, @NonNull ImageView imgTitle,
      @NonNull LinearLayout llBabyTime, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llTitle, @NonNull SimpleDraweeView picture,
      @NonNull RelativeLayout rlMsg, @NonNull TextView tvBaby, @NonNull TextView tvBabyTime,
      @NonNull TextView tvHint, @NonNull TextView tvMom, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewUnRead) {
    this.rootView = rootView;
    this.imgExchange = imgExchange;
    this.imgManager = imgManager;
    this.imgTitle = imgTitle;
    this.llBabyTime = llBabyTime;
    this.llBaseInfo = llBaseInfo;
    this.llTitle = llTitle;
    this.picture = picture;
    this.rlMsg = rlMsg;
    this.tvBaby = tvBaby;
    this.tvBabyTime = tvBabyTime;
    this.tvHint = tvHint;
    this.tvMom = tvMom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewUnRead = viewUnRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMzscHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMzscHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lends layout params to the root; the tree is not attached here so that
    // bind gets the card's own LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.card_mzsc_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMzscHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_exchange;
      ImageView imgExchange = rootView.findViewById(id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_manager;
      ImageView imgManager = rootView.findViewById(id);
      if (imgManager == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_baby_time;
      LinearLayout llBabyTime = rootView.findViewById(id);
      if (llBabyTime == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.tv_baby;
      TextView tvBaby = rootView.findViewById(id);
      if (tvBaby == null) {
        break missingId;
      }

      id = R.id.tv_baby_time;
      TextView tvBabyTime = rootView.findViewById(id);
      if (tvBabyTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mom;
      TextView tvMom = rootView.findViewById(id);
      if (tvMom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_unRead;
      // Lookups match the integer R.id value, so a failure here reports the mixed-case name
      // view_unRead exactly as it is spelled in the resources.
      View viewUnRead = rootView.findViewById(id);
      if (viewUnRead == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast of rootView to LinearLayout throws ClassCastException if
      // the layout's root is another type.
      return new CardMzscHomeHeaderBinding((LinearLayout) rootView, imgExchange, imgManager,
          imgTitle, llBabyTime, llBaseInfo, llTitle, picture, rlMsg, tvBaby, tvBabyTime, tvHint,
          tvMom, tvTime, tvTitle, viewUnRead);
    }
    // If tv_hint is the first ID not found, id equals R.id.tv_hint here and the exception text
    // ends with a name of the form package:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
