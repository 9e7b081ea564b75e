/*
 * Binds fragment_home, a RelativeLayout root with three LinearLayouts, two RecyclerViews, an
 * MSwipeRefreshLayout, a nested RelativeLayout and a TextView. inflate creates the tree and passes
 * its root to bind. bind looks up all eight children and builds the binding only when each one is
 * found; otherwise it throws a NullPointerException naming the first absent id. recycler and rv
 * are separate RecyclerView fields bound to different ids.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.MSwipeRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flPop;

  @NonNull
  public final LinearLayout llAddBook;

  @NonNull
  public final LinearLayout llManageBook;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MSwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlChooseState;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flPop,
      @NonNull LinearLayout llAddBook, @NonNull LinearLayout llManageBook,
      @NonNull RecyclerView recycler, @NonNull MSwipeRefreshLayout refresh,
      @NonNull RelativeLayout rlChooseState, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flPop = flPop;
    this.llAddBook = llAddBook;
    this.llManageBook = llManageBook;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlChooseState = rlChooseState;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the fragment root. The parent, if
    // given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_pop, ll_add_book, ll_manage_book, recycler, refresh,
    // rl_choose_state, rv, tv_title. A missing rl_choose_state, for instance, breaks after five
    // successes with id still set to it.
    missingId: {
      id = R.id.fl_pop;
      LinearLayout flPop = (LinearLayout) rootView.findViewById(id);
      if (flPop == null) {
        break missingId;
      }

      id = R.id.ll_add_book;
      LinearLayout llAddBook = (LinearLayout) rootView.findViewById(id);
      if (llAddBook == null) {
        break missingId;
      }

      id = R.id.ll_manage_book;
      LinearLayout llManageBook = (LinearLayout) rootView.findViewById(id);
      if (llManageBook == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The cast requires an MSwipeRefreshLayout or a subclass under this id.
      MSwipeRefreshLayout refresh = (MSwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_choose_state;
      RelativeLayout rlChooseState = (RelativeLayout) rootView.findViewById(id);
      if (rlChooseState == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null here, so the @NonNull fields hold.
      return new FragmentHomeBinding((RelativeLayout) rootView, flPop, llAddBook, llManageBook,
          recycler, refresh, rlChooseState, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
