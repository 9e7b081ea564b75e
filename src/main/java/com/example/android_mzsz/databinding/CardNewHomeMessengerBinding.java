/*
 * Gives typed access to the views of the card_new_home_messenger layout: four plain Views and a
 * LoadMoreRecyclerView under a LinearLayout root. inflate creates the layout and calls bind on its
 * root. bind finds p1 to p4 and then recycler in that order and returns them in one holder. It
 * stops at the first missing ID and throws an exception that names it.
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

public final class CardNewHomeMessengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View p1;

  @NonNull
  public final View p2;

  @NonNull
  public final View p3;

  @NonNull
  public final View p4;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  private CardNewHomeMessengerBinding(@NonNull LinearLayout rootView, @NonNull View p1,
      @NonNull View p2, @NonNull View p3, @NonNull View p4,
      @NonNull LoadMoreRecyclerView recycler) {
    this.rootView = rootView;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewHomeMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not applied by the inflater, so the
    // attach flag has to be false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewHomeMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the card's root, not the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.card_new_home_messenger, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewHomeMessengerBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so a break leaves the unmatched ID for the message below.
    int id;
    missingId: {
      id = R.id.p1;
      View p1 = rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      View p2 = rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      View p3 = rootView.findViewById(id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      View p4 = rootView.findViewById(id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.recycler;
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other type throws ClassCastException.
      return new CardNewHomeMessengerBinding((LinearLayout) rootView, p1, p2, p3, p4, recycler);
    }
    // Reached only via a break; turns the ID number into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
