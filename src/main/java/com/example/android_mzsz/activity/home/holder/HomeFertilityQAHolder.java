/*
 * Shows the fertility policy Q&A image and opens that page with its title in HtmlActivity when
 * tapped; position and list are not used.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.contants.UrlConstant;

import java.util.List;

/**
 * 生育政策问答入口
 */
public class HomeFertilityQAHolder extends BaseRecyclerHolder<HomeWrapperBean> {
    private ImageView imgFertilityQA;

    public HomeFertilityQAHolder(View itemView) {
        super(itemView);
        imgFertilityQA = (ImageView) itemView.findViewById(R.id.img_fertility_q_a);
    }

    @Override
    protected void initView(int position, List<HomeWrapperBean> list) {
        // Set again on every bind; it depends on nothing from the bound item, so rebinding only
        // replaces an identical listener.
        imgFertilityQA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("html_url", UrlConstant.FERTILITY_Q_A);
                intent.putExtra("html_title", "生育政策问答");
                mContext.startActivity(intent);
            }
        });
    }
}
