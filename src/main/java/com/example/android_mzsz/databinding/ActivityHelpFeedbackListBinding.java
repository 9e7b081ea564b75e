/*
 * Binds the activity_help_feedback_list layout: a LoadMoreRecyclerView, a submit TextView and the
 * RelativeLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * resolves recycler first, then tv_submit, and throws naming the first one it cannot find.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class ActivityHelpFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final TextView tvSubmit;

  private ActivityHelpFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadMoreRecyclerView recycler, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_help_feedback_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler;
      // The generic findViewById casts to LoadMoreRecyclerView, so a different view type carrying
      // this id throws ClassCastException here.
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Both children are found by now; the root must still be a RelativeLayout for the cast to
      // pass.
      return new ActivityHelpFeedbackListBinding((RelativeLayout) rootView, recycler, tvSubmit);
    }
    // If recycler and tv_submit are both absent, id still holds R.id.recycler, because the block
    // breaks at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
