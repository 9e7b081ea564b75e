/*
 * Shows the knowledge articles of the bound wrapper element in a vertical list, or an empty-state
 * view when there are none, and titles the card by the woman's status taken from the cached home
 * bean. The "more" link opens Html2Activity with a list URL built from the cached status and the
 * current title. titleStr and userInfo are fields, so the link reads whatever the latest bind left
 * in them.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.EncyclopediaAdapter;
import com.example.android_mzsz.activity.web.Html2Activity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.List;

public class NewEncyclopediaHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private TextView tvMore;
    private TextView tv_yyzd;
    private String titleStr = "孕育百科";
    /**
     * Also read by the click listener at tap time, so the page title follows the header text from
     * the latest bind.
     */
    private EncyclopediaAdapter adapter;
    private LoadMoreRecyclerView recycler;
    private LinearLayout noData;

    public NewEncyclopediaHolder(View itemView) {
        super(itemView);
        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        tv_yyzd = (TextView) itemView.findViewById(R.id.tv_yyzd);
        adapter = new EncyclopediaAdapter(mContext, null);

        recycler = (LoadMoreRecyclerView) itemView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);

        noData = (LinearLayout) itemView.findViewById(R.id.ll_not_data);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> listData) {
        // The adapter's own list is cleared and refilled in place, then notifyDataSetChanged
        // redraws it; a null or empty dtKnowledge leaves it empty with the no-data view visible.
        adapter.getData().clear();

        if (listData.get(position).dtKnowledge == null || listData.get(position).dtKnowledge.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
            adapter.getData().addAll(listData.get(position).dtKnowledge);
        }
        adapter.notifyDataSetChanged();

        // At tap time the cached home bean must hold at least one dtUserInfo entry, otherwise
        // the tap is ignored. This handler applies the same null checks used further down.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengEvent.click(6000);
                if (CacheBlock.getHomeBean(mContext) == null || CacheBlock.getHomeBean(mContext).dtUserInfo == null || CacheBlock.getHomeBean(mContext).dtUserInfo.size() == 0) {
                    return;
                }

                Intent intent = new Intent(mContext, Html2Activity.class);
                intent.putExtra("html_url", UrlConstant.ENCYCLOPEDIAS_LIST + "&WomanStatus=" + CacheBlock.getHomeBean(mContext).dtUserInfo.get(0).WomanStatus);
                intent.putExtra("html_title", titleStr);
                mContext.startActivity(intent);
            }
        });

        // If the cache has no user info on this bind, userInfo keeps the value from an earlier
        // bind, since it is never reset to null.
        if (CacheBlock.getHomeBean(mContext) != null && CacheBlock.getHomeBean(mContext).dtUserInfo != null && CacheBlock.getHomeBean(mContext).dtUserInfo.size() != 0) {
            userInfo = CacheBlock.getHomeBean(mContext).dtUserInfo.get(0);
        }
        if (userInfo == null) {
            return;
        }
        // Status 1, 2 and 3 each pick a string resource; any other value, 0 included, falls back
        // to the default label.
        switch (userInfo.WomanStatus) {
            case 1:      //备孕期
                titleStr = mContext.getResources().getString(R.string.gestate_counseling_by);
                break;
            case 2:
                titleStr = mContext.getResources().getString(R.string.gestate_counseling);
                break;
            case 3:
                titleStr = mContext.getResources().getString(R.string.gestate_counseling_yy);
                break;
            default:
                titleStr = "孕育百科";
                break;
        }
        tv_yyzd.setText(titleStr);
    }

    /**
     * Package-private and only ever assigned an entry taken from the cache, so once set it
     * persists across binds of this holder.
     */
    UserInfoBean userInfo;
}
