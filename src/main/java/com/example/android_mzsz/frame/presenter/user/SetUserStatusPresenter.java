/*
 * Sets or switches the user's stage, either as the last step of sign-up or later, and the
 * constructor chooses the mode once. The set methods check user input; on the first missing value
 * they show a toast and return early. The change methods fill defaults from the stored user. Every
 * path puts its stage fields, including womanStatus and the womanType saved in preferences, then
 * calls setInfo, which adds the common fields and posts to the SetInfo address. On success,
 * sign-up mode stores the returned user, while switch mode refreshes WomanType locally and
 * broadcasts the change.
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
import com.example.android_mzsz.frame.presenter.user.view.ISetUserStatus;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.ArrayList;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置妈妈状态
 */
public class SetUserStatusPresenter extends BasePresenter<ISetUserStatus> {

    private UserInfoBean bean;
    /**
     * True only when a user is stored but has no DistrictNo. It decides the api code, whether
     * district fields are sent and how the response is handled.
     */
    private boolean register;
    /**
     * Read when the request starts and forwarded to the base onStart. It is public, so a value set
     * before calling a set or change method takes effect; the default is -1.
     */
    public int hint = -1;

    public SetUserStatusPresenter(Context context, ISetUserStatus iView) {
        super(context, iView);
        // 尚未设置区域时按注册流程处理
        if (LoginBlock.getUserInfo() == null) {
            register = false;
        } else {
            register = (TextUtils.isEmpty(LoginBlock.getUserInfo().DistrictNo));
        }
        if (register) {
            setApiCode("1506");
        } else {
            setApiCode("1508");
        }
    }

    /**
     * 设置个人信息
     */
    private void setInfo() {
        put("womanId", LoginBlock.getUserInfo().WomanId);
        if (register) {
            // In sign-up mode the district comes from the city saved in preferences rather than
            // from the user.
            put("districtNo", PreferencesUtils.getString(mContext, "sp_status_city_no"));
            put("DistrictFullName", PreferencesUtils.getString(mContext, "sp_status_city_name"));
        }
        put("appType", "mzsc");
        put("bookId", LoginBlock.getUserInfo().BOOK_ID);
        ApiExecutor.getInstance().setUserInfo(AddressBlock.getSA() + "/Woman/SetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc<WrapperBean<ArrayList<UserInfoBean>>>())
                .subscribe(new RxSubscriber<WrapperBean<ArrayList<UserInfoBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart(mContext, hint, true);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        iView.setUserInfoFailure(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(WrapperBean<ArrayList<UserInfoBean>> arrayListWrapperBean) {
                        UserInfoBean userInfoBean;
                        if (!register) {
                            //切换状态时发送广播
                            userInfoBean = LoginBlock.getUserInfo();
                            // Switch mode ignores the response. It copies the sp_status_sex
                            // preference into WomanType, falling back to the current value, then
                            // saves the user and broadcasts the change.
                            userInfoBean.WomanType = PreferencesUtils.getInt(mContext, "sp_status_sex", userInfoBean.WomanType);
                            LoginBlock.setUserInfo(userInfoBean);
                            SendBroadcastUtils.change(mContext);
                        } else {
                            //注册后保存返回的用户信息
                            userInfoBean = arrayListWrapperBean.dtData.get(0);
                            userInfoBean.isLogin = true;
                            LoginBlock.setUserInfo(userInfoBean);
                        }
                        iView.setUserInfoSuccess(userInfoBean);
                    }
                });
    }

    /**
     * 指定状态
     * 备育期
     */
    public void setReady(Date date, String days, String cycle) {
        // The checks run before any put, so an invalid call adds nothing and sends nothing.
        if (date == null) {
            ToastYYQ.makeText("请选择末次月经日期");
            return;
        }
        if (TextUtils.isEmpty(days)) {
            ToastYYQ.makeText("请选择月经天数");
            return;
        }
        if (TextUtils.isEmpty(cycle)) {
            ToastYYQ.makeText("请选择周期天数");
            return;
        }
        put("lastMensesDate", DateUtils.dateToString(date, "yyyy-MM-dd"));
        put("MenstrualDays", days);
        put("menstrualCycle", cycle);
        put("womanStatus", "1");
        // womanType is the int read from sp_status_sex, unlike SetChapterPresenter, which derives
        // it from the stored user.
        put("womanType", PreferencesUtils.getInt(mContext, "sp_status_sex"));
        setInfo();
    }

    /**
     * 指定状态
     * 孕期
     */
    public void setPregnancy(Date date) {
        if (date == null) {
            ToastYYQ.makeText("请选择预产期");
            return;
        }
        put("preExpectedDate", DateUtils.dateToString(date, "yyyy-MM-dd"));
        put("womanStatus", "2");
        put("womanType", PreferencesUtils.getInt(mContext, "sp_status_sex"));
        setInfo();
    }

    public void setBaby(String name, Date date, String sex) {
        if (date == null) {
            ToastYYQ.makeText("请选择宝宝出生日期");
            return;
        }
        // Formats the date as yyyy-MM-dd and delegates, so both overloads share the same checks.
        setBaby(name, DateUtils.dateToString(date, "yyyy-MM-dd"), sex);
    }

    /**
     * 指定状态
     * 育儿期、免疫期没有宝宝则不填写
     */
    public void setBaby(final String name, final String birthday, String sex, String... Id) {
        if (TextUtils.isEmpty(name)) {
            ToastYYQ.makeText("请输入宝宝昵称");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastYYQ.makeText("请选择宝宝出生日期");
            return;
        }
        // The literal 请选择 is treated as no selection; sex must not be null here.
        if (sex.equals("请选择")) {
            ToastYYQ.makeText("请选择宝宝性别");
            return;
        }
        //更新宝宝信息参数
        if (Id.length != 0 && !TextUtils.isEmpty(Id[0])) {
            put("childrenId", Id[0]);
            put("isDefault", "1");
        }
        put("childNickName", name);
        put("childBirthday", birthday);
        // Sends only the first character of sex, so "男孩" becomes "男"; sex must therefore be
        // non-empty.
        put("childSex", sex.substring(0, 1));
        put("womanStatus", "3");
        put("womanType", PreferencesUtils.getInt(mContext, "sp_status_sex"));
        setInfo();
    }

    /**
     * 指定状态
     * 孕期
     */
    public void changePregnancy() {
        bean = LoginBlock.getUserInfo();
        put("preExpectedDate", TextUtils.isEmpty(bean.PreExpectedDate) ? DateUtils.dateToString(new Date(), "yyyy-MM-dd") : bean.PreExpectedDate);
        put("womanStatus", "2");
        put("womanType", PreferencesUtils.getInt(mContext, "sp_status_sex"));
        setInfo();
    }

    /**
     * 切换状态
     * 育儿期
     */
    public void changeBaby() {
        bean = LoginBlock.getUserInfo();
        // Switches to status 3 with all child fields sent as empty strings.
        put("childNickName", "");
        put("childBirthday", "");
        put("childSex", "");
        put("womanStatus", "3");
        put("womanType", PreferencesUtils.getInt(mContext, "sp_status_sex"));
        setInfo();
    }

    /**
     * 切换状态
     * 备育期
     */
    public void changeReady() {
        bean = LoginBlock.getUserInfo();
        // Stored values are kept. Empty ones default to today, 5 days and a 28-day cycle.
        put("lastMensesDate", TextUtils.isEmpty(bean.LastMensesDate) ? DateUtils.dateToString(new Date(), "yyyy-MM-dd") : bean.LastMensesDate);
        put("MenstrualDays", TextUtils.isEmpty(bean.MenstrualDays) ? "5" : bean.MenstrualDays);
        put("menstrualCycle", TextUtils.isEmpty(bean.MenstrualCycle) ? "28" : bean.MenstrualCycle);
        put("womanStatus", "1");
        put("womanType", PreferencesUtils.getInt(mContext, "sp_status_sex"));
        setInfo();
    }

    /**
     * 指定状态
     * 免疫期
     */
    public void setInoculate(String name) {
        // There are no checks here: the birthday is always today and childSex is the integer 0,
        // unlike the string sexes sent elsewhere.
        put("childNickName", name);
        put("childBirthday", DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
        put("childSex", 0);
        put("womanStatus", "4");
        put("womanType", PreferencesUtils.getInt(mContext, "sp_status_sex"));
        setInfo();
    }
}
