/*
 * Feeds the hospital page list from HospitalWrapperBean items, where each item's type field picks
 * one of four card layouts and holders. getItemViewType returns that field, onCreateViewHolder
 * inflates the matching card, and any other type is passed to the base adapter. The adapter keeps
 * the last header holder it created, so setBannerStatus can later start or stop that banner from
 * outside using the holder's shared isStart flag.
 */
package com.example.android_mzsz.activity.hospital.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.hospital.holder.HospitalCommentHolder;
import com.example.android_mzsz.activity.hospital.holder.HospitalHeaderHolder;
import com.example.android_mzsz.activity.hospital.holder.HospitalServiceHolder;
import com.example.android_mzsz.activity.hospital.holder.HospitalShortcutHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.HospitalWrapperBean;

import java.util.List;

public class HospitalAdapter extends BaseRecyclerAdapter<HospitalWrapperBean> {
    /**
     * View type codes. They must match the type values set on HospitalWrapperBean items, because
     * getItemViewType returns that field unchanged.
     */
    public static final int HOSPITAL_HEADER = 0, HOSPITAL_SHORTCUT_KEY = 1, HOSPITAL_SERVICE = 2, HOSPITAL_EVALUATION = 3;
    public HospitalAdapter(Context context, List<HospitalWrapperBean> mData) {
        super(context, mData);
    }
    /**
     * The last header holder created. It is null until a type 0 item has been inflated, and it is
     * replaced if the header is inflated again.
     */
    HospitalHeaderHolder headerHolder;
    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
        case HOSPITAL_HEADER:
            headerHolder = new HospitalHeaderHolder(inflater.inflate(
                    R.layout.card_hospital_header, parent, false));
            return headerHolder;
        case HOSPITAL_SHORTCUT_KEY:
            return new HospitalShortcutHolder(inflater.inflate(
                    R.layout.card_hospital_shortcut, parent, false));

        case HOSPITAL_SERVICE:
            return new HospitalServiceHolder(inflater.inflate(
                    R.layout.card_hospital_service, parent, false));
        case HOSPITAL_EVALUATION:
            return new HospitalCommentHolder(inflater.inflate(
                    R.layout.card_hospital_comment, parent, false));
        }
        // Types outside 0 to 3 are handed to the base adapter's own holder creation.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the item's type directly; for example, an item with type 2 is drawn with the
        // service card.
        return mData.get(position).type;
    }

    /**
     * Does nothing before the header card exists. Otherwise it applies
     * HospitalHeaderHolder.isStart to that header's banner.
     */
    public void setBannerStatus() {
        if (headerHolder != null) {
            headerHolder.setBannerStart();
        }
    }
}
