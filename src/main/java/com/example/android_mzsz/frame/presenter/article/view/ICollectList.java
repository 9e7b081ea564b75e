/*
 * Callbacks that receive the collected-article list, or a signal that fetching it failed.
 */
package com.example.android_mzsz.frame.presenter.article.view;

import com.example.android_mzsz.frame.bean.article.ArticleBean;

import java.util.ArrayList;

public interface ICollectList {

    void collectListSuccess(ArrayList<ArticleBean> articleBeans);

    void collectListFailure();
}
