/*
 * Binds the account-manager layout to typed view fields. inflate loads the layout and hands its
 * root to bind, which looks up each required child by ID and either builds the holder or throws,
 * naming the first ID it cannot find. The root must be a LinearLayout, and the final fields do not
 * change once the holder is built.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A view binding for the layout resource activity_account_manager.xml.
 * </p>
 * You cannot directly instantiate this class -- see {@link #inflate} for
 * obtaining an instance.
 */
public final class ActivityAccountManagerBinding implements ViewBinding {
  /**
   * Plain View rather than a layout, so only generic View operations apply without a cast.
   */
  public final View lineIdCard;

  public final View lineName;

  public final LinearLayout llAddress;

  public final LinearLayout llIdCard;

  public final LinearLayout llName;

  public final LinearLayout llNickname;

  public final LinearLayout llPassword;

  public final LinearLayout llPhone;

  public final LinearLayout llPhoto;

  /**
   * Typed as SimpleDraweeView, so the view under R.id.picture must be of that class or the
   * assignment in bind throws.
   */
  public final SimpleDraweeView picture;

  public final TextView tvAddress;

  public final TextView tvIdCard;

  public final TextView tvName;

  public final TextView tvNickname;

  public final TextView tvPassword;

  public final TextView tvPhone;

  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAccountManagerBinding(LinearLayout rootView, View lineIdCard, View lineName,
      LinearLayout llAddress, LinearLayout llIdCard, LinearLayout llName, LinearLayout llNickname,
      LinearLayout llPassword, LinearLayout llPhone, LinearLayout llPhoto,
      SimpleDraweeView picture, TextView tvAddress, TextView tvIdCard, TextView tvName,
      TextView tvNickname, TextView tvPassword, TextView tvPhone) {
    this.rootView = rootView;
    this.lineIdCard = lineIdCard;
    this.lineName = lineName;
    this.llAddress = llAddress;
    this.llIdCard = llIdCard;
    this.llName = llName;
    this.llNickname = llNickname;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llPhoto = llPhoto;
    this.picture = picture;
    this.tvAddress = tvAddress;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}.
   */
  public static ActivityAccountManagerBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the given {@code inflater}. The given
   * {@code parent} is passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to
   * determine the correct values for the returned view binding's {@link ViewBinding#getRoot} value.
   */
  public static ActivityAccountManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards, so root is the inflated
    // layout itself rather than parent. Passing true for attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this view binding.
   */
  public static ActivityAccountManagerBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; a failed lookup breaks out with this still set, so
    // the error message can name it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // checked is reported.
      id = R.id.line_id_card;
      View lineIdCard = rootView.findViewById(id);
      if (lineIdCard == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      LinearLayout llIdCard = rootView.findViewById(id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.picture;
      // findViewById's result is cast to the declared type on assignment, so a view with this ID
      // of another class fails with ClassCastException, not the missing-ID error.
      SimpleDraweeView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws if the layout root is not
      // a LinearLayout.
      return new ActivityAccountManagerBinding((LinearLayout) rootView, lineIdCard, lineName,
          llAddress, llIdCard, llName, llNickname, llPassword, llPhone, llPhoto, picture, tvAddress,
          tvIdCard, tvName, tvNickname, tvPassword, tvPhone);
    }
    // getResourceName turns the numeric ID into its package:type/name text, for example one ending
    // in id/tv_phone, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
