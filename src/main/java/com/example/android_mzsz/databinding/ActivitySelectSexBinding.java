/*
 * Binds the activity_select_sex layout, exposing five views under its LinearLayout root: a
 * RelativeLayout, two ImageButtons and two TextViews. The inflate overloads produce the tree and
 * hand it to bind. bind verifies each ID in turn and only then calls the private constructor, so
 * every instance has all five fields non-null. If any ID is absent, it throws with that ID's name.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivitySelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseActivityLlLeft;

  @NonNull
  public final TextView baseActivityTvTitle;

  /**
   * ImageButton is used for both choices, so each is clickable and shows an image rather than
   * text.
   */
  @NonNull
  public final ImageButton imgBFemale;

  @NonNull
  public final ImageButton imgBMale;

  @NonNull
  public final TextView other;

  private ActivitySelectSexBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseActivityLlLeft, @NonNull TextView baseActivityTvTitle,
      @NonNull ImageButton imgBFemale, @NonNull ImageButton imgBMale, @NonNull TextView other) {
    this.rootView = rootView;
    this.baseActivityLlLeft = baseActivityLlLeft;
    this.baseActivityTvTitle = baseActivityTvTitle;
    this.imgBFemale = imgBFemale;
    this.imgBMale = imgBMale;
    this.other = other;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than the
    // parent; bind relies on that root.
    View root = inflater.inflate(R.layout.activity_select_sex, parent, false);
    // Attaching by hand needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View rootView) {
    // Holds the most recent ID searched, which is the failing one after a break.
    int id;
    missingId: {
      id = R.id.base_activity_ll_left;
      RelativeLayout baseActivityLlLeft = rootView.findViewById(id);
      if (baseActivityLlLeft == null) {
        break missingId;
      }

      id = R.id.base_activity_tv_title;
      TextView baseActivityTvTitle = rootView.findViewById(id);
      if (baseActivityTvTitle == null) {
        break missingId;
      }

      // This ID mixes case as imgB_female, and the field name follows it as imgBFemale.
      id = R.id.imgB_female;
      ImageButton imgBFemale = rootView.findViewById(id);
      if (imgBFemale == null) {
        break missingId;
      }

      id = R.id.imgB_male;
      ImageButton imgBMale = rootView.findViewById(id);
      if (imgBMale == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySelectSexBinding((LinearLayout) rootView, baseActivityLlLeft,
          baseActivityTvTitle, imgBFemale, imgBMale, other);
    }
    // Example: if imgB_male is absent, the three earlier lookups pass, id holds R.id.imgB_male,
    // and the message ends in id/imgB_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
