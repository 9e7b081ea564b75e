/*
 * Binds the card_home_shortcut layout: inflate builds the view tree and hands it to bind, which
 * looks up four LinearLayout children by ID and keeps them together with the root. If any of the
 * four IDs is absent, bind throws a NullPointerException naming that ID instead of returning a
 * partial binding.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class CardHomeShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMother;

  private CardHomeShortcutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llHelp, @NonNull LinearLayout llMother) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.llHealth = llHealth;
    this.llHelp = llHelp;
    this.llMother = llMother;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below attaches the view, not the inflater, so parent is needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.card_home_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeShortcutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ll_collect, ll_health, ll_help, ll_mother; when several are
    // missing, the message reports the earliest one in that order.
    missingId: {
      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = rootView.findViewById(id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_mother;
      LinearLayout llMother = rootView.findViewById(id);
      if (llMother == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CardHomeShortcutBinding((LinearLayout) rootView, llCollect, llHealth, llHelp,
          llMother);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
