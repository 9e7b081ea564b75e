/*
 * Offers a factory that packs a list of HomeZSArticleBean items into the fragment arguments under
 * SHORT_DATA, and inflates the viewpager_short layout; its widget, value, listener and data hooks
 * do nothing.
 */
package com.example.android_mzsz.fragment;

import android.os.Bundle;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.article.HomeZSArticleBean;

import java.util.ArrayList;

public class HomeShortFragment extends BaseFragment {
    public static final String SHORT_DATA = "short_data";

    /**
     * Passing the list through setArguments rather than a constructor lets it survive when the
     * system recreates the fragment.
     */
    public static HomeShortFragment initFragment(ArrayList<HomeZSArticleBean> his){
        HomeShortFragment fragment = new HomeShortFragment();
        Bundle args = new Bundle();
        args.putSerializable(SHORT_DATA, his);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setBody() {
        return R.layout.viewpager_short;
    }
}
