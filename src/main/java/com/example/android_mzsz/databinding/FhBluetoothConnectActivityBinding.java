/*
 * Binds the views of the fh_bluetooth_connect_activity layout to typed final fields. Each inflate
 * overload inflates the layout and passes its root to bind, which callers may also invoke on a
 * view inflated elsewhere from the same layout. bind checks eleven ids in a fixed order and
 * constructs the binding only when all resolve. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class FhBluetoothConnectActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view given to bind must be a LinearLayout, since it is cast to that
   * type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseActivityImgBack;

  @NonNull
  public final ImageView baseActivityImgRight;

  @NonNull
  public final LinearLayout baseActivityLlLeft;

  @NonNull
  public final LinearLayout baseActivityLlRight;

  @NonNull
  public final TextView baseActivityTvRight;

  @NonNull
  public final TextView baseActivityTvTitle;

  @NonNull
  public final ImageButton connectBluetoothIb;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView searchList;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvText;

  /**
   * Reachable only through bind, which calls it once every lookup has produced a view, so no field
   * is ever null.
   */
  private FhBluetoothConnectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseActivityImgBack, @NonNull ImageView baseActivityImgRight,
      @NonNull LinearLayout baseActivityLlLeft, @NonNull LinearLayout baseActivityLlRight,
      @NonNull TextView baseActivityTvRight, @NonNull TextView baseActivityTvTitle,
      @NonNull ImageButton connectBluetoothIb, @NonNull LinearLayout linear,
      @NonNull ListView searchList, @NonNull TextView tvNote, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.baseActivityImgBack = baseActivityImgBack;
    this.baseActivityImgRight = baseActivityImgRight;
    this.baseActivityLlLeft = baseActivityLlLeft;
    this.baseActivityLlRight = baseActivityLlRight;
    this.baseActivityTvRight = baseActivityTvRight;
    this.baseActivityTvTitle = baseActivityTvTitle;
    this.connectBluetoothIb = connectBluetoothIb;
    this.linear = linear;
    this.searchList = searchList;
    this.tvNote = tvNote;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached with no parent, so the caller is responsible for adding getRoot()
   * somewhere visible.
   */
  @NonNull
  public static FhBluetoothConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FhBluetoothConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root, not parent. The parent is
    // still supplied so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.fh_bluetooth_connect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids from base_activity_img_back through tv_text in the order written, so an
   * absent id earlier in the sequence hides any later ones from the message. A view found under an
   * id but of a different class causes a ClassCastException at its typed assignment.
   */
  @NonNull
  public static FhBluetoothConnectActivityBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      id = R.id.base_activity_img_back;
      ImageView baseActivityImgBack = rootView.findViewById(id);
      if (baseActivityImgBack == null) {
        break missingId;
      }

      id = R.id.base_activity_img_right;
      ImageView baseActivityImgRight = rootView.findViewById(id);
      if (baseActivityImgRight == null) {
        break missingId;
      }

      id = R.id.base_activity_ll_left;
      LinearLayout baseActivityLlLeft = rootView.findViewById(id);
      if (baseActivityLlLeft == null) {
        break missingId;
      }

      id = R.id.base_activity_ll_right;
      LinearLayout baseActivityLlRight = rootView.findViewById(id);
      if (baseActivityLlRight == null) {
        break missingId;
      }

      id = R.id.base_activity_tv_right;
      TextView baseActivityTvRight = rootView.findViewById(id);
      if (baseActivityTvRight == null) {
        break missingId;
      }

      id = R.id.base_activity_tv_title;
      TextView baseActivityTvTitle = rootView.findViewById(id);
      if (baseActivityTvTitle == null) {
        break missingId;
      }

      id = R.id.connect_bluetooth_ib;
      ImageButton connectBluetoothIb = rootView.findViewById(id);
      if (connectBluetoothIb == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.search_list;
      ListView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only when every id is present.
      return new FhBluetoothConnectActivityBinding((LinearLayout) rootView, baseActivityImgBack,
          baseActivityImgRight, baseActivityLlLeft, baseActivityLlRight, baseActivityTvRight,
          baseActivityTvTitle, connectBluetoothIb, linear, searchList, tvNote, tvText);
    }
    // Turns the recorded id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
