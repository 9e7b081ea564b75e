/*
 * Asks the server for the app status of one district and reports the outcome to an IAPPStatus
 * view. The request URL is a path under AddressBlock.getSA(), and the body comes from the
 * presenter's accumulated parameters. The call runs on an IO thread and delivers results on the
 * Android main thread, so the view callbacks may touch UI directly.
 */
package com.example.android_mzsz.frame.presenter.common;

import android.content.Context;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.common.view.IAPPStatus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppStatusPresenter extends BasePresenter<IAPPStatus> {
    public AppStatusPresenter(Context context, IAPPStatus iView) {
        super(context, iView);
        setApiCode("9001");
    }

    public void getAPPStatus(String cityNo){

        // The city number is sent under the districtNo key, and it is added before getParam() is
        // read so it is part of this request.
        put("districtNo", cityNo);

        String url = AddressBlock.getSA() + "/Common/GetInfo";
        ApiExecutor.getInstance().getAPPStatus(url,getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<Object>>())
                .subscribe(new RxSubscriber<WrapperBean<Object>>(){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors arrive here as an ApiException, but the view is told only that
                        // the status check failed.
                        iView.getStatusFailure();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(WrapperBean<Object> wrapperBean) {
                        // Any response that reaches onNext is reported as success, and the
                        // server's isSuccess flag is passed on for the view to interpret.
                        iView.getStatusSuccess(wrapperBean.isSuccess);
                    }
                });
    }





}
