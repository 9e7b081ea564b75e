/*
 * Shows messenger cards in a horizontal list that snaps one card at a time, with up to four page
 * dots, and opens the messenger web page for the current book's stage when a card is tapped.
 * initView refills the adapter's own list, shows one dot per card, finds the card marked
 * IsDefault, and posts a scroll to a far position whose remainder is that card. The scroll
 * listener re-lights the dots only when the offset lands exactly on a page boundary.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.NewMessengerCardAdapter;
import com.example.android_mzsz.activity.web.HtmlMCActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.MessengerBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeMessengerHolder extends BaseRecyclerHolder<HomeWrapperBean> {


    private LoadMoreRecyclerView recycler;
    private NewMessengerCardAdapter adapter = new NewMessengerCardAdapter(mContext, null);
    private View p1, p2, p3, p4;
    private View[] ps;
    private ArrayList<MessengerBean> bean;
    /**
     * Index of the last card with IsDefault set, or 0 when none is marked.
     */
    private int select;
    private MyHandbooksBean bookBean;

    public HomeMessengerHolder(View itemView) {
        super(itemView);
        recycler = itemView.findViewById(R.id.recycler);
        p1 = itemView.findViewById(R.id.p1);
        p2 = itemView.findViewById(R.id.p2);
        p3 = itemView.findViewById(R.id.p3);
        p4 = itemView.findViewById(R.id.p4);
        ps = new View[]{p1, p2, p3, p4};


        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float offset = recyclerView.computeHorizontalScrollOffset();
                // Dots update only at exact multiples of the screen width. Example: width 1080,
                // offset 3240, three cards gives page 3 % 3 = 0, so p1 is lit. The float division
                // by an empty list's size gives NaN, so no dot is lit, and pages 4 and up map to
                // no dot.
                if (offset % DeviceUtil.getScreenWidth() == 0) {
                    for (int i = 0; i < ps.length; i++) {
                        ps[i].setBackgroundResource(R.drawable.point_home_messenger);
                        if (offset / DeviceUtil.getScreenWidth() % adapter.getData().size() == i) {
                            ps[i].setBackgroundResource(R.drawable.point_home_messenger_select);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> data) {
        bean = data.get(position).messenger;
        this.bookBean = data.get(0).bookBean;
        // 内部事件
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                msg();
            }
        });
        // Fills the adapter's own list in place, so the adapter and the dot logic read the same
        // list.
        adapter.getData().clear();
        adapter.getData().addAll(bean);
        adapter.notifyDataSetChanged();

        p1.setVisibility(View.GONE);
        p2.setVisibility(View.GONE);
        p3.setVisibility(View.GONE);
        p4.setVisibility(View.GONE);

        // One card or none shows no dots; two to four cards show that many, and more than four
        // still shows four.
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
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).IsDefault) {
                select = i;
            }
        }
        // Posted so the scroll runs after the new data has been laid out. Example: three cards
        // with select 1 target position 30001.
        recycler.post(new Runnable() {
            @Override
            public void run() {
                recycler.scrollToPosition(adapter.getData().size() * 10000 + select);
            }
        });
    }

    private void msg() {
        UMengEvent.click(8000);
        // Opens only when the first row's book has a status. Status 2 adds ExpectedDate and status
        // 3 adds ChildBirthday, and any other number sends no chapter parameter.
        if (bookBean != null && !TextUtils.isEmpty(bookBean.Status)) {

            Intent intent = new Intent(mContext, HtmlMCActivity.class);

            String extraParam = "";
            switch (Integer.valueOf(bookBean.Status)) {
                case 1:
                    extraParam = "&currentChapter=" + "孕前篇";
                    break;
                case 2:
                    extraParam = "&currentChapter=" + "孕产期篇" + "&subsidiaryParams=" + bookBean.ExpectedDate;
                    break;
                case 3:
                    extraParam = "&currentChapter=" + "儿童篇" + "&subsidiaryParams=" + bookBean.ChildBirthday;
                    break;
            }
            intent.putExtra("html_title", "母婴信使");
            intent.putExtra("html_url", UrlConstant.MATERNAL_MESSENGER + extraParam);
            mContext.startActivity(intent);
        }
    }
}
