/*
 * Fetches the signed-in user's collected articles and delivers them to an ICollectList view. The
 * api code is fixed at construction. Each articleCollectList call adds womanId, builds the signed
 * parameters and posts them. The work runs on an IO thread and the callbacks run on the main
 * thread.
 */
package com.example.android_mzsz.frame.presenter.article;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.article.ArticleBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.article.view.ICollectList;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件描述：获取收藏列表
 */
public class ArticleCollectListPresenter extends BasePresenter<ICollectList> {

    /**
     * Flag handed to RxSubscriber.onStart for each request. It starts true and is changed through
     * isShowDialog, which affects later requests only.
     */
    private boolean isShow = true;

    public ArticleCollectListPresenter(Context mContext, ICollectList iView) {
        super(mContext, iView);
        setApiCode("4010");
    }

    public void articleCollectList() {
        UserInfoBean userInfo = LoginBlock.getUserInfo();
        // With no signed-in user there is no request and no view callback at all.
        if (userInfo == null) return;
        put("womanId", userInfo.WomanId);
        // Failures pass through HttpResponseFunc before they reach the subscriber, whose onError
        // receives an ApiException.
        ApiExecutor.getInstance().articleCollectList(AddressBlock.getSA() + "/Information/GetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<ArticleBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart(mContext, -1, isShow);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs first, then the view is told, without error
                        // details.
                        super.onError(e);
                        iView.collectListFailure();
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<ArticleBean>> wrapperBean) {
                        // Only the dtData list of the wrapper reaches the view.
                        iView.collectListSuccess(wrapperBean.dtData);
                    }
                });
    }

    public void isShowDialog(boolean isShow) {
        this.isShow = isShow;
    }
}
