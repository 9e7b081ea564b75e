/*
 * Adapts a list of HomeWrapperBean cards for the home screen's RecyclerView, with one card kind
 * per view type. getItemViewType returns each bean's type field, and onCreateViewHolder maps that
 * number to a holder class and its card layout. Binding data to the holders happens in
 * BaseRecyclerAdapter and the holders. A bean whose type matches none of the constants falls
 * through to the base class's holder creation.
 */
package com.example.android_mzsz.activity.home;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.AnswerHolder;
import com.example.android_mzsz.activity.home.holder.EncyclopediaHolder;
import com.example.android_mzsz.activity.home.holder.HomeFeiYanHolder;
import com.example.android_mzsz.activity.home.holder.HomeFertilityQAHolder;
import com.example.android_mzsz.activity.home.holder.HomeJKXJnHolder;
import com.example.android_mzsz.activity.home.holder.MZSCBabyModuleHolder;
import com.example.android_mzsz.activity.home.holder.MZSCChildCareHolder;
import com.example.android_mzsz.activity.home.holder.MZSCGoReportHolder;
import com.example.android_mzsz.activity.home.holder.MZSCHeaderHolder;
import com.example.android_mzsz.activity.home.holder.MZSCHealthMonitorHolder;
import com.example.android_mzsz.activity.home.holder.MZSCMessengerHolder;
import com.example.android_mzsz.activity.home.holder.MZSCReportHolder;
import com.example.android_mzsz.activity.home.holder.MZSCShortcutHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;

import java.util.List;

public class MZSCHomeAdapter extends BaseRecyclerAdapter<HomeWrapperBean> {

    /**
     * These values link the code that builds the HomeWrapperBean list to this adapter: a bean's
     * type must equal one of them to get its card. They must stay distinct, because they are case
     * labels in onCreateViewHolder and a duplicate would not compile. The order of cards on screen
     * comes from the list order, not from these numbers.
     */
    public static final int HOME_HEADER = 0;//头部
    public static final int HOME_SHORTCUT_KEY = 20; //公告 快捷入口
    public static final int HOME_FEI_YAN = 21; //疫情快捷区
    public static final int HOME_JKXJ = 22;

    public static final int HOME_MESSENGER = 30; //信使
    public static final int HOME_REPORT = 40; //报销
    public static final int HOME_HEALTH_MONITOR = 50; //健康监测
    public static final int HOME_BABY_MODULE = 60; //宝贝模块
    public static final int HOME_GO_MONITOR = 70;
    public static final int HOME_FERTILITY_Q_A = 80; //知识问答
    public static final int HOME_ENCYCLOPEDIA = 90;  //优生科普

    public static final int HOME_CHILD_CARE = 100; //母婴护理

    public static final int HOME_ANSWER = 110;

    public MZSCHomeAdapter(Context context, List<HomeWrapperBean> data) {
        super(context, data);

    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, a bean with type 40 gets an MZSCReportHolder over card_home_report, and
        // type 22 gets a HomeJKXJnHolder over card_home_jkxj. Each inflate passes parent with
        // attachToRoot false, so the card takes the RecyclerView's layout params and RecyclerView
        // attaches the view itself.
        switch (viewType) {
            case HOME_HEADER:
                return new MZSCHeaderHolder(inflater.inflate(R.layout.card_mzsc_home_header, parent, false));
            case HOME_SHORTCUT_KEY: //快捷卡片
                return new MZSCShortcutHolder(inflater.inflate(R.layout.card_mzsc_home_shortcut, parent, false));
            case HOME_FEI_YAN: //疫情快捷区
                return new HomeFeiYanHolder(inflater.inflate(R.layout.card_home_fei_yan, parent, false));
            case HOME_JKXJ:
                return new HomeJKXJnHolder(inflater.inflate(R.layout.card_home_jkxj, parent, false));
            case HOME_MESSENGER://信使消息
                return new MZSCMessengerHolder(inflater.inflate(R.layout.card_mzsc_home_messenger, parent, false));
            case HOME_REPORT:
                return new MZSCReportHolder(inflater.inflate(R.layout.card_home_report, parent, false));
            case HOME_HEALTH_MONITOR:
                return new MZSCHealthMonitorHolder(inflater.inflate(R.layout.card_home_health_monitor, parent, false));
            case HOME_BABY_MODULE:
                return new MZSCBabyModuleHolder(inflater.inflate(R.layout.card_home_baby_module, parent, false));
            case HOME_GO_MONITOR:
                return new MZSCGoReportHolder(inflater.inflate(R.layout.card_home_go_report, parent, false));
            case HOME_FERTILITY_Q_A:
                return new HomeFertilityQAHolder(inflater.inflate(R.layout.card_home_fertility_q_a, parent, false));
            case HOME_ENCYCLOPEDIA:
                return new EncyclopediaHolder(inflater.inflate(R.layout.card_home_encyclopedia, parent, false));
            case HOME_CHILD_CARE:
                return new MZSCChildCareHolder(inflater.inflate(R.layout.card_home_child_care, parent, false));
            case HOME_ANSWER:
                return new AnswerHolder(inflater.inflate(R.layout.card_home_answer, parent, false));
        }
        // This is reached for any type not listed above; what it returns is decided by
        // BaseRecyclerAdapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read straight from the bean at this position in mData, the base class's data
        // list. There is no lookup or default here, so an unlisted type goes on to
        // onCreateViewHolder's fallback.
        return mData.get(position).type;
    }


}
