/*
 * Binds the card_home_fertility_q_a layout: a LinearLayout root holding an ImageView and a plain
 * View. inflate creates the tree and passes it to bind, which finds both by id in order and
 * returns the binding or throws naming the first one missing.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardHomeFertilityQABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFertilityQA;

  @NonNull
  public final View lineBottom;

  private CardHomeFertilityQABinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFertilityQA, @NonNull View lineBottom) {
    this.rootView = rootView;
    this.imgFertilityQA = imgFertilityQA;
    this.lineBottom = lineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeFertilityQABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeFertilityQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the add below needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_home_fertility_q_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeFertilityQABinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_fertility_q_a;
      ImageView imgFertilityQA = (ImageView) rootView.findViewById(id);
      if (imgFertilityQA == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // Looked up as a plain View, so any view type with this id passes.
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      return new CardHomeFertilityQABinding((LinearLayout) rootView, imgFertilityQA, lineBottom);
    }
    // If img_fertility_q_a is absent, line_bottom is never looked up and the message names
    // img_fertility_q_a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
