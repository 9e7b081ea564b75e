/*
 * Gives typed access to six views of the card_native_service layout: three LinearLayouts, a
 * RecyclerView and two TextViews. Either inflate overload inflates the layout and passes the root
 * to bind. bind checks ll_1, ll_2, ll_3, rl_service, tv_loc and tv_title in that order and stops
 * at the first that is missing. It then throws NullPointerException naming that ID, or returns all
 * six views wrapped with the root LinearLayout.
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

public final class CardNativeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView rlService;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvTitle;

  private CardNativeServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RecyclerView rlService,
      @NonNull TextView tvLoc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rlService = rlService;
    this.tvLoc = tvLoc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNativeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNativeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root that bind needs, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.card_native_service, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNativeServiceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves exactly the first missing ID here; later IDs
    // are not checked.
    int id;
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rl_service;
      // A plain RecyclerView, unlike the LoadMoreRecyclerView used by other cards; the view in the
      // layout must be a RecyclerView or a subclass of it.
      RecyclerView rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root; another type throws
      // ClassCastException instead of the missing-view message.
      return new CardNativeServiceBinding((LinearLayout) rootView, ll1, ll2, ll3, rlService, tvLoc,
          tvTitle);
    }
    // Reached only through a break; the numeric ID becomes its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
