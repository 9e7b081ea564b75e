/*
 * Binds the views of the fh_activity_record_toco layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root view to bind. bind can also be called directly on a view already inflated from that layout.
 * bind resolves every required id in a fixed order and builds the object only once all are found.
 * The first absent id aborts with a NullPointerException naming it, and an instance holds nothing
 * beyond the view references.
 */
package com.example.android_mzsz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.android_mzsz.R;
import com.zd.fetalheart.view.RecordTocoEcgView;

public final class FhActivityRecordTocoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutRl;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both instead of
   * looking up a child under an id.
   */
  @NonNull
  public final LinearLayout activityRecordLayout;

  @NonNull
  public final ImageView flBeatIb;

  @NonNull
  public final ImageView flSoundIv;

  @NonNull
  public final ImageView flTocoresetIb;

  @NonNull
  public final SeekBar flVolumeSb;

  @NonNull
  public final TextView heartRateTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView recordBackBtn;

  @NonNull
  public final TextView recordBeatTimesTv;

  @NonNull
  public final Button recordContorlBtn;

  @NonNull
  public final ImageView recordHeartBeatIv;

  @NonNull
  public final TextView recordHeartRateTv;

  @NonNull
  public final RecordTocoEcgView recordSelfErv;

  @NonNull
  public final ImageView recordSignalIv;

  @NonNull
  public final TextView recordTimingTv;

  @NonNull
  public final TextView recordTitleTv;

  @NonNull
  public final TextView recordTocoTv;

  @NonNull
  public final TextView tocoTv;

  @NonNull
  public final TextView tvMore;

  /**
   * Called only from bind, after every lookup has returned a view, so each field is non-null from
   * construction on and never reassigned.
   */
  private FhActivityRecordTocoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutRl, @NonNull LinearLayout activityRecordLayout,
      @NonNull ImageView flBeatIb, @NonNull ImageView flSoundIv, @NonNull ImageView flTocoresetIb,
      @NonNull SeekBar flVolumeSb, @NonNull TextView heartRateTv, @NonNull ImageView iv,
      @NonNull ImageView recordBackBtn, @NonNull TextView recordBeatTimesTv,
      @NonNull Button recordContorlBtn, @NonNull ImageView recordHeartBeatIv,
      @NonNull TextView recordHeartRateTv, @NonNull RecordTocoEcgView recordSelfErv,
      @NonNull ImageView recordSignalIv, @NonNull TextView recordTimingTv,
      @NonNull TextView recordTitleTv, @NonNull TextView recordTocoTv, @NonNull TextView tocoTv,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.aboutRl = aboutRl;
    this.activityRecordLayout = activityRecordLayout;
    this.flBeatIb = flBeatIb;
    this.flSoundIv = flSoundIv;
    this.flTocoresetIb = flTocoresetIb;
    this.flVolumeSb = flVolumeSb;
    this.heartRateTv = heartRateTv;
    this.iv = iv;
    this.recordBackBtn = recordBackBtn;
    this.recordBeatTimesTv = recordBeatTimesTv;
    this.recordContorlBtn = recordContorlBtn;
    this.recordHeartBeatIv = recordHeartBeatIv;
    this.recordHeartRateTv = recordHeartRateTv;
    this.recordSelfErv = recordSelfErv;
    this.recordSignalIv = recordSignalIv;
    this.recordTimingTv = recordTimingTv;
    this.recordTitleTv = recordTitleTv;
    this.recordTocoTv = recordTocoTv;
    this.tocoTv = tocoTv;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must place getRoot() in a container
   * itself, for example as an activity's content view.
   */
  @NonNull
  public static FhActivityRecordTocoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FhActivityRecordTocoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while always passing false lets LayoutInflater build layout params suited to
    // parent without attaching. With true it would return the parent instead of the layout's root,
    // so attachment is done separately below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fh_activity_record_toco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids one at a time in a fixed order, so when several are absent the message names only
   * the first. For example, with fl_sound_iv and tv_more both absent, fl_sound_iv is reported.
   * Each lookup searches rootView and its descendants. Assigning the result to a typed local casts
   * it, so a view of another class under one of these ids throws ClassCastException rather than
   * the missing-id exception.
   */
  @NonNull
  public static FhActivityRecordTocoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      id = R.id.about_rl;
      RelativeLayout aboutRl = rootView.findViewById(id);
      if (aboutRl == null) {
        break missingId;
      }

      // Uses the root itself rather than a child, so a root that is not a LinearLayout throws
      // ClassCastException here, after about_rl is found but before the remaining lookups.
      LinearLayout activityRecordLayout = (LinearLayout) rootView;

      id = R.id.fl_beat_ib;
      ImageView flBeatIb = rootView.findViewById(id);
      if (flBeatIb == null) {
        break missingId;
      }

      id = R.id.fl_sound_iv;
      ImageView flSoundIv = rootView.findViewById(id);
      if (flSoundIv == null) {
        break missingId;
      }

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

      id = R.id.record_back_btn;
      ImageView recordBackBtn = rootView.findViewById(id);
      if (recordBackBtn == null) {
        break missingId;
      }

      id = R.id.record_beat_times_tv;
      TextView recordBeatTimesTv = rootView.findViewById(id);
      if (recordBeatTimesTv == null) {
        break missingId;
      }

      id = R.id.record_contorl_btn;
      Button recordContorlBtn = rootView.findViewById(id);
      if (recordContorlBtn == null) {
        break missingId;
      }

      id = R.id.record_heart_beat_iv;
      ImageView recordHeartBeatIv = rootView.findViewById(id);
      if (recordHeartBeatIv == null) {
        break missingId;
      }

      id = R.id.record_heart_rate_tv;
      TextView recordHeartRateTv = rootView.findViewById(id);
      if (recordHeartRateTv == null) {
        break missingId;
      }

      id = R.id.record_self_erv;
      RecordTocoEcgView recordSelfErv = rootView.findViewById(id);
      if (recordSelfErv == null) {
        break missingId;
      }

      id = R.id.record_signal_iv;
      ImageView recordSignalIv = rootView.findViewById(id);
      if (recordSignalIv == null) {
        break missingId;
      }

      id = R.id.record_timing_tv;
      TextView recordTimingTv = rootView.findViewById(id);
      if (recordTimingTv == null) {
        break missingId;
      }

      id = R.id.record_title_tv;
      TextView recordTitleTv = rootView.findViewById(id);
      if (recordTitleTv == null) {
        break missingId;
      }

      id = R.id.record_toco_tv;
      TextView recordTocoTv = rootView.findViewById(id);
      if (recordTocoTv == null) {
        break missingId;
      }

      id = R.id.toco_tv;
      TextView tocoTv = rootView.findViewById(id);
      if (tocoTv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed twice, once as the root and
      // once as activityRecordLayout.
      return new FhActivityRecordTocoBinding((LinearLayout) rootView, aboutRl,
          activityRecordLayout, flBeatIb, flSoundIv, flTocoresetIb, flVolumeSb, heartRateTv, iv,
          recordBackBtn, recordBeatTimesTv, recordContorlBtn, recordHeartBeatIv, recordHeartRateTv,
          recordSelfErv, recordSignalIv, recordTimingTv, recordTitleTv, recordTocoTv, tocoTv,
          tvMore);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // exception message shows the layout's id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
