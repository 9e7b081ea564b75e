/*
 * View binding for the search keyword item, whose root view is itself the tv_key TextView. The
 * inflate methods inflate the layout and then delegate to bind, which only casts the root.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

/**
 * Binding for item_search_key: a keyword chip whose root is the TextView tv_key itself.
 */
public final class ItemSearchKeyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKey;

  private ItemSearchKeyBinding(@NonNull TextView rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand; attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchKeyBinding bind(@NonNull View rootView) {
    // Explicit check because callers from unannotated code can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and tvKey are the same object; a root that is not a TextView throws a
    // ClassCastException here.
    TextView tvKey = (TextView) rootView;

    return new ItemSearchKeyBinding((TextView) rootView, tvKey);
  }
}
