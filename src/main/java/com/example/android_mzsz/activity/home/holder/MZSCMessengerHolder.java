/*
 * Shows messenger cards in a horizontal, page-snapping list with up to four dot indicators, and
 * opens a web page for the user's stage when a card is tapped. initView loads the cards from the
 * wrapper at the given position and the user from the cached home data. It then sizes the dot row
 * to the card count and scrolls to the default card. The scroll listener and initView share one
 * mapping, in which the card index is the page number modulo the card count, and this keeps the
 * highlighted dot on the visible card.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.adapter.MessengerCardAdapter;
import com.example.android_mzsz.activity.web.HtmlMCActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.MessengerBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MZSCMessengerHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private MessengerCardAdapter adapter = new MessengerCardAdapter(mContext, null);
    private LoadMoreRecyclerView recycler;
    /**
     * Dot views in card order; the ps array lets the scroll listener address them by index.
     */
    private View p1, p2, p3, p4, ps[];
    private int select;
    private ArrayList<MessengerBean> bean;
    private UserInfoBean userInfoBean;

    public MZSCMessengerHolder(View view) {
        super(view);
        recycler = view.findViewById(R.id.recycler);
        p1 = view.findViewById(R.id.p1);
        p2 = view.findViewById(R.id.p2);
        p3 = view.findViewById(R.id.p3);
        p4 = view.findViewById(R.id.p4);
        ps = new View[]{p1, p2, p3, p4};
        new PagerSnapHelper().attachToRecyclerView(recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Acts only when the offset is a whole number of screen widths: for width 1080, an
                // offset of 32401080 is page 30001, and with 3 cards 30001 % 3 = 1, so p2 is
                // highlighted. A card index of 4 or more leaves every dot unselected.
                float dis = recyclerView.computeHorizontalScrollOffset();
                if (dis % DeviceUtil.getScreenWidth() == 0) {
                    for (int i = 0; i < ps.length; i++) {
                        ps[i].setBackgroundResource(R.drawable.point_home_messenger);
                        if (((dis / DeviceUtil.getScreenWidth()) % adapter.getData().size()) == i) {
                            ps[i].setBackgroundResource(R.drawable.point_home_messenger_select);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> array) {
        bean = array.get(position).messenger;
        HomeBean homeBean = CacheBlock.getHomeBean(mContext);
        // Without cached home data the method returns before the adapter is refilled, so the
        // previous cards stay shown and userInfoBean keeps its earlier value.
        if (homeBean == null) return;
        userInfoBean = homeBean.dtUserInfo.get(0);
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                msg();
            }
        });
        adapter.getData().clear();
        adapter.getData().addAll(bean);
        adapter.notifyDataSetChanged();
        p1.setVisibility(View.GONE);
        p2.setVisibility(View.GONE);
        p3.setVisibility(View.GONE);
        p4.setVisibility(View.GONE);
        // All dots are hidden first and then shown by count: two dots for two cards, three for
        // three, four for four or more, and none for a single card.
        if (adapter.getData().size() > 1) {
            p1.setVisibility(View.VISIBLE);
            p2.setVisibility(View.VISIBLE);
        }
        if (adapter.getData().size() > 2) {
            p3.setVisibility(View.VISIBLE);
        }
        if (adapter.getData().size() > 3) {
            p4.setVisibility(View.VISIBLE);
        }
        select = 0;
        // The loop keeps overwriting select, so the last card marked default wins, and select
        // stays 0 when no card is marked.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).IsDefault) {
                select = i;
            }
        }
        // The scroll is posted so it runs after the data change has been handled; size*10000 +
        // select equals select modulo the card count, which matches the listener's mapping.
        recycler.post(new Runnable() {
            @Override
            public void run() {
                recycler.scrollToPosition(adapter.getData().size() * 10000 + select);
            }
        });
    }

    private void msg() {
        UMengEvent.click(8000);
        // Returns when no user was loaded, but only after the click event has been recorded.
        if (userInfoBean == null) return;
        Intent intent = new Intent(mContext, HtmlMCActivity.class);
        String param = "";
        // Each status adds its chapter, and statuses 2 to 4 also add a date field of the user; any
        // other status leaves param empty and opens the base URL.
        switch (userInfoBean.WomanStatus) {
            case 1:
                param = "&currentChapter=孕前篇";
                break;
            case 2:
                param = "&currentChapter=孕产期篇&subsidiaryParams=" + userInfoBean.PreExpectedDate;
                break;
            case 3:
                param = "&currentChapter=儿童篇&subsidiaryParams=" + userInfoBean.Birthday;
                break;
            case 4:
                param = "&currentChapter=预防接种篇&subsidiaryParams=" + userInfoBean.Birthday;
                break;
        }
        intent.putExtra("html_title", "母婴信使");
        intent.putExtra("html_url", UrlConstant.MATERNAL_MESSENGER + param);
        mContext.startActivity(intent);
    }
}
