/*
 * Binds the base_fragment layout, a LinearLayout holding two containers with prefixed IDs. inflate
 * builds the tree and hands it to bind, which requires both containers before the private
 * constructor runs, so both fields are non-null. If either container is absent, bind throws a
 * NullPointerException naming the missing ID.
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

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the prefixed ID base_fragment_ll_body, which is distinct from the ll_body ID used
   * in base_activity.
   */
  @NonNull
  public final LinearLayout baseFragmentLlBody;

  @NonNull
  public final LinearLayout baseFragmentLlHeader;

  private BaseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseFragmentLlBody, @NonNull LinearLayout baseFragmentLlHeader) {
    this.rootView = rootView;
    this.baseFragmentLlBody = baseFragmentLlBody;
    this.baseFragmentLlHeader = baseFragmentLlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens after inflation, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The body container is looked up first, so when both are absent the message names
    // base_fragment_ll_body.
    missingId: {
      id = R.id.base_fragment_ll_body;
      LinearLayout baseFragmentLlBody = rootView.findViewById(id);
      if (baseFragmentLlBody == null) {
        break missingId;
      }

      id = R.id.base_fragment_ll_header;
      LinearLayout baseFragmentLlHeader = rootView.findViewById(id);
      if (baseFragmentLlHeader == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new BaseFragmentBinding((LinearLayout) rootView, baseFragmentLlBody,
          baseFragmentLlHeader);
    }
    // Resolves the numeric ID to its name so the thrown message points at the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
