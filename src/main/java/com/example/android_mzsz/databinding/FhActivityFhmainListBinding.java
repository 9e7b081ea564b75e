/*
 * Binds the three LinearLayout children of the fh_activity_fhmain_list layout, whose root is also
 * a LinearLayout. inflate builds the view tree and passes it to bind, which finds each child by id
 * and stops at the first one missing. Otherwise bind returns an instance holding the root and all
 * three children.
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

public final class FhActivityFhmainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHospital;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LinearLayout llService;

  private FhActivityFhmainListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHospital, @NonNull LinearLayout llSelf,
      @NonNull LinearLayout llService) {
    this.rootView = rootView;
    this.llHospital = llHospital;
    this.llSelf = llSelf;
    this.llService = llService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhActivityFhmainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against any container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhActivityFhmainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fh_activity_fhmain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhActivityFhmainListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed.
    missingId: {
      id = R.id.ll_hospital;
      LinearLayout llHospital = rootView.findViewById(id);
      if (llHospital == null) {
        break missingId;
      }

      id = R.id.ll_self;
      LinearLayout llSelf = rootView.findViewById(id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new FhActivityFhmainListBinding((LinearLayout) rootView, llHospital, llSelf,
          llService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
