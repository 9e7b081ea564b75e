/*
 * Requests knowledge entries from the Information/GetInfo endpoint under the service address held
 * by AddressBlock. The parameters come from the logged-in user's status and, when cached home data
 * exists, from its first user entry. They build up through the base presenter's put and are read
 * back by getParam, so every put must happen before the request is built. The call runs on an IO
 * thread, and the IBaiKe view receives the outcome on the main thread as the entry list or an
 * error code and message.
 */
package com.example.android_mzsz.frame.presenter.home;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.home.KnowledgeBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.home.view.IBaiKe;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 百科知识
 */

public class BaiKePresenter extends BasePresenter<IBaiKe> {
    public BaiKePresenter(Context context, IBaiKe iView) {
        super(context, iView);
        setApiCode("4008");
    }

    /**
     * Fetches knowledge entries for the user's status and period days. The days come from entry 0
     * of the cached home data and are only sent when that cache holds at least one entry.
     */
    public void getBaiKe() {
        // The status is always sent, so this needs LoginBlock to hold a user.
        put("womanStatus", LoginBlock.getUserInfo().WomanStatus);
        // The cached bean is fetched again for each check because it is not kept in a local
        // variable; missing or empty cache data simply omits "days".
        if (CacheBlock.getHomeBean(mContext) != null && CacheBlock.getHomeBean(mContext).dtUserInfo != null
                && !CacheBlock.getHomeBean(mContext).dtUserInfo.isEmpty()) {
            put("days", CacheBlock.getHomeBean(mContext).dtUserInfo.get(0).PeriodDays);
        }
        // The subscription runs the request off the main thread and delivers callbacks on it.
        // onErrorResumeNext sends failures through HttpResponseFunc before they reach the
        // subscriber's onError, which takes an ApiException.
        ApiExecutor.getInstance().getBaiKe(AddressBlock.getSA() + "/Information/GetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<KnowledgeBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart(BaiKePresenter.this.mContext, -1, false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Base error handling runs first, then the view gets the code and display
                        // message.
                        super.onError(e);
                        iView.baiKeFailure(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<KnowledgeBean>> bean) {
                        // dtData reaches the view unchecked, so the view must cope with an empty
                        // list.
                        iView.baiKeSuccess(bean.dtData);
                    }
                });
    }
}
