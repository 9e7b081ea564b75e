/*
 * Binds the card_home_baby_module layout: a LinearLayout root with a plain View and a
 * LoadMoreRecyclerView. inflate creates the tree and hands it to bind, which looks up both
 * children and either returns the binding or throws with the id of the first one missing.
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
import com.view.recyclerview.LoadMoreRecyclerView;

public final class CardHomeBabyModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  private CardHomeBabyModuleBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LoadMoreRecyclerView recycler) {
    this.rootView = rootView;
    this.line = line;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeBabyModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeBabyModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_home_baby_module, parent, false);
    // attachToParent true needs a non-null parent; the inflate call above never attaches, so this
    // is the only place the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeBabyModuleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.line;
      // No cast here, so a view of any type carrying this id passes the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      LoadMoreRecyclerView recycler = (LoadMoreRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout; both lookups run before this cast, so a missing child is
      // reported even if the root type is also wrong.
      return new CardHomeBabyModuleBinding((LinearLayout) rootView, line, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
