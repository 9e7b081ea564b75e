/*
 * Binds the item_hospital_list layout: a LinearLayout root with a CheckBox, a Fresco image and a
 * name TextView. Both inflate overloads end in bind, which resolves the three children by id in
 * order. bind returns a holder with every field set, or throws an exception naming the first
 * missing id. A tree inflated elsewhere can be bound by calling bind on its root.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so the cb_hospital view must be of that class or a subclass.
   */
  @NonNull
  public final CheckBox cbHospital;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvName;

  private ItemHospitalListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHospital,
      @NonNull SimpleDraweeView picture, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbHospital = cbHospital;
    this.picture = picture;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated item while the parent supplies
    // layout params; the separate attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Order is cb_hospital, picture, tv_name, and id is reassigned before each lookup. For
    // example, with only tv_name absent, the first two lookups pass and the exception names
    // tv_name.
    missingId: {
      id = R.id.cb_hospital;
      CheckBox cbHospital = rootView.findViewById(id);
      if (cbHospital == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a non-LinearLayout root with every
      // child present fails here with ClassCastException.
      return new ItemHospitalListBinding((LinearLayout) rootView, cbHospital, picture, tvName);
    }
    // Builds the message from the resource name of the last assigned id, which is the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
