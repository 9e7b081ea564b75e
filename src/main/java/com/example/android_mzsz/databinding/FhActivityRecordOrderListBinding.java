/*
 * Binds the fh_activity_record_order_list layout: a LinearLayout root with one LinearLayout, one
 * LoadMoreRecyclerView and three TextViews. inflate creates the tree and delegates to bind, which
 * looks up the five children in a fixed order and stops at the first absent id. When all are
 * found, bind passes the root and children to the private constructor.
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
import com.view.recyclerview.LoadMoreRecyclerView;

public final class FhActivityRecordOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter order must match the call at the end of bind; openTime, totalMoney and tvContent are
   * all TextViews, so swapping two of them would still compile.
   */
  private FhActivityRecordOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDefault, @NonNull TextView openTime,
      @NonNull LoadMoreRecyclerView recycler, @NonNull TextView totalMoney,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llDefault = llDefault;
    this.openTime = openTime;
    this.recycler = recycler;
    this.totalMoney = totalMoney;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhActivityRecordOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhActivityRecordOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fh_activity_record_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhActivityRecordOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each findViewById keeps it pointing at the lookup that failed when the
    // block is left by break.
    missingId: {
      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FhActivityRecordOrderListBinding((LinearLayout) rootView, llDefault, openTime,
          recycler, totalMoney, tvContent);
    }
    // getResourceName maps the int id to its declared name, such as the one for total_money,
    // giving a readable message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
