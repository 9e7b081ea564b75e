/*
 * Binds one collected article into a row: the title, the article type in the content line, and the
 * creation time cut to its first ten characters.
 */
package com.example.android_mzsz.activity.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.article.ArticleBean;

import java.util.List;

/**
 * 收藏文章的 holder
 */
public class ArticleCollectHolder extends BaseRecyclerHolder<ArticleBean> {
    private TextView tvTitle ,tvContent,tvTime;

    ArticleBean bean;
    public ArticleCollectHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
    }
    @Override
    protected void initView(int position, List<ArticleBean> datas) {
        bean = datas.get(position);
        tvTitle.setText(bean.getArticleName());
        tvContent.setText(bean.getArticleType());

        // Longer values are cut, so a 19-character timestamp keeps only its first 10 characters,
        // and shorter ones are shown whole. A null or empty time sets empty text so that a
        // recycled row does not keep the previous article's time.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            tvTime.setText(bean.getCreateTime().length()>=10?bean.getCreateTime().substring(0,10):bean.getCreateTime());
        }else{
            tvTime.setText("");
        }

    }
}
