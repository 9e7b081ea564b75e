/*
 * Switches the current user's stage through changeReady, changePregnancy, changeBaby or
 * changeInoculate, using values already stored on the logged-in user and filling defaults where a
 * field is empty. Each change method reads LoginBlock.getUserInfo() and puts its stage fields and
 * a womanStatus code into the presenter's parameters. It then calls setInfo, which adds the common
 * fields and posts everything to the SetInfo address. The view only learns success or failure: the
 * response body is not read, and local user info is not updated here.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetChapter;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置妈妈状态
 */
public class SetChapterPresenter extends BasePresenter<ISetChapter> {

    /**
     * Snapshot of the logged-in user, reassigned at the start of each change method and read only
     * within it.
     */
    private UserInfoBean bean;

    public SetChapterPresenter(Context context, ISetChapter iView) {
        super(context, iView);
        setApiCode("1508");
    }


    private void setInfo() {
        // District fields are added only when there is no user or the user has no DistrictNo; in
        // that case the city saved in preferences is used instead.
        if (LoginBlock.getUserInfo() == null || TextUtils.isEmpty(LoginBlock.getUserInfo().DistrictNo)) {
            put("districtNo", PreferencesUtils.getString(mContext, "sp_status_city_no"));
            put("DistrictFullName", PreferencesUtils.getString(mContext, "sp_status_city_name"));
        }
        // Requires a logged-in user, because WomanId and BOOK_ID are read from it here.
        put("womanId", LoginBlock.getUserInfo().WomanId);
        put("appType", "mzsc");
        put("bookId", LoginBlock.getUserInfo().BOOK_ID);
        ApiExecutor.getInstance().setChapter(AddressBlock.getSA() + "/Woman/SetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<Object>>())
                .subscribe(new RxSubscriber<WrapperBean<Object>>() {
                    @Override
                    public void onStart() {
                        // Passes -1 as the hint to the base onStart, where SetUserStatusPresenter
                        // passes its hint field instead.
                        super.onStart(mContext, -1, true);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        iView.setChapterFailure();
                    }

                    @Override
                    public void onNext(WrapperBean<Object> objectWrapperBean) {
                        // The returned payload is ignored; only success is signalled.
                        iView.setChapterSuccess();
                    }
                });
    }

    /**
     * 指定状态
     * 孕期
     */
    public void changePregnancy() {
        bean = LoginBlock.getUserInfo();
        // Keeps the stored expected date, or sends today as yyyy-MM-dd when it is empty.
        put("preExpectedDate", TextUtils.isEmpty(bean.PreExpectedDate) ? DateUtils.dateToString(new Date(), "yyyy-MM-dd") : bean.PreExpectedDate);
        put("womanStatus", "2");
        // Any WomanType other than 1 is sent as "2"; for example, 0 becomes "2".
        put("womanType", bean.WomanType == 1 ? "1" : "2");
        setInfo();
    }

    /**
     * 指定状态
     * 备育期
     */
    public void changeReady() {
        bean = LoginBlock.getUserInfo();
        put("lastMensesDate", TextUtils.isEmpty(bean.LastMensesDate) ? DateUtils.dateToString(new Date(), "yyyy-MM-dd") : bean.LastMensesDate);
        // Empty cycle fields default to 5 menstrual days and a 28-day cycle.
        put("MenstrualDays", TextUtils.isEmpty(bean.MenstrualDays) ? "5" : bean.MenstrualDays);
        put("menstrualCycle", TextUtils.isEmpty(bean.MenstrualCycle) ? "28" : bean.MenstrualCycle);
        put("womanStatus", "1");
        put("womanType", bean.WomanType == 1 ? "1" : "2");
        setInfo();
    }

    /**
     * Sends status 3 with the fixed nickname 宝宝, the stored birthday or today, and the stored sex,
     * or 男 when it is empty.
     */
    public void changeBaby() {
        bean = LoginBlock.getUserInfo();
        String birth = TextUtils.isEmpty(bean.Birthday) ? DateUtils.dateToString(new Date(), "yyyy-MM-dd") : bean.Birthday;
        put("childNickName", "宝宝");
        put("childBirthday", birth);
        put("childSex", TextUtils.isEmpty(bean.Sex) ? "男" : bean.Sex);
        put("womanStatus", "3");
        put("womanType", bean.WomanType == 1 ? "1" : "2");
        setInfo();
    }


    /**
     * Sends the same child fields as changeBaby, but with status 4.
     */
    public void changeInoculate() {
        bean = LoginBlock.getUserInfo();
        String birth = TextUtils.isEmpty(bean.Birthday) ? DateUtils.dateToString(new Date(), "yyyy-MM-dd") : bean.Birthday;
        put("childNickName", "宝宝");
        put("childBirthday", birth);
        put("childSex", TextUtils.isEmpty(bean.Sex) ? "男" : bean.Sex);
        put("womanStatus", "4");
        put("womanType", bean.WomanType == 1 ? "1" : "2");
        setInfo();
    }
}
