/*
 * Chooses a card layout and holder for each home feed row from the integer type in its
 * HomeWrapperBean. getItemViewType reports that type to RecyclerView, which hands it back to
 * onCreateViewHolder to pick and inflate a card through the inherited inflater. Types with no
 * case, namely HOME_NX_5 and HOME_DYNAMIC, are passed on to the base adapter's onCreateViewHolder.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.HomeFeiYanHolder;
import com.example.android_mzsz.activity.homenew.holder.HomeHeaderHolder;
import com.example.android_mzsz.activity.homenew.holder.HomeMessengerHolder;
import com.example.android_mzsz.activity.homenew.holder.MonitorAssesHolder;
import com.example.android_mzsz.activity.homenew.holder.NativeServiceHolder;
import com.example.android_mzsz.activity.homenew.holder.NewEncyclopediaHolder;
import com.example.android_mzsz.activity.homenew.holder.NewRemindHolder;
import com.example.android_mzsz.activity.homenew.holder.NewRemindTimeHolder;
import com.example.android_mzsz.activity.homenew.holder.NewServiceHolder;
import com.example.android_mzsz.activity.homenew.holder.NewShortcutHolder;
import com.example.android_mzsz.activity.homenew.holder.StegmonthHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;

import java.util.List;

public class NewHomeAdapter extends BaseRecyclerAdapter<HomeWrapperBean> {

    /**
     * Codes 0 to 12 must match the type values placed in HomeWrapperBean entries by whoever builds
     * the feed list.
     */
    public static final int HOME_HEADER = 0;
    /**
     * Declared but matched by no case below, so type 1 rows are created by the base adapter.
     */
    public static final int HOME_NX_5 = 1;
    public static final int HOME_MESSENGER = 2;
    public static final int STEGMONTH_KNOWLEDGE = 3;
    public static final int HOME_SHORTCUT_KEY = 4;
    public static final int HOME_FEI_YAN = 5;
    public static final int HOME_ENCYCLOPEDIA = 6;
    /**
     * Also without a case, so type 7 rows go to the base adapter as well.
     */
    public static final int HOME_DYNAMIC = 7;
    public static final int HOME_REMIND_TIME = 8;
    public static final int HOME_REMIND = 9;
    public static final int HOME_MONITOR_ASSES = 10;
    public static final int HOME_ORGANIZATION_SERVICE = 11; //机构服务
    public static final int HOME_NATIVE_SERVICE = 12;

    public NewHomeAdapter(Context context, List<HomeWrapperBean> list) {
        super(context, list);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        switch (viewType) {
            case HOME_HEADER:
                return new HomeHeaderHolder(inflater.inflate(R.layout.card_new_home_header, parent, false));

            case HOME_SHORTCUT_KEY:
                return new NewShortcutHolder(inflater.inflate(R.layout.card_new_home_shortcut, parent, false));

            case HOME_MESSENGER:
                return new HomeMessengerHolder(inflater.inflate(R.layout.card_new_home_messenger, parent, false));

            case STEGMONTH_KNOWLEDGE:
                return new StegmonthHolder(inflater.inflate(R.layout.card_stegmonth, parent, false));

            case HOME_FEI_YAN:
                return new HomeFeiYanHolder(inflater.inflate(R.layout.card_home_fei_yan, parent, false));

            case HOME_ENCYCLOPEDIA:
                return new NewEncyclopediaHolder(inflater.inflate(R.layout.card_new_encyclopedia, parent, false));

            case HOME_REMIND_TIME: //温馨提醒
                return new NewRemindTimeHolder(inflater.inflate(R.layout.card_home_remind_time, parent, false));

            case HOME_REMIND: //温馨提醒
                return new NewRemindHolder(inflater.inflate(R.layout.card_home_remind, parent, false));

            case HOME_MONITOR_ASSES:
                return new MonitorAssesHolder(inflater.inflate(R.layout.card_monitor_asses, parent, false));

            // Type 11 maps to the card_new_service layout with NewServiceHolder.
            case HOME_ORGANIZATION_SERVICE:
                return new NewServiceHolder(inflater.inflate(R.layout.card_new_service, parent, false));

            case HOME_NATIVE_SERVICE:  //地区服务
                return new NativeServiceHolder(inflater.inflate(R.layout.card_native_service, parent, false));


        }
        // Reached for types 1 and 7, and for any value outside 0 to 12.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type decides the holder, so reordering the list reorders cards without
        // touching this class; mData comes from BaseRecyclerAdapter.
        return mData.get(position).type;
    }
}
