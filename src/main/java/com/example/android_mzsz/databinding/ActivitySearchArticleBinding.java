/*
 * Binds the activity_search_article layout by pulling ten views from its LinearLayout root: an
 * EditText, an ImageView, four LinearLayouts, two RecyclerViews and two TextViews. Instances come
 * only from inflate or bind; inflate builds the tree and delegates to bind. bind looks up the IDs
 * in a fixed order and throws on the first one that is missing. Every field is final and checked
 * before construction, so code holding an instance can use any of these views without a null
 * check.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivitySearchArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchInfo;

  /**
   * Neither RecyclerView is given an adapter or layout manager here; the caller must set both
   * before the list can show rows.
   */
  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTotal;

  private ActivitySearchArticleBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClean, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchInfo,
      @NonNull RecyclerView rvKey, @NonNull RecyclerView rvResult, @NonNull TextView tvCancel,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.llEmpty = llEmpty;
    this.llLayout = llLayout;
    this.llSearch = llSearch;
    this.llSearchInfo = llSearchInfo;
    this.rvKey = rvKey;
    this.rvResult = rvResult;
    this.tvCancel = tvCancel;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attachment, which suits a layout that becomes a whole
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. With true the inflater would return
    // the parent, and the lookups in bind would run against it.
    View root = inflater.inflate(R.layout.activity_search_article, parent, false);
    // When this flag is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchArticleBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so that the throw below can report which ID failed.
    int id;
    // Any break from this block lands on the throw; the return inside it is reached only after all
    // ten views are found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      // findViewById searches the root and all its descendants, so a view nested at any depth
      // satisfies the check.
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_info;
      LinearLayout llSearchInfo = rootView.findViewById(id);
      if (llSearchInfo == null) {
        break missingId;
      }

      id = R.id.rv_key;
      RecyclerView rvKey = rootView.findViewById(id);
      if (rvKey == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type would
      // raise ClassCastException here.
      return new ActivitySearchArticleBinding((LinearLayout) rootView, etSearch, ivClean, llEmpty,
          llLayout, llSearch, llSearchInfo, rvKey, rvResult, tvCancel, tvTotal);
    }
    // Example: if every lookup up to ll_search succeeds but ll_search_info is missing, id holds
    // R.id.ll_search_info and its resource name ends in id/ll_search_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
