/*
 * Binds seven views of the card_home_jkxj layout to final fields under a LinearLayout root: a
 * refresh icon, a content container, an image and four text views. inflate builds the view from
 * R.layout.card_home_jkxj and passes it to bind. bind looks the ids up in a fixed order and
 * constructs the instance only when all are present, throwing on the first absent one.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardHomeJkxjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as ImageView, so any ImageView subclass found under the picture id is accepted.
   */
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYyzd;

  private CardHomeJkxjBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout llContent, @NonNull ImageView picture, @NonNull TextView tvContent,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull TextView tvYyzd) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.llContent = llContent;
    this.picture = picture;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvYyzd = tvYyzd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeJkxjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeJkxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the card itself; when a parent is
    // supplied, it still provides the layout parameters.
    View root = inflater.inflate(R.layout.card_home_jkxj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeJkxjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id at the lookup that failed, and that is the only state the error path
    // below reads.
    missingId: {
      id = R.id.img_refresh;
      ImageView imgRefresh = rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yyzd;
      TextView tvYyzd = rootView.findViewById(id);
      if (tvYyzd == null) {
        break missingId;
      }

      // Construction happens only inside the block, so a returned binding always has every field
      // non-null.
      return new CardHomeJkxjBinding((LinearLayout) rootView, imgRefresh, llContent, picture,
          tvContent, tvMore, tvTitle, tvYyzd);
    }
    // Example: with ll_content and tv_yyzd both absent, img_refresh passes, id stops at
    // R.id.ll_content, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
