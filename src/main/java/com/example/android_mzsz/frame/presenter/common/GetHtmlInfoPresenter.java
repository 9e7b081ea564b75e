/*
 * Fetches a list of HTML info entries from a path under AddressBlock.getWA() and stores them
 * through HtmlBlock. Calls made within a minute of the last successful fetch do nothing. The
 * presenter is built with a null view, and its callbacks only write results into HtmlBlock using
 * its context.
 */
package com.example.android_mzsz.frame.presenter.common;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.common.HtmlInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.HtmlBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetHtmlInfoPresenter extends BasePresenter {
    private long newLong;
    /**
     * oldLong starts at 0, so the first call always goes through, and it is updated only when a
     * response arrives in onNext.
     */
    private long oldLong;

    public GetHtmlInfoPresenter(Context mContext) {
        super(mContext, null);
    }

    public void getHtmlInfo(){
        newLong = System.currentTimeMillis();
        // 距上次成功获取不足一分钟时不再请求
        if(newLong - oldLong < 1000*60){
            return;
        }

        String url = AddressBlock.getWA() + "Area/NativeCacheHandler.ashx";
        ApiExecutor.getInstance().getHtmlInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<ArrayList<HtmlInfoBean>>>())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<HtmlInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<HtmlInfoBean>> wrapperBean) {
                        oldLong = System.currentTimeMillis();
                        HtmlBlock.setHtmlInfo(mContext, wrapperBean.dtData);
                    }
                });
    }

}
