/*
 * Gives typed access to the views of the card_new_encyclopedia layout: a LinearLayout, a
 * LoadMoreRecyclerView and three TextViews. inflate creates the layout and passes its root to
 * bind. bind checks ll_not_data, recycler, tv_more, tv_not_data and tv_yyzd in that order. It
 * returns them with the LinearLayout root, or throws at the first absent ID and names it in the
 * exception.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class CardNewEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvYyzd;

  private CardNewEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotData, @NonNull LoadMoreRecyclerView recycler,
      @NonNull TextView tvMore, @NonNull TextView tvNotData, @NonNull TextView tvYyzd) {
    this.rootView = rootView;
    this.llNotData = llNotData;
    this.recycler = recycler;
    this.tvMore = tvMore;
    this.tvNotData = tvNotData;
    this.tvYyzd = tvYyzd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the card root itself rather than the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.card_new_encyclopedia, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewEncyclopediaBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it is the one the exception reports.
    int id;
    missingId: {
      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The view with this ID must be a LoadMoreRecyclerView or a subclass of it, or the
      // assignment fails with ClassCastException.
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = rootView.findViewById(id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_yyzd;
      TextView tvYyzd = rootView.findViewById(id);
      if (tvYyzd == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root fails at this cast with ClassCastException.
      return new CardNewEncyclopediaBinding((LinearLayout) rootView, llNotData, recycler, tvMore,
          tvNotData, tvYyzd);
    }
    // Only reached by a break; converts the stored ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
