/*
 * Adds or removes an article from the signed-in user's collection and reports the outcome to an
 * ICollect view. The api code is chosen on every call, so one presenter serves both actions. Both
 * post to the same GetInfo endpoint on an IO thread and report on the main thread.
 */
package com.example.android_mzsz.frame.presenter.article;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.article.view.ICollect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件描述：收藏/取消收藏 的操作
 */
public class ArticleCollectPresenter extends BasePresenter<ICollect> {

    public ArticleCollectPresenter(Context mContext, ICollect iView) {
        super(mContext, iView);
    }

    public void articleCollect(boolean isCollect, String articleId) {
        UserInfoBean userInfo = LoginBlock.getUserInfo();
        // Without a signed-in user the call returns silently, so neither view callback fires.
        if (userInfo == null) return;
        // The new code overwrites the previous one in the kept parameter map. For example, collect
        // then uncollect sends 4011, then 4012.
        if (isCollect) {//收藏
            setApiCode("4011");
        } else {//取消收藏
            setApiCode("4012");
        }
        put("womanId", userInfo.WomanId);
        // womanId and id replace the values from any earlier call on this presenter.
        put("id", articleId);
        ApiExecutor.getInstance().articleCollect(AddressBlock.getSA() + "/Information/GetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<WrapperBean<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart(mContext, -1, true);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        iView.collectSetFailure();
                    }

                    @Override
                    public void onNext(WrapperBean<Object> wrapperBean) {
                        // Any response that arrives is routed to the success callback. The
                        // server's isSuccess flag, which may be false, is left for the view to
                        // check.
                        iView.collectSetSuccess(wrapperBean.isSuccess);
                    }
                });
    }
}
