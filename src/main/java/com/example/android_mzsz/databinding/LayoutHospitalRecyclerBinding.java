/*
 * Gives typed access to the layout_hospital_recycler view tree. inflate builds the tree and hands
 * its root to bind, which looks up the single LoadMoreRecyclerView by id and either returns a
 * binding holding it or throws with the missing id's resource name. bind also casts the root, so
 * the root must be a LinearLayout.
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

public final class LayoutHospitalRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recyclerHospitalList;

  private LayoutHospitalRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView recyclerHospitalList) {
    this.rootView = rootView;
    this.recyclerHospitalList = recyclerHospitalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHospitalRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHospitalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.layout_hospital_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHospitalRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_hospital_list;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id.
      LoadMoreRecyclerView recyclerHospitalList = rootView.findViewById(id);
      if (recyclerHospitalList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutHospitalRecyclerBinding((LinearLayout) rootView, recyclerHospitalList);
    }
    // This line is reached only through the break, so id still holds the id that was not found.
    // getResourceName turns it into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
