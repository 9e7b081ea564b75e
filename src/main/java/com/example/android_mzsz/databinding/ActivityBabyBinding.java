package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

/**
 * A view binding for the layout resource activity_baby.xml.
 * </p>
 * You cannot directly instantiate this class -- see {@link #inflate} for
 * obtaining an instance.
 */
public final class ActivityBabyBinding implements ViewBinding {
  public final EditText etNickname;

  public final TextView tvBirthday;

  public final TextView tvNickname;

  public final TextView tvSex;

  private final LinearLayout rootView;

  private ActivityBabyBinding(LinearLayout rootView, EditText etNickname, TextView tvBirthday,
      TextView tvNickname, TextView tvSex) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvBirthday = tvBirthday;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}.
   */
  public static ActivityBabyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}. The given
   * {@code parent} is passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to
   * determine the correct values for the returned view binding's {@link ViewBinding#getRoot} value.
   */
  public static ActivityBabyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this view binding.
   */
  public static ActivityBabyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      return new ActivityBabyBinding((LinearLayout) rootView, etNickname, tvBirthday, tvNickname,
          tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
