/*
 * Runs the network calls for exchanging an authorization code for a token, refreshing that token,
 * and fetching height, weight and step data. Each call goes through ApiExecutor, works on the io
 * scheduler, delivers on the main thread, routes errors through HttpResponseFunc to the
 * subscriber's onError, and opens a progress dialog when it starts. Tokens are kept through
 * LXBlock, and the refresh and data requests read that stored bean, so they depend on an earlier
 * successful getOpenId. Data parameters go into the map inherited from BasePresenter, which each
 * data method clears and refills before the JSON body is built.
 */
package com.example.android_mzsz.activity.lexin.presenter;

import android.content.Context;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.activity.lexin.bean.LXWeightBean;
import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.utils.lexin.LXBlock;
import com.example.android_mzsz.frame.utils.lexin.LXUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LXOpenIdPresenter extends BasePresenter<ILXOpenId> {
    public LXOpenIdPresenter(Context mContext, ILXOpenId iView) {
        super(mContext, iView);
        setApiCode("1502");
        setLogin();
    }

    public void getOpenId() {
        ApiExecutor.getInstance().lxOpenId(LXUtils.openid(), "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<String>>())
                .subscribe(new RxSubscriber<WrapperBean<String>>() {
                    @Override public void onStart() {
                        // 显示ProgressDialog
                        super.onStart(mContext, R.string.login_load, false);
                    }

                    // No view callback on error here, unlike getDate, so the view hears nothing
                    // when the exchange fails.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WrapperBean<String> result) {
                        // The response text is stored as it arrives, and the view receives the
                        // bean read back from LXBlock rather than a parse made here.
                        LXBlock.putAccessToken(result.dtData);
                        iView.openId(LXBlock.getAccessToken());
                    }
                });

    }

    // 刷新access token，并保存新返回的access token与refresh token
    public void refreshToken() {
        ApiExecutor.getInstance().lxOpenIdRefresh(LXUtils.refreshToken(), "refresh_token")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<String>>())
                .subscribe(new RxSubscriber<WrapperBean<String>>() {
                    @Override public void onStart() {
                        // 显示ProgressDialog
                        super.onStart(mContext, R.string.login_load, false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WrapperBean<String> result) {
                        // Only the access token, expiry and refresh token are copied onto the
                        // stored bean; openId from the first exchange stays as it was, and that
                        // same bean is saved back and passed to the view.
                        LXOpenidBean bean = new Gson().fromJson(result.dtData,
                                LXOpenidBean.class);
                        LXOpenidBean old = LXBlock.getAccessToken();
                        old.acessToken = bean.acessToken;
                        old.expiresIn = bean.expiresIn;
                        old.refreshToken = bean.refreshToken;
                        LXBlock.putAccessToken(old);
                        iView.openId(old);

                    }
                });
    }

    // 获取身高，day 格式为日期字符串
    public void getHeight(String day, int type) {
        // Clearing the shared map keeps keys left by an earlier call, such as beginDate and
        // endDate from getWight, out of this request body.
        if (data != null) {
            data.clear();
        }
        put("openid", LXBlock.getAccessToken().openId);
        put("day", day);
        // Height and weight share one endpoint and response path; type decides how onNext treats
        // the reply.
        getDate(type);

    }

    // 获取体重
    public void getWight(String beginData, String endData, int type) {
        if (data != null) {
            data.clear();
        }
        put("openid", LXBlock.getAccessToken().openId);
        put("beginDate", beginData);
        put("endDate", endData);
        getDate(type);
    }

    /**
     * Sends whatever is in the shared map at the moment of the call as a UTF-8 JSON body, so
     * getHeight or getWight must fill it first.
     */
    public void getDate(int type) {
        RequestBody body = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), new Gson().toJson(data));
        ApiExecutor.getInstance().lxWightHeight(LXUtils.getWight(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<String>>())
                .subscribe(new RxSubscriber<WrapperBean<String>>() {
                    @Override public void onStart() {
                        // 显示ProgressDialog
                        super.onStart(mContext, R.string.login_load, false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Here the view is told about the failure as well, which in LXHtml hides
                        // the dialog.
                        super.onError(e);
                        iView.lxFailure();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WrapperBean<String> result) {
                        // Type 1 is the weight request: its text is parsed only to check the
                        // record list, and a missing or empty list, such as
                        // {"WeightRecordList":[]}, becomes lxFailure. The view still receives the
                        // raw text, not the parsed bean.
                        if (type == 1) {
                            LXWeightBean bean = new Gson().fromJson(result.dtData,
                                    LXWeightBean.class);
                            if (bean.getWeightRecordList() == null ||
                                    bean.getWeightRecordList().size() == 0) {
                                iView.lxFailure();
                                return;
                            }
                            iView.lxData(result.dtData, type);
                        } else {
                            iView.lxData(result.dtData, type);
                        }
                    }
                });
    }

    // 获取计步数据
    public void getSport(int type, String date) {
        // Same clear-and-fill pattern as getHeight, but the body is built inline and sent to the
        // step-data endpoint.
        if (data != null) {
            data.clear();
        }
        put("openid", LXBlock.getAccessToken().openId);

        put("day", date);

        RequestBody body = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), new Gson().toJson(data));
        ApiExecutor.getInstance().lxSport(LXUtils.getSport(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<String>>())
                .subscribe(new RxSubscriber<WrapperBean<String>>() {
                    @Override public void onStart() {
                        // 显示ProgressDialog
                        super.onStart(mContext, R.string.login_load, false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // As in getOpenId, errors reach only the base subscriber and not the view.
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WrapperBean<String> result) {
                        // type is echoed back so one view can tell which request answered.
                        iView.lxData(result.dtData, type);
                    }
                });

    }
}
