/*
 * Binds the activity_more layout, whose root is a NestedScrollView holding four RecyclerViews. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up rv_cx, rv_other,
 * rv_pg and rv_yw in that order and returns a binding only when all four exist; otherwise it
 * throws a NullPointerException naming the first missing ID. None of the lists gets an adapter or
 * layout manager here, so callers set them up through the exposed fields.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, matching the cast in bind, so getRoot hands callers the scrolling
   * container directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCx;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvPg;

  @NonNull
  public final RecyclerView rvYw;

  private ActivityMoreBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvCx,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvPg, @NonNull RecyclerView rvYw) {
    this.rootView = rootView;
    this.rvCx = rvCx;
    this.rvOther = rvOther;
    this.rvPg = rvPg;
    this.rvYw = rvYw;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the NestedScrollView itself. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_cx;
      RecyclerView rvCx = rootView.findViewById(id);
      if (rvCx == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_pg;
      RecyclerView rvPg = rootView.findViewById(id);
      if (rvPg == null) {
        break missingId;
      }

      id = R.id.rv_yw;
      RecyclerView rvYw = rootView.findViewById(id);
      if (rvYw == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a NestedScrollView.
      return new ActivityMoreBinding((NestedScrollView) rootView, rvCx, rvOther, rvPg, rvYw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
