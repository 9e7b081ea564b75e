/*
 * Gives typed access to the views of the card_new_home_header layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up fourteen child views by ID, checking each for null and stopping at the first missing one. It
 * then throws NullPointerException naming that ID, or builds a holder of fifteen view fields plus
 * the root. One field, llBg, is not looked up at all; it is the root itself, so it and getRoot()
 * return the same object.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CardNewHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgSao;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgState;

  /**
   * Always the same object as the root returned by getRoot(), because bind assigns it from the
   * root instead of finding it by ID.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llCountDown;

  /**
   * A Fresco SimpleDraweeView, so the layout must declare a SimpleDraweeView or a subclass of it
   * under this ID.
   */
  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBabyTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextState;

  /**
   * A TextSwitcher, not a TextView; text on it is set through the switcher and shown by one of its
   * child views.
   */
  @NonNull
  public final TextSwitcher tvNotice;

  private CardNewHomeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMsg,
      @NonNull ImageView imgSao, @NonNull ImageView imgSex, @NonNull ImageView imgState,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llCountDown,
      @NonNull SimpleDraweeView picture, @NonNull Space space, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBabyTime,
      @NonNull TextView tvName, @NonNull TextView tvNextState, @NonNull TextSwitcher tvNotice) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.imgSao = imgSao;
    this.imgSex = imgSex;
    this.imgState = imgState;
    this.llBg = llBg;
    this.llCountDown = llCountDown;
    this.picture = picture;
    this.space = space;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBabyTime = tvBabyTime;
    this.tvName = tvName;
    this.tvNextState = tvNextState;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the header's own root so bind can cast it to RelativeLayout; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.card_new_home_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewHomeHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the first ID that was not found. llBg
    // leaves it unchanged because it needs no lookup.
    int id;
    missingId: {
      // The first four image lookups run before the root is cast, so a missing image is reported
      // even when the root has the wrong type.
      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_sao;
      ImageView imgSao = rootView.findViewById(id);
      if (imgSao == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      // The root layout itself is the ll_bg view
      RelativeLayout llBg = (RelativeLayout) rootView;

      // The root was cast to RelativeLayout just above, so a root of another type throws
      // ClassCastException at that point. Any ID checked from here on is then never reported.
      id = R.id.ll_count_down;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_baby_time;
      TextView tvBabyTime = rootView.findViewById(id);
      if (tvBabyTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_state;
      TextView tvNextState = rootView.findViewById(id);
      if (tvNextState == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      // The view under tv_notice must be a TextSwitcher, or this assignment throws
      // ClassCastException rather than reporting a missing view.
      TextSwitcher tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it passes, since the same cast has
      // already succeeded for llBg.
      return new CardNewHomeHeaderBinding((RelativeLayout) rootView, imgMsg, imgSao, imgSex,
          imgState, llBg, llCountDown, picture, space, tv1, tv2, tv3, tvBabyTime, tvName,
          tvNextState, tvNotice);
    }
    // Reached only through a break; the ID becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
