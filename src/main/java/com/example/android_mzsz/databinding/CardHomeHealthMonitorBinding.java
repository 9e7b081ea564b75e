/*
 * Binds the card_home_health_monitor layout's title row, its divider view and a
 * LoadMoreRecyclerView to final fields under a LinearLayout root. inflate creates the view from
 * R.layout.card_home_health_monitor and hands it to bind. bind looks up all three ids and builds
 * the instance only if every lookup succeeds; otherwise it throws with the missing id's name.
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
import com.view.recyclerview.LoadMoreRecyclerView;

public final class CardHomeHealthMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so a view of any type under line_title satisfies the lookup.
   */
  @NonNull
  public final View lineTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  private CardHomeHealthMonitorBinding(@NonNull LinearLayout rootView, @NonNull View lineTitle,
      @NonNull LinearLayout llTitle, @NonNull LoadMoreRecyclerView recycler) {
    this.rootView = rootView;
    this.lineTitle = lineTitle;
    this.llTitle = llTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeHealthMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeHealthMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.card_home_health_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeHealthMonitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.line_title;
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view with this id that is not a LoadMoreRecyclerView makes this assignment throw
      // ClassCastException.
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new CardHomeHealthMonitorBinding((LinearLayout) rootView, lineTitle, llTitle, recycler);
    }
    // Example: if only recycler is missing, both earlier lookups pass, id stays R.id.recycler, and
    // that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
