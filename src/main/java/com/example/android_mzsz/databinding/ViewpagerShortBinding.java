/*
 * Wraps the viewpager_short layout: five image views of type SimpleDraweeView, five LinearLayouts
 * and five TextViews, each set numbered from none to 4. inflate builds the view tree and hands it
 * to bind, which checks all fifteen ids in a fixed order: icons, then layouts, then titles. Only
 * when every view is found does it pass them, with the root, to the private constructor. Callers
 * then use the public final fields, which are never null.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of one inflated view tree; a separate instance is needed for each inflation.
 */
public final class ViewpagerShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final SimpleDraweeView imgIcon1;

  @NonNull
  public final SimpleDraweeView imgIcon2;

  @NonNull
  public final SimpleDraweeView imgIcon3;

  @NonNull
  public final SimpleDraweeView imgIcon4;

  /**
   * Found by id like the other LinearLayouts. Unlike the root field of the wheel bindings, it is
   * not the root view itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRoot1;

  @NonNull
  public final LinearLayout llRoot2;

  @NonNull
  public final LinearLayout llRoot3;

  @NonNull
  public final LinearLayout llRoot4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private ViewpagerShortBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgIcon, @NonNull SimpleDraweeView imgIcon1,
      @NonNull SimpleDraweeView imgIcon2, @NonNull SimpleDraweeView imgIcon3,
      @NonNull SimpleDraweeView imgIcon4, @NonNull LinearLayout llRoot, @NonNull LinearLayout llRoot1,
      @NonNull LinearLayout llRoot2, @NonNull LinearLayout llRoot3, @NonNull LinearLayout llRoot4,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.llRoot = llRoot;
    this.llRoot1 = llRoot1;
    this.llRoot2 = llRoot2;
    this.llRoot3 = llRoot3;
    this.llRoot4 = llRoot4;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters; attach is always false there.
   * With attachToParent true the root is added manually, so a null parent then throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewpagerShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, so the reported id depends on that order. If both img_icon2
   * and tv_title are absent, the exception names img_icon2 because its check comes first.
   */
  @NonNull
  public static ViewpagerShortBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_icon;
      SimpleDraweeView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      SimpleDraweeView imgIcon1 = rootView.findViewById(id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_icon2;
      SimpleDraweeView imgIcon2 = rootView.findViewById(id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.img_icon3;
      SimpleDraweeView imgIcon3 = rootView.findViewById(id);
      if (imgIcon3 == null) {
        break missingId;
      }

      id = R.id.img_icon4;
      SimpleDraweeView imgIcon4 = rootView.findViewById(id);
      if (imgIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_root1;
      LinearLayout llRoot1 = rootView.findViewById(id);
      if (llRoot1 == null) {
        break missingId;
      }

      id = R.id.ll_root2;
      LinearLayout llRoot2 = rootView.findViewById(id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.ll_root3;
      LinearLayout llRoot3 = rootView.findViewById(id);
      if (llRoot3 == null) {
        break missingId;
      }

      id = R.id.ll_root4;
      LinearLayout llRoot4 = rootView.findViewById(id);
      if (llRoot4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has passed. A top view that is not a
      // LinearLayout throws a ClassCastException instead of the missing-view exception.
      return new ViewpagerShortBinding((LinearLayout) rootView, imgIcon, imgIcon1, imgIcon2,
          imgIcon3, imgIcon4, llRoot, llRoot1, llRoot2, llRoot3, llRoot4, tvTitle, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4);
    }
    // id still holds the value whose lookup failed, because every assignment precedes its check
    // and the break exits immediately. getResourceName turns it into the readable resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
