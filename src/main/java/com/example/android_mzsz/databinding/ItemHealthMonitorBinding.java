/*
 * Binds item_health_monitor, a RelativeLayout root with seven child views found by id: an image, a
 * plain View, a LinearLayout, a SimpleDraweeView and three TextViews. The inflate overloads
 * inflate the layout, attach it only on request, and defer to bind. bind looks up each child in a
 * fixed order and constructs the binding only when all seven are found. The first missing child
 * ends the lookups with a NullPointerException carrying its resource name.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHealthMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  /**
   * Typed as plain View, so the layout element with id line_bottom may be any view class without
   * breaking bind.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The element with id logo must be a SimpleDraweeView or a subclass for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemHealthMonitorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull View lineBottom, @NonNull LinearLayout llRight, @NonNull SimpleDraweeView logo,
      @NonNull TextView tvContent, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.lineBottom = lineBottom;
    this.llRight = llRight;
    this.logo = logo;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_monitor, parent, false);
    // attachToParent true needs a non-null parent; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthMonitorBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      // The order is img_right, line_bottom, ll_right, logo, tv_content, tv_status, tv_title, and
      // only the first absent id is reported.
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemHealthMonitorBinding((RelativeLayout) rootView, imgRight, lineBottom, llRight,
          logo, tvContent, tvStatus, tvTitle);
    }
    // Example: if the first five lookups succeed and tv_status is missing, id holds
    // R.id.tv_status. The message ends with its full resource name, and tv_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
