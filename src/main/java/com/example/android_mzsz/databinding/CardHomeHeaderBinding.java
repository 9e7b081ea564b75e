/*
 * Binds the views of the card_home_header layout to typed final fields, so callers reach the
 * search box, the exchange controls, the picture and six text views without their own lookups.
 * inflate builds the view from R.layout.card_home_header and hands it to bind. bind resolves every
 * id under the root in a fixed order and builds an instance only when all eleven views are found;
 * otherwise it throws. Once built, the object only holds references and never searches the view
 * tree again.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CardHomeHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llExchange;

  /**
   * The view under the picture id must be a SimpleDraweeView or subclass; any other type makes the
   * typed assignment in bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  private CardHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgExchange, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llExchange, @NonNull SimpleDraweeView picture,
      @NonNull TextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvInfo,
      @NonNull TextView tvLevel, @NonNull TextView tvTipTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgExchange = imgExchange;
    this.imgSearch = imgSearch;
    this.llExchange = llExchange;
    this.picture = picture;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the card root rather than the parent; the parent,
    // when given, only supplies layout parameters, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.card_home_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break jumps to the error path with id still holding the lookup that failed; reaching
    // the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_exchange;
      ImageView imgExchange = rootView.findViewById(id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new CardHomeHeaderBinding((LinearLayout) rootView, etSearch, imgExchange, imgSearch,
          llExchange, picture, tvContent, tvContent1, tvInfo, tvLevel, tvTipTitle, tvTitle);
    }
    // Example: if tv_info is absent, the first seven lookups pass, id is left at R.id.tv_info, and
    // the message ends with its resource name in package:type/entry form; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
