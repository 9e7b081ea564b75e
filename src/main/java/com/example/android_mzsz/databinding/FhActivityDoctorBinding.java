/*
 * Gives typed access to the views of the fh_activity_doctor layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands it to bind, which looks
 * up each required child by id and builds the instance. bind also accepts a tree inflated
 * elsewhere. All fields are final and set once in the private constructor.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class FhActivityDoctorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMsg;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final TextView tvFree;

  private FhActivityDoctorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMsg,
      @NonNull EditText etMsg, @NonNull LinearLayout llMsg, @NonNull LoadMoreRecyclerView recycler,
      @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.etMsg = etMsg;
    this.llMsg = llMsg;
    this.recycler = recycler;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhActivityDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhActivityDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root receive layout parameters suited to it, while passing
    // false leaves attaching to the addView call below; attachToParent true with a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.fh_activity_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhActivityDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id holding the first view
    // found missing, in the order written here.
    missingId: {
      id = R.id.btn_msg;
      Button btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.recycler;
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      return new FhActivityDoctorBinding((RelativeLayout) rootView, btnMsg, etMsg, llMsg, recycler,
          tvFree);
    }
    // For example, if btn_msg is found but et_msg is not, id still holds R.id.et_msg and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
