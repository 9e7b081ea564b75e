/*
 * Home card listing encyclopedia entries in a nested LoadMoreRecyclerView. Each bind copies the
 * wrapper's dtKnowledge into the inner EncyclopediaAdapter or shows an empty-state panel, wires
 * the more and refresh buttons, and sets the card title from the WomanStatus of the first cached
 * user. The more button opens Html2Activity with that status in the URL and the current title. The
 * refresh button asks the home fragment to reload the entries.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.homenew.EncyclopediaAdapter;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.web.Html2Activity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.List;

/**
 * 孕产百科
 */
public class EncyclopediaHolder extends BaseRecyclerHolder<HomeWrapperBean> {

    private TextView tvMore,tv_yyzd;
    private View line;
    /**
     * Default title until a bind finds a cached user; it is also sent as html_title when more is
     * tapped.
     */
    private String titleStr = "孕育百科";
    private LoadMoreRecyclerView recycler;
    private LinearLayout noData;
    private EncyclopediaAdapter adapter = new EncyclopediaAdapter(mContext, null);
    private ImageView img_refresh;

    public EncyclopediaHolder(View itemView) {
        super(itemView);

        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        tv_yyzd = (TextView) itemView.findViewById(R.id.tv_yyzd);
        recycler = (LoadMoreRecyclerView) itemView.findViewById(R.id.recycler);
        img_refresh = (ImageView) itemView.findViewById(R.id.img_refresh);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        noData = (LinearLayout) itemView.findViewById(R.id.ll_not_data);
        line = findViewById(R.id.line);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> datas) {
        // Cleared first so that a recycled card never mixes in entries from an earlier bind.
        adapter.getData().clear();
        // A null or empty list shows ll_not_data and hides the divider and the more link.
        if(datas.get(position).dtKnowledge==null || datas.get(position).dtKnowledge.size()==0){
            noData.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }else{
            noData.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.VISIBLE);

            adapter.getData().addAll(datas.get(position).dtKnowledge);
        }
        adapter.notifyDataSetChanged();

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengEvent.click(6000);
                Intent intent = new Intent(mContext, Html2Activity.class);
                // Reads the cached home bean at click time and takes dtUserInfo entry 0, so that
                // list has to be present and non-empty by then.
                intent.putExtra("html_url", UrlConstant.ENCYCLOPEDIAS_LIST+"&WomanStatus="+CacheBlock.getHomeBean(mContext).dtUserInfo.get(0).WomanStatus);
                intent.putExtra("html_title",titleStr);
                mContext.startActivity(intent);
            }
        });

        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast that follows requires mContext to be a HomeActivity whose hf field
                // holds an MZSCHomeFragment; refreshBaiKe does the reload.
                UMengEvent.click(12000);
                ((MZSCHomeFragment) ((HomeActivity) mContext).hf).refreshBaiKe();
            }
        });

        // This if guards only the next assignment, so when the cache has no user entries, userInfo
        // keeps the value from an earlier bind.
        if(CacheBlock.getHomeBean(mContext)!=null && CacheBlock.getHomeBean(mContext).dtUserInfo!=null && CacheBlock.getHomeBean(mContext).dtUserInfo.size()!=0)
        userInfo = CacheBlock.getHomeBean(mContext).dtUserInfo.get(0);
        // If no user has ever been found, the title text is left unchanged; the listeners above
        // are already set by this point.
        if (userInfo == null) return;
        // Statuses 1, 2 and 3 each pick a string resource; any other value, such as 0, restores
        // the default title.
        switch (userInfo.WomanStatus){
            case 1:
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

        }
        tv_yyzd.setText(titleStr);


    }
    UserInfoBean userInfo;

}
