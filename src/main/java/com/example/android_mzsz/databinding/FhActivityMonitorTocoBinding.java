/*
 * Binds the fh_activity_monitor_toco layout: twenty-seven views looked up by id, among them
 * buttons, images, text views, a SeekBar and a MonitorTocoEcgView, plus the LinearLayout root.
 * Callers inflate through either overload or pass an existing tree to bind. bind resolves the
 * views by id in a fixed order, throws on the first absent one, and returns only when every lookup
 * succeeded. The root is stored twice, as the private rootView behind getRoot() and as the public
 * fragmentMonitorLayout, which are the same object.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.zd.fetalheart.view.MonitorTocoEcgView;

public final class FhActivityMonitorTocoBinding implements ViewBinding {
  /**
   * Same object as fragmentMonitorLayout; kept private so getRoot() is the path the ViewBinding
   * interface exposes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseActivityImgBack;

  @NonNull
  public final ImageView baseActivityImgRight;

  @NonNull
  public final LinearLayout baseActivityLlRight;

  @NonNull
  public final TextView baseActivityTvTitle;

  @NonNull
  public final Button btFetal;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView flBattery;

  @NonNull
  public final ImageButton flBeatIb;

  @NonNull
  public final TextView flBeatTimesTv;

  @NonNull
  public final Button flContorlBtn;

  @NonNull
  public final ImageView flFhHighIv;

  @NonNull
  public final TextView flFhHighTv;

  @NonNull
  public final ImageView flHeartBeatIv;

  @NonNull
  public final TextView flHeartRateTv;

  /**
   * Declared as the custom MonitorTocoEcgView, so the view under fl_self_ev must be that class or
   * a subclass; otherwise the assignment in bind throws ClassCastException rather than reporting a
   * missing id.
   */
  @NonNull
  public final MonitorTocoEcgView flSelfEv;

  @NonNull
  public final ImageView flSignalIv;

  @NonNull
  public final ImageView flSoundIv;

  @NonNull
  public final TextView flTimeTv;

  @NonNull
  public final TextView flTimingTv;

  @NonNull
  public final TextView flTocoTv;

  @NonNull
  public final ImageView flTocoresetIb;

  @NonNull
  public final SeekBar flVolumeSb;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentMonitorLayout;

  @NonNull
  public final TextView heartRateTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tocoTv;

  @NonNull
  public final TextView tvRight;

  /**
   * Arguments are matched by position only, and many neighbours share a type, such as several
   * ImageViews and TextViews in a row. Reordering parameters here without reordering the call in
   * bind would compile yet wire views to the wrong fields.
   */
  private FhActivityMonitorTocoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseActivityImgBack, @NonNull ImageView baseActivityImgRight,
      @NonNull LinearLayout baseActivityLlRight, @NonNull TextView baseActivityTvTitle,
      @NonNull Button btFetal, @NonNull Button button, @NonNull ImageView flBattery,
      @NonNull ImageButton flBeatIb, @NonNull TextView flBeatTimesTv, @NonNull Button flContorlBtn,
      @NonNull ImageView flFhHighIv, @NonNull TextView flFhHighTv, @NonNull ImageView flHeartBeatIv,
      @NonNull TextView flHeartRateTv, @NonNull MonitorTocoEcgView flSelfEv,
      @NonNull ImageView flSignalIv, @NonNull ImageView flSoundIv, @NonNull TextView flTimeTv,
      @NonNull TextView flTimingTv, @NonNull TextView flTocoTv, @NonNull ImageView flTocoresetIb,
      @NonNull SeekBar flVolumeSb, @NonNull LinearLayout fragmentMonitorLayout,
      @NonNull TextView heartRateTv, @NonNull ImageView iv, @NonNull LinearLayout llBack,
      @NonNull TextView tocoTv, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.baseActivityImgBack = baseActivityImgBack;
    this.baseActivityImgRight = baseActivityImgRight;
    this.baseActivityLlRight = baseActivityLlRight;
    this.baseActivityTvTitle = baseActivityTvTitle;
    this.btFetal = btFetal;
    this.button = button;
    this.flBattery = flBattery;
    this.flBeatIb = flBeatIb;
    this.flBeatTimesTv = flBeatTimesTv;
    this.flContorlBtn = flContorlBtn;
    this.flFhHighIv = flFhHighIv;
    this.flFhHighTv = flFhHighTv;
    this.flHeartBeatIv = flHeartBeatIv;
    this.flHeartRateTv = flHeartRateTv;
    this.flSelfEv = flSelfEv;
    this.flSignalIv = flSignalIv;
    this.flSoundIv = flSoundIv;
    this.flTimeTv = flTimeTv;
    this.flTimingTv = flTimingTv;
    this.flTocoTv = flTocoTv;
    this.flTocoresetIb = flTocoresetIb;
    this.flVolumeSb = flVolumeSb;
    this.fragmentMonitorLayout = fragmentMonitorLayout;
    this.heartRateTv = heartRateTv;
    this.iv = iv;
    this.llBack = llBack;
    this.tocoTv = tocoTv;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhActivityMonitorTocoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhActivityMonitorTocoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the tree is fully built
    // before it joins parent; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.fh_activity_monitor_toco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhActivityMonitorTocoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so the break below any null check carries the exact failing id
    // to the message built after the block.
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

      id = R.id.base_activity_ll_right;
      LinearLayout baseActivityLlRight = rootView.findViewById(id);
      if (baseActivityLlRight == null) {
        break missingId;
      }

      id = R.id.base_activity_tv_title;
      TextView baseActivityTvTitle = rootView.findViewById(id);
      if (baseActivityTvTitle == null) {
        break missingId;
      }

      id = R.id.bt_fetal;
      Button btFetal = rootView.findViewById(id);
      if (btFetal == null) {
        break missingId;
      }

      // An id written simply as button; findViewById searches the whole tree under rootView, so if
      // several views share this id, the first one it reaches is bound.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fl_battery;
      ImageView flBattery = rootView.findViewById(id);
      if (flBattery == null) {
        break missingId;
      }

      id = R.id.fl_beat_ib;
      ImageButton flBeatIb = rootView.findViewById(id);
      if (flBeatIb == null) {
        break missingId;
      }

      id = R.id.fl_beat_times_tv;
      TextView flBeatTimesTv = rootView.findViewById(id);
      if (flBeatTimesTv == null) {
        break missingId;
      }

      id = R.id.fl_contorl_btn;
      Button flContorlBtn = rootView.findViewById(id);
      if (flContorlBtn == null) {
        break missingId;
      }

      id = R.id.fl_fh_high_iv;
      ImageView flFhHighIv = rootView.findViewById(id);
      if (flFhHighIv == null) {
        break missingId;
      }

      id = R.id.fl_fh_high_tv;
      TextView flFhHighTv = rootView.findViewById(id);
      if (flFhHighTv == null) {
        break missingId;
      }

      id = R.id.fl_heart_beat_iv;
      ImageView flHeartBeatIv = rootView.findViewById(id);
      if (flHeartBeatIv == null) {
        break missingId;
      }

      id = R.id.fl_heart_rate_tv;
      TextView flHeartRateTv = rootView.findViewById(id);
      if (flHeartRateTv == null) {
        break missingId;
      }

      id = R.id.fl_self_ev;
      MonitorTocoEcgView flSelfEv = rootView.findViewById(id);
      if (flSelfEv == null) {
        break missingId;
      }

      id = R.id.fl_signal_iv;
      ImageView flSignalIv = rootView.findViewById(id);
      if (flSignalIv == null) {
        break missingId;
      }

      id = R.id.fl_sound_iv;
      ImageView flSoundIv = rootView.findViewById(id);
      if (flSoundIv == null) {
        break missingId;
      }

      id = R.id.fl_time_tv;
      TextView flTimeTv = rootView.findViewById(id);
      if (flTimeTv == null) {
        break missingId;
      }

      id = R.id.fl_timing_tv;
      TextView flTimingTv = rootView.findViewById(id);
      if (flTimingTv == null) {
        break missingId;
      }

      id = R.id.fl_toco_tv;
      TextView flTocoTv = rootView.findViewById(id);
      if (flTocoTv == null) {
        break missingId;
      }

      // Stored as ImageView, so any ImageView subclass under fl_tocoreset_ib, ImageButton
      // included, satisfies the lookup.
      id = R.id.fl_tocoreset_ib;
      ImageView flTocoresetIb = rootView.findViewById(id);
      if (flTocoresetIb == null) {
        break missingId;
      }

      id = R.id.fl_volume_sb;
      SeekBar flVolumeSb = rootView.findViewById(id);
      if (flVolumeSb == null) {
        break missingId;
      }

      // Needs no null check: the root is cast directly, and a root that is not a LinearLayout
      // throws ClassCastException at this line, before the remaining lookups run.
      LinearLayout fragmentMonitorLayout = (LinearLayout) rootView;

      id = R.id.heart_rate_tv;
      TextView heartRateTv = rootView.findViewById(id);
      if (heartRateTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.toco_tv;
      TextView tocoTv = rootView.findViewById(id);
      if (tocoTv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The argument list must follow the constructor's parameter order exactly; rootView is
      // passed again as the first argument, separate from fragmentMonitorLayout, though both refer
      // to the same view.
      return new FhActivityMonitorTocoBinding((LinearLayout) rootView, baseActivityImgBack,
          baseActivityImgRight, baseActivityLlRight, baseActivityTvTitle, btFetal, button,
          flBattery, flBeatIb, flBeatTimesTv, flContorlBtn, flFhHighIv, flFhHighTv, flHeartBeatIv,
          flHeartRateTv, flSelfEv, flSignalIv, flSoundIv, flTimeTv, flTimingTv, flTocoTv,
          flTocoresetIb, flVolumeSb, fragmentMonitorLayout, heartRateTv, iv, llBack, tocoTv,
          tvRight);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name, so a missing tv_right after all earlier views were found yields a message naming
    // tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
