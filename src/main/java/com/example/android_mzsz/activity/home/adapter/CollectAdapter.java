/*
 * Adapter for the list of collected articles. Each ArticleBean row is drawn by an
 * ArticleCollectHolder built from item_article_collect, which shows the title, the type and a
 * trimmed creation time.
 */
package com.example.android_mzsz.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.holder.ArticleCollectHolder;
import com.example.android_mzsz.frame.base.BaseRecyclerAdapter;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.article.ArticleBean;

import java.util.List;

public class CollectAdapter extends BaseRecyclerAdapter<ArticleBean> {

    public CollectAdapter(Context context, List<ArticleBean> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use one layout, and inflating with attachToRoot false leaves attaching to the
        // RecyclerView.
        return new ArticleCollectHolder(inflater.inflate(R.layout.item_article_collect, parent, false));
    }
}
