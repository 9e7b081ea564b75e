/*
 * Gives typed access to pop_mzsc_chapter, a LinearLayout root holding four TextViews. inflate
 * builds the tree and passes its root to bind. bind looks up the four views by id and throws with
 * the first missing id's resource name; otherwise it returns a binding that keeps all four in
 * final fields.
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

public final class PopMzscChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvInoculate;

  @NonNull
  public final TextView tvMaternal;

  @NonNull
  public final TextView tvPregnancy;

  /**
   * Private, so only bind creates instances, after all four lookups succeed.
   */
  private PopMzscChapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChild,
      @NonNull TextView tvInoculate, @NonNull TextView tvMaternal, @NonNull TextView tvPregnancy) {
    this.rootView = rootView;
    this.tvChild = tvChild;
    this.tvInoculate = tvInoculate;
    this.tvMaternal = tvMaternal;
    this.tvPregnancy = tvPregnancy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMzscChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMzscChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.pop_mzsc_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMzscChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is child, inoculate, maternal, pregnancy. If tv_child and tv_maternal were both
      // missing, only tv_child would be reported, because the block is left at the first null.
      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_inoculate;
      TextView tvInoculate = rootView.findViewById(id);
      if (tvInoculate == null) {
        break missingId;
      }

      id = R.id.tv_maternal;
      TextView tvMaternal = rootView.findViewById(id);
      if (tvMaternal == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy;
      TextView tvPregnancy = rootView.findViewById(id);
      if (tvPregnancy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopMzscChapterBinding((LinearLayout) rootView, tvChild, tvInoculate, tvMaternal,
          tvPregnancy);
    }
    // Reached only through a break; id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
