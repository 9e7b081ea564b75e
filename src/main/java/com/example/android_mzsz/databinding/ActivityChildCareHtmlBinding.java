package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

/**
 * A view binding for the layout resource activity_child_care_html.xml.
 * </p>
 * You cannot directly instantiate this class -- see {@link #inflate} for
 * obtaining an instance.
 */
public final class ActivityChildCareHtmlBinding implements ViewBinding {
  public final LinearLayout llNot;

  public final TextView tvRefresh;

  public final WebView web;

  private final LinearLayout rootView;

  private ActivityChildCareHtmlBinding(LinearLayout rootView, LinearLayout llNot,
      TextView tvRefresh, WebView web) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.tvRefresh = tvRefresh;
    this.web = web;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}.
   */
  public static ActivityChildCareHtmlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}. The given
   * {@code parent} is passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to
   * determine the correct values for the returned view binding's {@link ViewBinding#getRoot} value.
   */
  public static ActivityChildCareHtmlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_care_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this view binding.
   */
  public static ActivityChildCareHtmlBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_not;
      LinearLayout llNot = rootView.findViewById(id);
      if (llNot == null) {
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

      return new ActivityChildCareHtmlBinding((LinearLayout) rootView, llNot, tvRefresh, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
