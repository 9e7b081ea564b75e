/*
 * Binds the activity_main layout, whose root must be a RelativeLayout, to four typed fields: an
 * ImageView, a FrameLayout, a retry TextView and a ViewPager. inflate builds the tree and passes
 * the root to bind. bind looks up each id in order and either builds the binding or throws an
 * exception naming the first missing one.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.android_mzsz.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type that the cast in bind established.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final FrameLayout qidong;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull FrameLayout qidong, @NonNull TextView tvRetry, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.qidong = qidong;
    this.tvRetry = tvRetry;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root that bind casts; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null at any step breaks to the throw, so with both qidong and view_pager missing, only
    // qidong is reported.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.qidong;
      FrameLayout qidong = rootView.findViewById(id);
      if (qidong == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, imgBg, qidong, tvRetry, viewPager);
    }
    // id still holds the last id tried, whose lookup returned null, and getResourceName expands it
    // to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
