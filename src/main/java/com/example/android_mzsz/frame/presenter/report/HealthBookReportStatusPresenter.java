/*
 * Fetches the report status of the cached home user's health book and passes one status entry to
 * an IHealthBookReportStatus view. The request parameters come from CacheBlock's home user info
 * and are gathered with put and getParam from BasePresenter. The call runs on the io scheduler,
 * results are delivered on the main thread, and errors pass through HttpResponseFunc before
 * reaching the subscriber.
 */
package com.example.android_mzsz.frame.presenter.report;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.report.HealthBookReportStatusBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.report.view.IHealthBookReportStatus;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HealthBookReportStatusPresenter extends BasePresenter<IHealthBookReportStatus> {
    public HealthBookReportStatusPresenter(Context context, IHealthBookReportStatus view) {
        super(context, view);
        // Fixes the API code this presenter's requests carry; the value is passed on as given.
        setApiCode("Z001");
    }

    public void bookReportStatus() {
        UserInfoBean userInfo = CacheBlock.getHomeUserInfo();
        // With no cached home user the method returns silently: no request is made and the view
        // receives no callback.
        if (userInfo == null) return;
        put("womanStatus", userInfo.WomanStatus);
        put("bookId", userInfo.BOOK_ID);
        put("bookNo", userInfo.BOOK_NO);
        // The endpoint is built from the address returned by AddressBlock.getSA, so it follows
        // whatever server address that block currently holds.
        ApiExecutor.getInstance().healthBookReportStatus(AddressBlock.getSA() + "/HealthBook/GetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<ArrayList<HealthBookReportStatusBean>>>())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<HealthBookReportStatusBean>>>() {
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
                        // The shared handler in super.onError runs before the view hears of the
                        // failure.
                        iView.reportStatusFailure();
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<HealthBookReportStatusBean>> arrayListWrapperBean) {
                        // An empty list counts as failure. Otherwise only the first entry is
                        // passed on, so for a reply with three entries the view sees just index 0.
                        if (arrayListWrapperBean.dtData.size() == 0) {
                            iView.reportStatusFailure();
                        } else {
                            iView.reportStatusSuccess(arrayListWrapperBean.dtData.get(0));
                        }
                    }
                });

    }
}
