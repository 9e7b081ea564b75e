/*
 * Binds the card_home_child_care layout, whose LinearLayout root is the only view it exposes;
 * inflate creates that root and bind wraps it.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardHomeChildCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CardHomeChildCareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeChildCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeChildCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_home_child_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeChildCareBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test, which throws
    // before any cast, and the LinearLayout cast below, which throws ClassCastException for any
    // other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardHomeChildCareBinding((LinearLayout) rootView);
  }
}
