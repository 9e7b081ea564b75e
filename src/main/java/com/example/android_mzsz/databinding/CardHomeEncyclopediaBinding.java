/*
 * Binds the card_home_encyclopedia layout: a LinearLayout root holding an ImageView, a plain View,
 * a LinearLayout, a LoadMoreRecyclerView and three TextViews. inflate builds the tree and passes
 * it to bind, which checks the seven children in alphabetical id order and either constructs the
 * binding or throws naming the first id it could not find.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class CardHomeEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final View line;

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

  /**
   * Parameter order matches the argument order in bind's return; swapping two same-typed
   * parameters such as tvMore and tvNotData would still compile but bind the wrong views.
   */
  private CardHomeEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull View line, @NonNull LinearLayout llNotData,
      @NonNull LoadMoreRecyclerView recycler, @NonNull TextView tvMore,
      @NonNull TextView tvNotData, @NonNull TextView tvYyzd) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.line = line;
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
  public static CardHomeEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params; it is added below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.card_home_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeEncyclopediaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_refresh;
      ImageView imgRefresh = (ImageView) rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.line;
      // Found as a plain View without a cast, so its type in the layout is not constrained.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = (LinearLayout) rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Needs the view with id recycler to be a LoadMoreRecyclerView, otherwise the cast throws
      // ClassCastException.
      LoadMoreRecyclerView recycler = (LoadMoreRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = (TextView) rootView.findViewById(id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_yyzd;
      TextView tvYyzd = (TextView) rootView.findViewById(id);
      if (tvYyzd == null) {
        break missingId;
      }

      return new CardHomeEncyclopediaBinding((LinearLayout) rootView, imgRefresh, line, llNotData,
          recycler, tvMore, tvNotData, tvYyzd);
    }
    // Reached only through a break; for example, if tv_not_data is missing, the first five lookups
    // succeed, tv_yyzd is never looked up, and the message names tv_not_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
