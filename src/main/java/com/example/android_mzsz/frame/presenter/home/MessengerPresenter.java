/*
 * Fetches the messages shown in the personal header. The status date sent depends on the status in
 * the cached home data. For status 1, or when no user entry exists, the view is told at once that
 * there is no data. For status 3 or 4 the date is the birthday, or today when the birthday is
 * empty, and the request goes out directly. For any other status the date is the expected delivery
 * date: a PregnantInfoPresenter, with this presenter as its view, fetches it, and infoSuccess then
 * sends the request. Every request goes to Information/GetInfo, and the IMessenger view receives
 * the result.
 */
package com.example.android_mzsz.frame.presenter.home;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.home.MessengerBean;
import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.home.view.IMessenger;
import com.example.android_mzsz.frame.presenter.hospital.weight.PregnantInfoPresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IPregnantInfo;
import com.example.android_mzsz.frame.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人头信鸽
 */

public class MessengerPresenter extends BasePresenter<IMessenger> implements IPregnantInfo {
    /**
     * This presenter is its own view, so its results come back through infoSuccess and infoFailure
     * below.
     */
    private PregnantInfoPresenter presenter;

    public MessengerPresenter(Context context, IMessenger iView) {
        super(context, iView);
        setApiCode("4007");
        presenter = new PregnantInfoPresenter(mContext, this) ;
    }

    /**
     * Needs HomePresenter.getHome to have cached home data, since the bean itself is dereferenced
     * unchecked.
     */
    public void getMessenger() {
        HomeBean bean = CacheBlock.getHomeBean(mContext) ;
        if(bean.dtUserInfo == null || bean.dtUserInfo.size() == 0 ||
                bean.dtUserInfo.get(0).WomanStatus == 1) {
            iView.messengerSuccess(null, false);
            return;
        }
        put("womanStatus", bean.dtUserInfo.get(0).WomanStatus) ;
        //状态为3或4时用生日作为日期，否则取预产期
        if(bean.dtUserInfo.get(0).WomanStatus == 3 ||
                bean.dtUserInfo.get(0).WomanStatus == 4) {
            if(TextUtils.isEmpty(bean.dtUserInfo.get(0).Birthday)) {
                // Example: status 3 with an empty Birthday sends today's date formatted as
                // yyyy-MM-dd.
                put("statusDate", DateUtils.dateToString(new Date(), "yyyy-MM-dd")) ;
            } else {
                put("statusDate", bean.dtUserInfo.get(0).Birthday) ;
            }
            execute() ;
        } else {
            // The request is postponed until infoSuccess has supplied the expected date.
            presenter.pregnantInfo(LoginBlock.getUserInfo().BOOK_ID);
        }
    }

    /**
     * Sends the accumulated parameters, so "womanStatus" and "statusDate" must already be put.
     */
    private void execute() {
        ApiExecutor.getInstance().getMessengerInfo(AddressBlock.getSA() + "/Information/GetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<MessengerBean>>>() {
                    // Neither override calls super, so the base subscriber's start and completion
                    // handling is skipped for this request.
                    @Override
                    public void onStart() {}

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        iView.messengerFailure(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<MessengerBean>> bean) {
                        // A null or empty list is reported as success with a null list and hasData
                        // false, the same as the early return for status 1.
                        if(bean.dtData != null && bean.dtData.size() != 0) {
                            iView.messengerSuccess(bean.dtData, true);
                        } else {
                            iView.messengerSuccess(null, false);
                        }
                    }
                });
    }

    /**
     * Supplies the expected date as the status date and then sends the message request.
     */
    @Override
    public void infoSuccess(PregnantInfoBean bean) {
        put("statusDate", bean.PRE_EXPECTED_DATE) ;
        execute() ;
    }

    /**
     * Nothing is reported here, so the view gets no callback when the pregnancy info lookup fails.
     */
    @Override
    public void infoFailure() { }

}
