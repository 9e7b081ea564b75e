/*
 * Binds the activity_select_chapter layout, exposing seven views found under its LinearLayout
 * root: two ImageViews, a RelativeLayout, a TextView and three LinearLayouts. The inflate
 * overloads inflate the layout and pass the result to bind. bind checks the IDs one by one and
 * either builds the object through the private constructor or throws, naming the first missing ID.
 * The same root is then returned by getRoot.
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

public final class ActivitySelectChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three base_activity_ fields are required by bind just like the rest, so the layout must
   * contain views with those IDs somewhere under its root.
   */
  @NonNull
  public final ImageView baseActivityImgBack;

  @NonNull
  public final RelativeLayout baseActivityLlLeft;

  @NonNull
  public final TextView baseActivityTvTitle;

  @NonNull
  public final ImageView imgReady;

  @NonNull
  public final LinearLayout llBaby;

  @NonNull
  public final LinearLayout llPregnancy;

  @NonNull
  public final LinearLayout llReady;

  private ActivitySelectChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseActivityImgBack, @NonNull RelativeLayout baseActivityLlLeft,
      @NonNull TextView baseActivityTvTitle, @NonNull ImageView imgReady,
      @NonNull LinearLayout llBaby, @NonNull LinearLayout llPregnancy,
      @NonNull LinearLayout llReady) {
    this.rootView = rootView;
    this.baseActivityImgBack = baseActivityImgBack;
    this.baseActivityLlLeft = baseActivityLlLeft;
    this.baseActivityTvTitle = baseActivityTvTitle;
    this.imgReady = imgReady;
    this.llBaby = llBaby;
    this.llPregnancy = llPregnancy;
    this.llReady = llReady;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and ignores any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the inflated LinearLayout itself, which
    // bind needs as its search root.
    View root = inflater.inflate(R.layout.activity_select_chapter, parent, false);
    // Manual attachment happens only on request, and only after inflation; a true flag with a null
    // parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChapterBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; its last value is the one reported if the block is left early.
    int id;
    missingId: {
      id = R.id.base_activity_img_back;
      ImageView baseActivityImgBack = rootView.findViewById(id);
      // The order of these checks decides which ID is reported when several are missing:
      // base_activity_img_back is checked first and ll_ready last.
      if (baseActivityImgBack == null) {
        break missingId;
      }

      id = R.id.base_activity_ll_left;
      RelativeLayout baseActivityLlLeft = rootView.findViewById(id);
      if (baseActivityLlLeft == null) {
        break missingId;
      }

      id = R.id.base_activity_tv_title;
      TextView baseActivityTvTitle = rootView.findViewById(id);
      if (baseActivityTvTitle == null) {
        break missingId;
      }

      id = R.id.img_ready;
      ImageView imgReady = rootView.findViewById(id);
      if (imgReady == null) {
        break missingId;
      }

      id = R.id.ll_baby;
      LinearLayout llBaby = rootView.findViewById(id);
      if (llBaby == null) {
        break missingId;
      }

      id = R.id.ll_pregnancy;
      LinearLayout llPregnancy = rootView.findViewById(id);
      if (llPregnancy == null) {
        break missingId;
      }

      id = R.id.ll_ready;
      LinearLayout llReady = rootView.findViewById(id);
      if (llReady == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivitySelectChapterBinding((LinearLayout) rootView, baseActivityImgBack,
          baseActivityLlLeft, baseActivityTvTitle, imgReady, llBaby, llPregnancy, llReady);
    }
    // The numeric ID is turned into its resource name so the message reads, for instance, with
    // id/img_ready at the end instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
