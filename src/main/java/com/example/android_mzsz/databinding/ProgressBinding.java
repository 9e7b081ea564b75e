/*
 * Wraps the progress layout, whose only named child is a ProgressBar. inflate builds the tree and
 * passes it to bind, which finds the bar by id and keeps it together with the root.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downProgressBar;

  private ProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar downProgressBar) {
    this.rootView = rootView;
    this.downProgressBar = downProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters to the inflater. A true attachToParent adds the
   * root afterward and needs a non-null parent.
   */
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.downProgressBar;
      ProgressBar downProgressBar = rootView.findViewById(id);
      if (downProgressBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a LinearLayout throws a
      // ClassCastException here.
      return new ProgressBinding((LinearLayout) rootView, downProgressBar);
    }
    // Reached only when downProgressBar was not found; its resource name is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
