/*
 * Makes the whole child-care card open ChildCareHtml on the feeding knowledge address when tapped.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.view.View;

import com.example.android_mzsz.activity.childCare.ChildCareHtml;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.util.List;

/**
 * 育儿宝典卡片，点击打开育儿宝典
 */
public class MZSCChildCareHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    public MZSCChildCareHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        // Set on every bind; it does not depend on position or list.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 育儿宝典从喂养知识列表进入
                Intent intent = new Intent(mContext, ChildCareHtml.class);
                intent.putExtra("html_url", UrlConstant.FEEDING_KNOWLEGE);
                mContext.startActivity(intent);
            }
        });
    }
}
