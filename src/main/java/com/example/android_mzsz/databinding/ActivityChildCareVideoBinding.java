package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * A view binding for the layout resource activity_child_care_video.xml.
 * </p>
 * You cannot directly instantiate this class -- see {@link #inflate} for
 * obtaining an instance.
 */
public final class ActivityChildCareVideoBinding implements ViewBinding {
  public final JCVideoPlayerStandard videoPlayer;

  private final LinearLayout rootView;

  private ActivityChildCareVideoBinding(LinearLayout rootView,
      JCVideoPlayerStandard videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}.
   */
  public static ActivityChildCareVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}. The given
   * {@code parent} is passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to
   * determine the correct values for the returned view binding's {@link ViewBinding#getRoot} value.
   */
  public static ActivityChildCareVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_care_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this view binding.
   */
  public static ActivityChildCareVideoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.video_player;
      JCVideoPlayerStandard videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityChildCareVideoBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
