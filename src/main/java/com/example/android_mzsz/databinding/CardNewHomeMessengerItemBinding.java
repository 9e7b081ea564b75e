/*
 * Gives typed access to the two TextViews of the card_new_home_messenger_item layout. inflate
 * creates the layout and sends its root to bind. bind looks up tv_content and then tv_pregnancy
 * and wraps them with the LinearLayout root, throwing with the ID name if either is missing.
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

public final class CardNewHomeMessengerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPregnancy;

  private CardNewHomeMessengerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvPregnancy) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPregnancy = tvPregnancy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewHomeMessengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewHomeMessengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, so bind searches the item and not the
    // parent.
    View root = inflater.inflate(R.layout.card_new_home_messenger_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewHomeMessengerItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it is the missing one.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy;
      TextView tvPregnancy = rootView.findViewById(id);
      if (tvPregnancy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CardNewHomeMessengerItemBinding((LinearLayout) rootView, tvContent, tvPregnancy);
    }
    // Only reached by a break; the resource name says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
