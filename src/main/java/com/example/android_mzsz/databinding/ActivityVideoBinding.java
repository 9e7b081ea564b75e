/*
 * Binds the activity_video layout, whose top view is a RelativeLayout holding a close image and a
 * video view. inflate builds the tree, and bind checks the two ID-carrying children before the
 * private constructor runs, so every field is non-null. A missing child raises a
 * NullPointerException naming it.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * rl holds the same object as rootView, so rl and getRoot() can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rl, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rl = rl;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment happens below when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // rl needs no lookup or null check because it is the root itself, cast directly. A root of
      // another type throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      // Between the two lookups, id still holds img_close because the rl step did not change it.
      // From this line on, a failed check reports video_view.
      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoBinding((RelativeLayout) rootView, imgClose, rl, videoView);
    }
    // Names the missing view in the message, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
