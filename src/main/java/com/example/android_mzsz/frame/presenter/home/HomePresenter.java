/*
 * Loads the home data for the logged-in user from Woman/GetInfo, sending the woman id, book id and
 * a fixed app type. A successful response is cached in CacheBlock, where BaiKePresenter and
 * MessengerPresenter read it. It can also refresh the stored user's book id and status. A failed
 * response clears that cache, so those readers find no home data. The call runs on an IO thread,
 * and the IHome view is notified on the main thread.
 */
package com.example.android_mzsz.frame.presenter.home;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.home.view.IHome;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页
 */

public class HomePresenter extends BasePresenter<IHome> {
    public HomePresenter(Context context, IHome home) {
        super(context, home);
        setApiCode("1002");
    }

    public void getHome() {
        put("womanId", LoginBlock.getUserInfo().WomanId);
        // "mzsc" is a constant app type sent with every home request.
        put("appType", "mzsc");
        put("bookId", LoginBlock.getUserInfo().BOOK_ID);

        // Errors pass through HttpResponseFunc, so onError always receives an ApiException.
        ApiExecutor.getInstance().getHome(AddressBlock.getSA() + "/Woman/GetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<WrapperBean<HomeBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart(HomePresenter.this.mContext, -1, false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Clearing the cache stops later readers from using home data left over
                        // from an earlier success.
                        CacheBlock.setHomeBean(HomePresenter.this.mContext, null);
                        iView.homeFailure(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(WrapperBean<HomeBean> bean) {
                        // The cache is written before the user info update and the view callback,
                        // so both can already read the fresh data.
                        CacheBlock.setHomeBean(HomePresenter.this.mContext, bean.dtData);
                        // The stored user is updated only when the first user entry carries a
                        // non-empty BOOK_ID. In that case its BOOK_ID and WomanStatus overwrite
                        // the logged-in user's values and are saved back through LoginBlock.
                        if (bean.dtData.dtUserInfo.size() != 0 &&
                                !TextUtils.isEmpty(bean.dtData.dtUserInfo.get(0).BOOK_ID)) {
                            UserInfoBean infoBean = LoginBlock.getUserInfo() ;
                            infoBean.BOOK_ID = bean.dtData.dtUserInfo.get(0).BOOK_ID;
                            infoBean.WomanStatus = bean.dtData.dtUserInfo.get(0).WomanStatus;
                            LoginBlock.setUserInfo(infoBean);
                        }
                        // The view is notified last, after the cache and the stored user are both
                        // updated.
                        iView.homeSuccess(bean.dtData);
                    }
                });
    }
}
