/*
 * Wraps the card_nx_5 layout, a LinearLayout root holding one RecyclerView, rl_service. inflate
 * creates the tree and hands it to bind, which looks up rl_service and either returns the binding
 * or throws naming the id.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardNx5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlService;

  private CardNx5Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlService) {
    this.rootView = rootView;
    this.rlService = rlService;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type that bind casts the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNx5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNx5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_nx_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNx5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_service;
      RecyclerView rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, so bind must
      // get the layout's own root, not its parent.
      return new CardNx5Binding((LinearLayout) rootView, rlService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
