/*
 * Binds the header_article layout, whose root is a RelativeLayout, to six typed view fields. Five
 * of them come from id lookups in bind. baseHeaderRoot is not looked up; it is the root view
 * itself, so it and getRoot return the same object. The inflate methods inflate the layout and
 * hand it to bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class HeaderArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseActivityImgBack;

  @NonNull
  public final LinearLayout baseActivityLlLeft;

  @NonNull
  public final LinearLayout baseActivityLlRight;

  /**
   * Same object as rootView. bind assigns the root to this field directly, so it is never null and
   * needs no id check.
   */
  @NonNull
  public final RelativeLayout baseHeaderRoot;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  private HeaderArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseActivityImgBack, @NonNull LinearLayout baseActivityLlLeft,
      @NonNull LinearLayout baseActivityLlRight, @NonNull RelativeLayout baseHeaderRoot,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.baseActivityImgBack = baseActivityImgBack;
    this.baseActivityLlLeft = baseActivityLlLeft;
    this.baseActivityLlRight = baseActivityLlRight;
    this.baseHeaderRoot = baseHeaderRoot;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching, when requested, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderArticleBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.base_activity_img_back;
      ImageView baseActivityImgBack = rootView.findViewById(id);
      if (baseActivityImgBack == null) {
        break missingId;
      }

      id = R.id.base_activity_ll_left;
      LinearLayout baseActivityLlLeft = rootView.findViewById(id);
      if (baseActivityLlLeft == null) {
        break missingId;
      }

      id = R.id.base_activity_ll_right;
      LinearLayout baseActivityLlRight = rootView.findViewById(id);
      if (baseActivityLlRight == null) {
        break missingId;
      }

      // No findViewById here, because the root itself is taken. A root that is not a
      // RelativeLayout throws ClassCastException at this cast rather than a missing-id error. This
      // step leaves id unchanged, so a later break still reports the view that failed.
      RelativeLayout baseHeaderRoot = (RelativeLayout) rootView;

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      return new HeaderArticleBinding((RelativeLayout) rootView, baseActivityImgBack,
          baseActivityLlLeft, baseActivityLlRight, baseHeaderRoot, ivCollect, ivShare);
    }
    // Example: if base_activity_ll_right is missing, the first two lookups succeed and id holds
    // R.id.base_activity_ll_right. Its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
