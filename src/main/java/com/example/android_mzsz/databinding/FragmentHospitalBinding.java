/*
 * Binds fragment_hospital, a RelativeLayout root holding a LinearLayout, a LoadMoreRecyclerView,
 * an MSwipeRefreshLayout and a TextView. Inflating hands the new root to bind, which resolves the
 * four children by id. It either returns a fully populated binding or throws a
 * NullPointerException for the first missing child.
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
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.MSwipeRefreshLayout;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class FragmentHospitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNot;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final MSwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvLookAll;

  private FragmentHospitalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNot,
      @NonNull LoadMoreRecyclerView recycler, @NonNull MSwipeRefreshLayout refresh,
      @NonNull TextView tvLookAll) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvLookAll = tvLookAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the fragment root; the optional add follows.
    View root = inflater.inflate(R.layout.fragment_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalBinding bind(@NonNull View rootView) {
    int id;
    // With refresh missing, ll_not and recycler are found, the break leaves id at R.id.refresh,
    // and the exception message ends with id/refresh.
    missingId: {
      id = R.id.ll_not;
      LinearLayout llNot = (LinearLayout) rootView.findViewById(id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Requires the view under recycler to be a LoadMoreRecyclerView; any other class fails the
      // cast.
      LoadMoreRecyclerView recycler = (LoadMoreRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      MSwipeRefreshLayout refresh = (MSwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = (TextView) rootView.findViewById(id);
      if (tvLookAll == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout.
      return new FragmentHospitalBinding((RelativeLayout) rootView, llNot, recycler, refresh,
          tvLookAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
