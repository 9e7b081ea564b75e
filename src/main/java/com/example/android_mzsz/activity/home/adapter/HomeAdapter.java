/*
 * Builds the home screen as a vertical stack of card rows. Each HomeWrapperBean carries a type,
 * which getItemViewType hands to onCreateViewHolder. The switch there compares it with the
 * constants below and picks one of five card holders and layouts. Any value outside 0 to 4 goes to
 * the base class's onCreateViewHolder.
 */
package com.example.android_mzsz.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.AnswerHolder;
import com.example.android_mzsz.activity.home.holder.EncyclopediaHolder;
import com.example.android_mzsz.activity.home.holder.HeaderHolder;
import com.example.android_mzsz.activity.home.holder.HintHolder;
import com.example.android_mzsz.activity.home.holder.ShortcutHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;

import java.util.List;

public class HomeAdapter extends BaseRecyclerAdapter<HomeWrapperBean> {
    /**
     * These constants have to match the type values set on the HomeWrapperBean list; a type of 3,
     * for instance, yields an EncyclopediaHolder.
     */
    public static final int HOME_HEADER = 0; //顶部
    public static final int HOME_HINT = 1; //提示信息
    public static final int HOME_SHORTCUT_KEY = 2;  //助手Cell
    public static final int HOME_ENCYCLOPEDIA = 3;  //百科
    public static final int HOME_ANSWER = 4; //答题

    public HomeAdapter(Context context, List<HomeWrapperBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HOME_HEADER:
                return new HeaderHolder(inflater.inflate(R.layout.card_home_header, parent, false));
            case HOME_HINT:
                return new HintHolder(inflater.inflate(R.layout.card_home_hint, parent, false));
            case HOME_SHORTCUT_KEY:
                return new ShortcutHolder(inflater.inflate(R.layout.card_home_shortcut, parent, false));
            case HOME_ENCYCLOPEDIA:
                return new EncyclopediaHolder(inflater.inflate(R.layout.card_home_encyclopedia, parent, false));
            case HOME_ANSWER:
                return new AnswerHolder(inflater.inflate(R.layout.card_home_answer, parent, false));
            default:
                // Any other type, such as 7, is left to BaseRecyclerAdapter's own handling.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type field is used as it is, so the order of the list decides where each card
        // appears.
        return mData.get(position).type;
    }
}
