/*
 * Wraps the dialog_jigou layout: a LinearLayout root with an ImageFilterView iv_close, a
 * LinearLayout ll_empty and a RecyclerView rv_jg. The inflate overloads create the tree and hand
 * it to bind. bind resolves the three ids in that order and either returns an instance or throws
 * naming the first one absent.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class DialogJigouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageFilterView from constraintlayout, so that library must be present for this class
   * to load.
   */
  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvJg;

  private DialogJigouBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivClose,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvJg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEmpty = llEmpty;
    this.rvJg = rvJg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJigouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, with parent supplying layout params, keeps the result as the layout's
    // own root for the cast in bind.
    View root = inflater.inflate(R.layout.dialog_jigou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJigouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With iv_close found but ll_empty missing, id stays R.id.ll_empty and rv_jg is never
      // searched for.
      id = R.id.iv_close;
      ImageFilterView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_jg;
      RecyclerView rvJg = rootView.findViewById(id);
      if (rvJg == null) {
        break missingId;
      }

      return new DialogJigouBinding((LinearLayout) rootView, ivClose, llEmpty, rvJg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
