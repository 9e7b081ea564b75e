/*
 * Binds the card_monitor_asses layout to fields: two ImageViews, a RecyclerView and a TextView
 * under a LinearLayout root. bind checks them in the order img_sc, img_wd, rl_service, tv_title.
 * It throws a NullPointerException carrying the resource name of the first one missing; otherwise
 * it passes all four to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardMonitorAssesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView imgWd;

  @NonNull
  public final RecyclerView rlService;

  @NonNull
  public final TextView tvTitle;

  private CardMonitorAssesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSc,
      @NonNull ImageView imgWd, @NonNull RecyclerView rlService, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSc = imgSc;
    this.imgWd = imgWd;
    this.rlService = rlService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMonitorAssesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its root layout attributes are
    // not turned into layout params by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMonitorAssesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_monitor_asses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMonitorAssesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_sc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.img_wd;
      ImageView imgWd = rootView.findViewById(id);
      if (imgWd == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RecyclerView rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardMonitorAssesBinding((LinearLayout) rootView, imgSc, imgWd, rlService, tvTitle);
    }
    // Only reached through a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
