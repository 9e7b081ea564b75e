/*
 * Holds typed references to the views of the base_header_activity layout: a RelativeLayout root
 * with two LinearLayouts, two ImageViews and two TextViews. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find; the private constructor only stores what bind
 * found.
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

public final class BaseHeaderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseActivityImgBack;

  @NonNull
  public final ImageView baseActivityImgRight;

  @NonNull
  public final LinearLayout baseActivityLlLeft;

  @NonNull
  public final LinearLayout baseActivityLlRight;

  @NonNull
  public final TextView baseActivityTvRight;

  @NonNull
  public final TextView baseActivityTvTitle;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout baseHeaderRoot;

  private BaseHeaderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseActivityImgBack, @NonNull ImageView baseActivityImgRight,
      @NonNull LinearLayout baseActivityLlLeft, @NonNull LinearLayout baseActivityLlRight,
      @NonNull TextView baseActivityTvRight, @NonNull TextView baseActivityTvTitle,
      @NonNull RelativeLayout baseHeaderRoot) {
    this.rootView = rootView;
    this.baseActivityImgBack = baseActivityImgBack;
    this.baseActivityImgRight = baseActivityImgRight;
    this.baseActivityLlLeft = baseActivityLlLeft;
    this.baseActivityLlRight = baseActivityLlRight;
    this.baseActivityTvRight = baseActivityTvRight;
    this.baseActivityTvTitle = baseActivityTvTitle;
    this.baseHeaderRoot = baseHeaderRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no container to build layout params from, so
    // layout_ attributes on the root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and the add happens below;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.base_header_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeaderActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.base_activity_img_back;
      // findViewById searches the root and all its descendants; a view with this id but of another
      // type makes the cast throw ClassCastException instead of reaching the missing-id path.
      ImageView baseActivityImgBack = (ImageView) rootView.findViewById(id);
      if (baseActivityImgBack == null) {
        break missingId;
      }

      id = R.id.base_activity_img_right;
      ImageView baseActivityImgRight = (ImageView) rootView.findViewById(id);
      if (baseActivityImgRight == null) {
        break missingId;
      }

      id = R.id.base_activity_ll_left;
      LinearLayout baseActivityLlLeft = (LinearLayout) rootView.findViewById(id);
      if (baseActivityLlLeft == null) {
        break missingId;
      }

      id = R.id.base_activity_ll_right;
      LinearLayout baseActivityLlRight = (LinearLayout) rootView.findViewById(id);
      if (baseActivityLlRight == null) {
        break missingId;
      }

      id = R.id.base_activity_tv_right;
      TextView baseActivityTvRight = (TextView) rootView.findViewById(id);
      if (baseActivityTvRight == null) {
        break missingId;
      }

      id = R.id.base_activity_tv_title;
      TextView baseActivityTvTitle = (TextView) rootView.findViewById(id);
      if (baseActivityTvTitle == null) {
        break missingId;
      }

      RelativeLayout baseHeaderRoot = (RelativeLayout) rootView;

      return new BaseHeaderActivityBinding((RelativeLayout) rootView, baseActivityImgBack,
          baseActivityImgRight, baseActivityLlLeft, baseActivityLlRight, baseActivityTvRight,
          baseActivityTvTitle, baseHeaderRoot);
    }
    // id still holds the last id tried: if only base_activity_tv_right is absent, four lookups
    // succeed, the fifth breaks out, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
