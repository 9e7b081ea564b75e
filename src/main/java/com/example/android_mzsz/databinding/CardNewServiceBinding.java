/*
 * Gives typed access to the five child views of the card_new_service layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind finds each view by id in a fixed order,
 * then either builds an instance through the private constructor or throws naming the first id it
 * could not find.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardNewServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotHospital;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvYyzd;

  private CardNewServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotHospital, @NonNull RecyclerView recycler,
      @NonNull TextView tvAttention, @NonNull TextView tvMore, @NonNull TextView tvYyzd) {
    this.rootView = rootView;
    this.llNotHospital = llNotHospital;
    this.recycler = recycler;
    this.tvAttention = tvAttention;
    this.tvMore = tvMore;
    this.tvYyzd = tvYyzd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts.
    // parent is still passed so LayoutInflater can build layout params for that root.
    View root = inflater.inflate(R.layout.card_new_service, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if ll_not_hospital and recycler are found but tv_attention is absent, id stays
    // R.id.tv_attention, the break skips the constructor, and the message names tv_attention.
    // Setting id before each lookup is what makes this work.
    missingId: {
      id = R.id.ll_not_hospital;
      LinearLayout llNotHospital = rootView.findViewById(id);
      if (llNotHospital == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_yyzd;
      TextView tvYyzd = rootView.findViewById(id);
      if (tvYyzd == null) {
        break missingId;
      }

      return new CardNewServiceBinding((LinearLayout) rootView, llNotHospital, recycler,
          tvAttention, tvMore, tvYyzd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
