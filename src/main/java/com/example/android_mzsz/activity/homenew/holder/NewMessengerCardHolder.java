/*
 * Binds one card of a messenger list by showing the knowledge text of a MessengerBean chosen from
 * the data list.
 */
package com.example.android_mzsz.activity.homenew.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.MessengerBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;

import java.util.List;

public class NewMessengerCardHolder extends BaseRecyclerHolder<MessengerBean> {

    private TextView tvPregnancy;
    private TextView tvContent;

    public NewMessengerCardHolder(View itemView) {
        super(itemView);
        tvPregnancy = (TextView) itemView.findViewById(R.id.tv_pregnancy);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
    }

    private MessengerBean bean;
    private UserInfoBean userInfoBean;
    @Override
    protected void initView(int position, List<MessengerBean> listData) {

        // Needed before the modulo below, since an empty list would make position % 0 throw
        // ArithmeticException.
        if(listData.size() ==0){
            return;
        }
        // Wrapping the position lets it exceed the list length; with three beans, position 7 shows
        // index 1.
        bean = listData.get(position%listData.size());

        tvContent.setText(TextUtils.isEmpty(bean.Knowledge) ? "" : bean.Knowledge);


    }
}
