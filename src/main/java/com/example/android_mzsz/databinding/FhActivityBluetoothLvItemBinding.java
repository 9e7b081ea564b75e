/*
 * Inflates or wraps the fh_activity_bluetooth_lv_item layout, whose root is a RelativeLayout, and
 * exposes a TextView and a LinearLayout found under it. inflate hands the new hierarchy to bind.
 * bind can also wrap a view that was already inflated.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;

public final class FhActivityBluetoothLvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bluetoothListText;

  @NonNull
  public final LinearLayout ll;

  private FhActivityBluetoothLvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bluetoothListText, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.bluetoothListText = bluetoothListText;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhActivityBluetoothLvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes in the XML are not turned into layout
    // parameters at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhActivityBluetoothLvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fh_activity_bluetooth_lv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhActivityBluetoothLvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Two lookups run, bluetooth_list_text then ll. If the first is missing, ll is never looked up
    // and the message names bluetooth_list_text.
    missingId: {
      id = R.id.bluetooth_list_text;
      TextView bluetoothListText = (TextView) rootView.findViewById(id);
      if (bluetoothListText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a RelativeLayout for this
      // cast to succeed.
      return new FhActivityBluetoothLvItemBinding((RelativeLayout) rootView, bluetoothListText, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
