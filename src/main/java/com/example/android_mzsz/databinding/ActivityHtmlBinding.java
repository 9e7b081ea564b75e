/*
 * Binds the activity_html layout, whose root must be a LinearLayout, to typed fields for four
 * views: a container, a Space, a refresh TextView and a WebView. inflate builds the tree and hands
 * its root to bind, which looks the views up in a fixed order and throws an exception naming the
 * first id it cannot find. Otherwise it stores them through the private constructor.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNot;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final WebView web;

  private ActivityHtmlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNot,
      @NonNull Space space, @NonNull TextView tvRefresh, @NonNull WebView web) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.space = space;
    this.tvRefresh = tvRefresh;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root, which bind needs in order
    // to cast it. Attaching happens afterwards through addView, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null breaks straight to the throw, so if both space and web are missing, only space is
    // reported.
    missingId: {
      id = R.id.ll_not;
      LinearLayout llNot = rootView.findViewById(id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityHtmlBinding((LinearLayout) rootView, llNot, space, tvRefresh, web);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
