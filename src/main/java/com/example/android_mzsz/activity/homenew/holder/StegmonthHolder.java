/*
 * Binds a single image that opens the puerperium list page in HtmlActivity full-screen, sending
 * the first wrapper's handbook Status as WomanStatus.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.util.List;

public class StegmonthHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private ImageView iv;

    public StegmonthHolder(View itemView) {
        super(itemView);
         iv=(ImageView)itemView.findViewById(R.id.iv_);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> beans) {
        iv.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, HtmlActivity.class);
            String monthStr=UrlConstant.PUERPERIUM_LIST+
                    "&WomanStatus="+(beans.get(0).bookBean==null?null:beans.get(0).bookBean.Status);
            intent.putExtra("html_url",monthStr);
            intent.putExtra("html_full", true);
            mContext.startActivity(intent);
        });
    }
}
