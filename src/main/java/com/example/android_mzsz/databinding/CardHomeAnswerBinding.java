/*
 * Binds the card_home_answer layout: a LinearLayout root holding a LoadMoreRecyclerView and a
 * TextView. The inflate overloads create the tree and pass it to bind, which finds both children
 * by id in a fixed order and builds the binding only when both are present, otherwise throwing
 * with the missing id.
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

public final class CardHomeAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  private CardHomeAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView recycler, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_home_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recycler;
      // The cast requires the view with this id to be a LoadMoreRecyclerView; any other type
      // throws ClassCastException rather than the missing-view exception.
      LoadMoreRecyclerView recycler = (LoadMoreRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new CardHomeAnswerBinding((LinearLayout) rootView, recycler, tvMore);
    }
    // For example, if tv_more is absent, id still holds R.id.tv_more and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
