/*
 * Binds the card_child_care_header layout, a RelativeLayout root holding a LinearLayout and a
 * TextView. inflate builds the tree and calls bind, which checks the two children in order and
 * throws with the id of the first one absent.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardChildCareHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitle;

  private CardChildCareHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerRoot, @NonNull LinearLayout llBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // headerRoot and rootView are the same RelativeLayout, which bind passes twice.
    this.headerRoot = headerRoot;
    this.llBack = llBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChildCareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChildCareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding is done below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.card_child_care_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChildCareHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Taken before any lookup, so it is never checked for presence; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout headerRoot = (RelativeLayout) rootView;

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardChildCareHeaderBinding((RelativeLayout) rootView, headerRoot, llBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
