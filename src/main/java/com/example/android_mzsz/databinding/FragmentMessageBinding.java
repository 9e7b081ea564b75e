/*
 * Binds fragment_message, a LinearLayout root with a LoadMoreRecyclerView, an MSwipeRefreshLayout
 * and a plain View. inflate builds the tree and defers to bind, which checks the three ids in
 * order and throws a NullPointerException naming the first one it cannot find.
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
import com.view.MSwipeRefreshLayout;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final MSwipeRefreshLayout refresh;

  @NonNull
  public final View vTop;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView recycler, @NonNull MSwipeRefreshLayout refresh,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Only three lookups happen here. If v_top is missing, recycler and refresh succeed, id stays
    // R.id.v_top, and the message names it.
    missingId: {
      id = R.id.recycler;
      LoadMoreRecyclerView recycler = (LoadMoreRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      MSwipeRefreshLayout refresh = (MSwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Held as a plain View, so no cast applies.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root here is cast to LinearLayout, so a layout with a different top view fails at this
      // line.
      return new FragmentMessageBinding((LinearLayout) rootView, recycler, refresh, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
