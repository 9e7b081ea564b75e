/*
 * Binds the activity_my_baby layout, whose root is a NestedScrollView, to typed fields for its two
 * required children: a LoadMoreRecyclerView and a TextView. inflate creates the tree and hands it
 * to bind, and bind alone can wrap an existing tree. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class ActivityMyBabyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final TextView tvAdd;

  private ActivityMyBabyBinding(@NonNull NestedScrollView rootView,
      @NonNull LoadMoreRecyclerView recycler, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBabyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler;
      // Looked up before tv_add, so when both are absent only recycler is reported.
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ActivityMyBabyBinding((NestedScrollView) rootView, recycler, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
