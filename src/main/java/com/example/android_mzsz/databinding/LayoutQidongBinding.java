/*
 * Gives typed access to layout_qidong: a RelativeLayout root holding four ConstraintLayout
 * sections and four TextViews. inflate creates the tree and delegates to bind. bind fetches each
 * child by id in a fixed order, stops at the first one that is absent and throws with that id's
 * resource name. Only when all eight are found does it build the binding. Every field is final and
 * set once in the private constructor, so a binding keeps pointing at the tree it was bound to.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class LayoutQidongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clLoc;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, and bind passes only views it has found.
   */
  private LayoutQidongBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCamera,
      @NonNull ConstraintLayout clLoc, @NonNull ConstraintLayout clStore,
      @NonNull TextView tvAccept, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCamera = clCamera;
    this.clLoc = clLoc;
    this.clStore = clStore;
    this.tvAccept = tvAccept;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQidongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQidongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.layout_qidong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs at once, a layout file that lacks any of the eight ids fails here rather
    // than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static LayoutQidongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // For example, if cl_bottom and cl_camera exist but cl_loc does not, the block is left at the
    // third check and the message ends with cl_loc's resource name.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout clCamera = rootView.findViewById(id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_loc;
      ConstraintLayout clLoc = rootView.findViewById(id);
      if (clLoc == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = rootView.findViewById(id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new LayoutQidongBinding((RelativeLayout) rootView, clBottom, clCamera, clLoc, clStore,
          tvAccept, tvName, tvNo, tvOk);
    }
    // Lookups after the failed one never run, so when several ids are absent only the first in
    // this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
