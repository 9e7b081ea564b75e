/*
 * Holds direct references to the five named views under the LinearLayout root of the
 * item_home_encyclopedia layout: a divider, a Fresco image view and three text views. Both inflate
 * overloads end in bind, which looks up each id under the root in a fixed order. bind either
 * builds the holder or throws, naming the first id it could not find. Callers that already hold
 * the inflated tree call bind directly.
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

public final class ItemHomeEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  /**
   * Typed as Fresco's SimpleDraweeView, so the layout must declare that class under the picture
   * id.
   */
  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeEncyclopediaBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull SimpleDraweeView picture, @NonNull TextView tvBrowse, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.picture = picture;
    this.tvBrowse = tvBrowse;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item itself is returned with the parent's layout params;
    // the separate addView means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEncyclopediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run as line, picture, tv_browse, tv_content, tv_title, and id is overwritten before
    // each one. If both picture and tv_title were absent, the exception would name picture.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.picture;
      // findViewById is generic, so a view under this id that is not a SimpleDraweeView fails here
      // with ClassCastException rather than yielding null.
      SimpleDraweeView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeEncyclopediaBinding((LinearLayout) rootView, line, picture, tvBrowse,
          tvContent, tvTitle);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry form, so a
    // missing title is reported with a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
