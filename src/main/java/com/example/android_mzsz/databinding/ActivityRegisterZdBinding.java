/*
 * Wraps the activity_register_zd layout: one EditText and two TextViews under its LinearLayout
 * root become public final fields. The inflate overloads create the tree and hand it to bind,
 * which is the only route to the private constructor. bind refuses to build an object if any of
 * the three IDs is absent and throws with that ID's resource name.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class ActivityRegisterZdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvRegister;

  private ActivityRegisterZdBinding(@NonNull LinearLayout rootView, @NonNull EditText editPhone,
      @NonNull TextView tvAccept, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.tvAccept = tvAccept;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterZdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done in the next step so that the inflater returns the inflated LinearLayout
    // and not the parent. The parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_register_zd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterZdBinding bind(@NonNull View rootView) {
    // Holds the ID currently searched, so the failure message names exactly the lookup that came
    // back null.
    int id;
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRegisterZdBinding((LinearLayout) rootView, editPhone, tvAccept,
          tvRegister);
    }
    // Example: if edit_phone is present but tv_accept is absent, id is R.id.tv_accept here and the
    // message ends in id/tv_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
