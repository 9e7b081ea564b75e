/*
 * Fetches the signed-in woman's list of babies and gives it to an IBabyList view. The api code is
 * fixed at construction. getBabyList adds womanId, signs the parameters through the base class and
 * posts to the Woman GetInfo endpoint. It works on an IO thread and reports on the main thread.
 */
package com.example.android_mzsz.frame.presenter.baby;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.baby.MyBabyBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyList;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BabyListPresenter extends BasePresenter<IBabyList> {
    public BabyListPresenter(Context mContext, IBabyList iView) {
        super(mContext, iView);
        setApiCode("1003");
    }

    /**
     * 获取宝宝信息列表
     */
    public void getBabyList() {
        // A signed-in user is required here; unlike the article presenters, there is no early
        // return.
        put("womanId", LoginBlock.getUserInfo().WomanId);
        ApiExecutor.getInstance().getBabyList(AddressBlock.getSA() + "/Woman/GetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<MyBabyBean>>>() {
                    @Override
                    public void onStart() {
                        // The third onStart argument is always true for this request.
                        super.onStart(mContext, -1, true);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The view receives the error code and display message for its own
                        // handling.
                        iView.babyListFailure(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<MyBabyBean>> wrapperBean) {
                        // Only the dtData list reaches the view.
                        iView.babyListSuccess(wrapperBean.dtData);
                    }
                });
    }

}
