/*
 * Gives typed access to the views of the activity_hospital layout, so callers read fields instead
 * of looking views up by id. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find. All fields are final and
 * set once by the private constructor, so an instance exists only when every lookup succeeded and
 * the root turned out to be a LinearLayout.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.view.MSwipeRefreshLayout;
import com.view.recyclerview.LoadMoreRecyclerView;

public final class ActivityHospitalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHospitalHeader;

  @NonNull
  public final LinearLayout llJieShao;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LoadMoreRecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerJs;

  @NonNull
  public final RecyclerView recyclerKs;

  @NonNull
  public final RecyclerView recyclerYs;

  @NonNull
  public final MSwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlKeshi;

  @NonNull
  public final RecyclerView rvJsZsq;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEmptyDoctor;

  @NonNull
  public final TextView tvJsTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineHeader;

  @NonNull
  public final View vLineJieShao;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityHospitalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageFilterView ivCover, @NonNull ImageView ivLoc,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llHospitalHeader,
      @NonNull LinearLayout llJieShao, @NonNull LinearLayout llNews, @NonNull LinearLayout llPhone,
      @NonNull LoadMoreRecyclerView recycler, @NonNull RecyclerView recyclerJs,
      @NonNull RecyclerView recyclerKs, @NonNull RecyclerView recyclerYs,
      @NonNull MSwipeRefreshLayout refresh, @NonNull RelativeLayout rlKeshi,
      @NonNull RecyclerView rvJsZsq, @NonNull TextView tvAddress, @NonNull TextView tvBinding,
      @NonNull TextView tvCollect, @NonNull TextView tvEmptyDoctor, @NonNull TextView tvJsTitle,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvNews,
      @NonNull View vLine, @NonNull View vLineHeader, @NonNull View vLineJieShao) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivLoc = ivLoc;
    this.llCollect = llCollect;
    this.llHospitalHeader = llHospitalHeader;
    this.llJieShao = llJieShao;
    this.llNews = llNews;
    this.llPhone = llPhone;
    this.recycler = recycler;
    this.recyclerJs = recyclerJs;
    this.recyclerKs = recyclerKs;
    this.recyclerYs = recyclerYs;
    this.refresh = refresh;
    this.rlKeshi = rlKeshi;
    this.rvJsZsq = rvJsZsq;
    this.tvAddress = tvAddress;
    this.tvBinding = tvBinding;
    this.tvCollect = tvCollect;
    this.tvEmptyDoctor = tvEmptyDoctor;
    this.tvJsTitle = tvJsTitle;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.vLine = vLine;
    this.vLineHeader = vLineHeader;
    this.vLineJieShao = vLineJieShao;
  }

  /**
   * Returns the exact view that bind received, with the LinearLayout type that the cast in bind
   * established.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without layout params taken from a container and is left
   * unattached; the caller decides where it goes.
   */
  @NonNull
  public static ActivityHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used so the root gets layout params that suit it. Attaching, when asked
   * for, is done separately by addView.
   */
  @NonNull
  public static ActivityHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, LayoutInflater returns parent instead of the
    // new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_hospital, parent, false);
    // attachToParent set to true with a null parent fails with NullPointerException at addView, so
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; each findViewById searches rootView
   * itself and all its descendants.
   */
  @NonNull
  public static ActivityHospitalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A non-null lookup falls through to the next one, and any null breaks past the return to the
    // throw below. So this order decides which id is reported when several are missing: if both
    // tv_name and v_line are absent, only tv_name is named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = rootView.findViewById(id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_hospital_header;
      LinearLayout llHospitalHeader = rootView.findViewById(id);
      if (llHospitalHeader == null) {
        break missingId;
      }

      id = R.id.ll_jie_shao;
      LinearLayout llJieShao = rootView.findViewById(id);
      if (llJieShao == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findViewById is generic, so this assignment casts implicitly. A view of another type at
      // this id fails with ClassCastException, not the missing-view exception.
      LoadMoreRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_js;
      RecyclerView recyclerJs = rootView.findViewById(id);
      if (recyclerJs == null) {
        break missingId;
      }

      id = R.id.recycler_ks;
      RecyclerView recyclerKs = rootView.findViewById(id);
      if (recyclerKs == null) {
        break missingId;
      }

      id = R.id.recycler_ys;
      RecyclerView recyclerYs = rootView.findViewById(id);
      if (recyclerYs == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The same implicit cast applies: the view at this id must be an MSwipeRefreshLayout or a
      // subclass of it.
      MSwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_keshi;
      RelativeLayout rlKeshi = rootView.findViewById(id);
      if (rlKeshi == null) {
        break missingId;
      }

      id = R.id.rv_js_zsq;
      RecyclerView rvJsZsq = rootView.findViewById(id);
      if (rvJsZsq == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_empty_doctor;
      TextView tvEmptyDoctor = rootView.findViewById(id);
      if (tvEmptyDoctor == null) {
        break missingId;
      }

      id = R.id.tv_js_title;
      TextView tvJsTitle = rootView.findViewById(id);
      if (tvJsTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_header;
      View vLineHeader = rootView.findViewById(id);
      if (vLineHeader == null) {
        break missingId;
      }

      id = R.id.v_line_jie_shao;
      View vLineJieShao = rootView.findViewById(id);
      if (vLineJieShao == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast assumes the layout's
      // outermost element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityHospitalBinding((LinearLayout) rootView, ivBack, ivCollect, ivCover, ivLoc,
          llCollect, llHospitalHeader, llJieShao, llNews, llPhone, recycler, recyclerJs, recyclerKs,
          recyclerYs, refresh, rlKeshi, rvJsZsq, tvAddress, tvBinding, tvCollect, tvEmptyDoctor,
          tvJsTitle, tvLevel, tvName, tvNews, vLine, vLineHeader, vLineJieShao);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName expands
    // it to the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, stops a layout that lost a required view from producing a
    // binding with a null field that would only fail later, at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
