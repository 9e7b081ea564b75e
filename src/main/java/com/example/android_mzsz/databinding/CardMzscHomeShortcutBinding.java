/*
 * Gives typed access to the three LinearLayout children of the card_mzsc_home_shortcut layout.
 * inflate produces the root and hands it to bind. bind looks up ll_birth, ll_browse and ll_info in
 * that order and wraps them with the root LinearLayout. The first ID it cannot find ends binding
 * with an exception that names it.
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

public final class CardMzscHomeShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llInfo;

  private CardMzscHomeShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBirth, @NonNull LinearLayout llBrowse,
      @NonNull LinearLayout llInfo) {
    this.rootView = rootView;
    this.llBirth = llBirth;
    this.llBrowse = llBrowse;
    this.llInfo = llInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMzscHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMzscHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card's root instead of the parent, so bind gets the right
    // view whether or not it is attached.
    View root = inflater.inflate(R.layout.card_mzsc_home_shortcut, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMzscHomeShortcutBinding bind(@NonNull View rootView) {
    // Written before each findViewById, so at the break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ll_birth;
      LinearLayout llBirth = rootView.findViewById(id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_browse;
      LinearLayout llBrowse = rootView.findViewById(id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new CardMzscHomeShortcutBinding((LinearLayout) rootView, llBirth, llBrowse, llInfo);
    }
    // Runs only after a break, turning the stored ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
