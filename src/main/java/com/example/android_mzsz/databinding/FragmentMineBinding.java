/*
 * Holds typed references to every child view with an id in the fragment_mine layout, whose root is
 * a NestedScrollView, so callers use fields instead of repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or call bind
 * directly on a view tree they already have. bind looks up all twenty child views by id in a fixed
 * order and builds the object only once every lookup succeeds. The first missing view stops the
 * lookups with a NullPointerException that names it. Every field is final and set once in the
 * private constructor, so a binding never changes which views it points at.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgRoot;

  @NonNull
  public final View lineStatus;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDzjk;

  @NonNull
  public final LinearLayout llHelpFeedback;

  @NonNull
  public final LinearLayout llManageState;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llMyBaby;

  @NonNull
  public final LinearLayout llMzsc;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llYyq;

  /**
   * The layout element with id picture must be a SimpleDraweeView or a subclass, because bind
   * assigns the findViewById result to this type and a different class fails with
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as ImageView even though its prefix matches the TextView fields, so TextView setters are
   * not available on it. Its layout element must be an ImageView or a subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final ImageView tvModify;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. The
   * constructor itself does no checks and only stores the references.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bgRoot,
      @NonNull View lineStatus, @NonNull LinearLayout llBook, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llDzjk, @NonNull LinearLayout llHelpFeedback,
      @NonNull LinearLayout llManageState, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llMyBaby, @NonNull LinearLayout llMzsc, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llSystem, @NonNull LinearLayout llTag, @NonNull LinearLayout llYyq,
      @NonNull SimpleDraweeView picture, @NonNull TextView tvAddress, @NonNull ImageView tvModify,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bgRoot = bgRoot;
    this.lineStatus = lineStatus;
    this.llBook = llBook;
    this.llCollect = llCollect;
    this.llDzjk = llDzjk;
    this.llHelpFeedback = llHelpFeedback;
    this.llManageState = llManageState;
    this.llMsg = llMsg;
    this.llMyBaby = llMyBaby;
    this.llMzsc = llMzsc;
    this.llStatus = llStatus;
    this.llSystem = llSystem;
    this.llTag = llTag;
    this.llYyq = llYyq;
    this.picture = picture;
    this.tvAddress = tvAddress;
    this.tvModify = tvModify;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout_ attributes are not resolved against any
    // container and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // always false in this call and is done separately below, so inflate yields the root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent; with a null parent
      // this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id fails only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    // Each step sets id before it searches, so after a break the code below knows which view was
    // missing. Lookups stop at the first null, so only one missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.bg_root;
      ImageView bgRoot = rootView.findViewById(id);
      if (bgRoot == null) {
        break missingId;
      }

      id = R.id.line_status;
      View lineStatus = rootView.findViewById(id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = rootView.findViewById(id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_dzjk;
      LinearLayout llDzjk = rootView.findViewById(id);
      if (llDzjk == null) {
        break missingId;
      }

      id = R.id.ll_help_feedback;
      LinearLayout llHelpFeedback = rootView.findViewById(id);
      if (llHelpFeedback == null) {
        break missingId;
      }

      id = R.id.ll_manage_state;
      LinearLayout llManageState = rootView.findViewById(id);
      if (llManageState == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_my_baby;
      LinearLayout llMyBaby = rootView.findViewById(id);
      if (llMyBaby == null) {
        break missingId;
      }

      id = R.id.ll_mzsc;
      LinearLayout llMzsc = rootView.findViewById(id);
      if (llMzsc == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_yyq;
      LinearLayout llYyq = rootView.findViewById(id);
      if (llYyq == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      ImageView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new FragmentMineBinding((NestedScrollView) rootView, bgRoot, lineStatus, llBook,
          llCollect, llDzjk, llHelpFeedback, llManageState, llMsg, llMyBaby, llMzsc, llStatus,
          llSystem, llTag, llYyq, picture, tvAddress, tvModify, tvNickname, tvPhone, tvStatus);
    }
    // Example: if bg_root is found but line_status is not, id still holds R.id.line_status. The
    // message then ends with the full resource name, which has the package:id/line_status form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
