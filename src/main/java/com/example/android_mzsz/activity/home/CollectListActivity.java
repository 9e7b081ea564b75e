/*
 * Shows the user's collected articles in a list and opens an article page when one is tapped.
 * ArticleCollectListPresenter fetches the list and reports back through the ICollectList
 * callbacks, which replace the adapter's rows and toggle the ll_default empty view. The fetch runs
 * from onResume, gated by isRefresh. It happens on the first resume and again after returning from
 * an opened article, not on every resume.
 */
package com.example.android_mzsz.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.adapter.CollectAdapter;
import com.example.android_mzsz.activity.web.HtmlArticleActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.article.ArticleBean;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.presenter.article.ArticleCollectListPresenter;
import com.example.android_mzsz.frame.presenter.article.view.ICollectList;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;

public class CollectListActivity extends BaseActivity implements ICollectList {


    private LoadMoreRecyclerView recycler;
    private CollectAdapter adapter;
    private ArticleCollectListPresenter presenter;
    /**
     * The flag starts true so the first onResume loads the list, and each item tap sets it again.
     */
    private boolean isRefresh = true;
    private LinearLayout llDefault;

    @Override
    protected int setBody() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我的收藏");
        presenter = new ArticleCollectListPresenter(this,this);
        adapter = new CollectAdapter(this,null);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        llDefault = (LinearLayout) findViewById(R.id.ll_default);
        llDefault.setVisibility(View.GONE);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // Setting the flag before leaving makes the list load fresh when this screen
                // resumes after the article page closes.
                isRefresh = true;
                Intent intent = new Intent(CollectListActivity.this,HtmlArticleActivity.class);
                intent.putExtra("html_url",UrlConstant.ENCYCLOPEDIAS_DETAIL + "&ArticleId=" + adapter.getData().get(position).getArticleId());
                intent.putExtra("article_id",adapter.getData().get(position).getArticleId());
                intent.putExtra("html_title",adapter.getData().get(position).getArticleName());
                // article_collect is true for any non-zero collectionType; for example, 1 gives
                // true and 0 gives false.
                intent.putExtra("article_collect",adapter.getData().get(position).getCollectionType() != 0);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so later resumes without an item tap do not
        // fetch again.
        if(isRefresh){
            isRefresh = false;
            presenter.articleCollectList();
        }
        presenter.isShowDialog(false);
    }

    @Override
    public void collectListSuccess(ArrayList<ArticleBean> list) {
        // A null or empty result shows the empty view, and the old rows are still cleared below,
        // so stale items never appear alongside the empty view.
        if(list != null && list.size() != 0){
            llDefault.setVisibility(View.GONE);
        }else {
            llDefault.setVisibility(View.VISIBLE);
        }
        // The rows are replaced inside the adapter's own list rather than by swapping in a new
        // list, and notifyDataSetChanged then redraws every row.
        adapter.getData().clear();
        if(list != null){
            adapter.getData().addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void collectListFailure() {
        // A failure shows the empty view but leaves any rows from an earlier successful load in
        // the adapter.
        llDefault.setVisibility(View.VISIBLE);
    }
}
