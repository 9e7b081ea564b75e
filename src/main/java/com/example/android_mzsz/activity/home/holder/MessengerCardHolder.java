/*
 * Shows one knowledge tip card, picking the item by position modulo the list size, with a week
 * label whose wording and visibility follow the WomanStatus of the first user in the cached
 * HomeBean.
 */
package com.example.android_mzsz.activity.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.home.MessengerBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;

import java.util.List;

/**
 * 妈妈手册 msg
 */
public class MessengerCardHolder extends BaseRecyclerHolder<MessengerBean> {

    private TextView tvPregnancy,tvContent;
    private MessengerBean bean;
    private UserInfoBean userInfoBean;

    public MessengerCardHolder(View view) {
        super(view);
        tvPregnancy = view.findViewById(R.id.tv_pregnancy);
        tvContent = view.findViewById(R.id.tv_content);
    }

    @Override
    protected void initView(int position, List<MessengerBean> list) {
        // The modulo lets positions beyond the list wrap around, e.g. position 7 in a list of 5
        // shows item 2; the list must not be empty or the modulo throws.
        bean = list.get(position%list.size());

        //获取到对应的userInfoBean
        HomeBean headerBean = CacheBlock.getHomeBean(mContext);
        // Without a cached HomeBean the labels keep whatever a previous bind set.
        if(null == headerBean) return;
        userInfoBean = headerBean.dtUserInfo.get(0);
        // Other status values leave the week label untouched.
        switch (userInfoBean.WomanStatus){
            case 1:
            case 2:
                tvPregnancy.setVisibility(View.GONE);
                tvPregnancy.setText(String.format("怀孕%s周",bean.StartWeek));
                break;
            case 3:
            case 4:
                tvPregnancy.setVisibility(View.VISIBLE);
                tvPregnancy.setText(String.format("宝宝第%s周",bean.StartWeek));
                break;
        }
        tvContent.setText(TextUtils.isEmpty(bean.Knowledge) ? "":bean.Knowledge);
    }
}
