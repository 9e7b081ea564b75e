/*
 * Gives typed access to the views of the card_new_home_shortcut layout: a RecyclerView, two
 * TextViews and a ViewPager under a LinearLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind checks rl_zs, tv_enter, tv_title and vp_short in that order. It
 * returns them all in one holder, or throws NullPointerException for the first ID it cannot find.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.android_mzsz.R;

public final class CardNewHomeShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlZs;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpShort;

  private CardNewHomeShortcutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlZs,
      @NonNull TextView tvEnter, @NonNull TextView tvTitle, @NonNull ViewPager vpShort) {
    this.rootView = rootView;
    this.rlZs = rlZs;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
    this.vpShort = vpShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card root that bind expects, while parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.card_new_home_shortcut, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewHomeShortcutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves the first missing ID here and later IDs go
    // unchecked.
    int id;
    missingId: {
      id = R.id.rl_zs;
      RecyclerView rlZs = rootView.findViewById(id);
      if (rlZs == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_short;
      // The view under vp_short must be an androidx ViewPager or a subclass of it, or this
      // assignment throws ClassCastException.
      ViewPager vpShort = rootView.findViewById(id);
      if (vpShort == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type fails at this cast.
      return new CardNewHomeShortcutBinding((LinearLayout) rootView, rlZs, tvEnter, tvTitle,
          vpShort);
    }
    // Runs only after a break and converts the stored ID into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
