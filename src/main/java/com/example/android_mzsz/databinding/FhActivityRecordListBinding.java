/*
 * Binds the fh_activity_record_list layout: a LinearLayout root holding a LinearLayout, a
 * LoadMoreRecyclerView and two TextViews. Either inflate overload builds the tree and calls bind,
 * which finds the four children by id and throws on the first one absent. bind also accepts a tree
 * inflated elsewhere.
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

public final class FhActivityRecordListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the cast in bind means a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonitor;

  private FhActivityRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefault, @NonNull LoadMoreRecyclerView recycler,
      @NonNull TextView tvContent, @NonNull TextView tvMonitor) {
    this.rootView = rootView;
    this.llDefault = llDefault;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvMonitor = tvMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root even when attachToParent is false; when it is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fh_activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhActivityRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      // The recycler id is searched only under this rootView, so other layouts using the same id
      // do not interfere.
      id = R.id.recycler;
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_monitor;
      TextView tvMonitor = rootView.findViewById(id);
      if (tvMonitor == null) {
        break missingId;
      }

      return new FhActivityRecordListBinding((LinearLayout) rootView, llDefault, recycler,
          tvContent, tvMonitor);
    }
    // Example: if ll_default and recycler are found but tv_content is missing, id still equals
    // R.id.tv_content and the message names that resource; tv_monitor is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
