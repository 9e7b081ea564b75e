/*
 * Validates a baby's details and saves them through the Woman SetInfo endpoint, telling an
 * IModifyBabyInfo view when the save succeeds. Validation stops at the first problem with a toast,
 * and no request is made. Valid input is put into the base data map, signed by getParam, and
 * posted on an IO thread. The result is handled on the main thread.
 */
package com.example.android_mzsz.frame.presenter.baby;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network.ApiExecutor;
import com.example.android_mzsz.frame.network.parse.ApiException;
import com.example.android_mzsz.frame.network.parse.HttpResponseFunc;
import com.example.android_mzsz.frame.network.parse.RxSubscriber;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IModifyBabyInfo;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyBabyInfoPresenter extends BasePresenter<IModifyBabyInfo> {

    public ModifyBabyInfoPresenter(Context mContext, IModifyBabyInfo iView) {
        super(mContext, iView);
        setApiCode("1510");
    }

    public void modifyBabyInfo(String childrenId, String nickName, Date birthday, String sex) {
        // Checks run in the order nickname, birthday, sex, and only the first failing one is
        // reported.
        if (TextUtils.isEmpty(nickName)) {
            ToastYYQ.makeText("请输入宝宝昵称");
            return;
        }
        if (birthday == null) {
            ToastYYQ.makeText("请选择宝宝出生日期");
            return;
        }
        // "请选择" is the unselected prompt text, so a match means no sex was chosen.
        if (sex.equals("请选择")) {
            ToastYYQ.makeText("请选择宝宝性别");
            return;
        }
        // childrenId is sent only when non-empty. Because data keeps entries between calls, a
        // childrenId put earlier on this presenter stays until it is replaced.
        if (!TextUtils.isEmpty(childrenId)) {
            put("childrenId", childrenId);
        }
        put("childNickName", nickName);
        put("childBirthday", DateUtils.dateToString(birthday, "yyyy-MM-dd"));
        // Only the first character of the sex label is sent; for example, a label "AB" goes out as
        // "A".
        put("childSex", sex.substring(0, 1));
        put("womanId", LoginBlock.getUserInfo().WomanId);
        ApiExecutor.getInstance().modifyUserInfo(AddressBlock.getSA() + "/Woman/SetInfo", getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new RxSubscriber<WrapperBean<Object>>() {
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
                        // Errors get only the base handling; the view receives no failure
                        // callback.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(WrapperBean<Object> wrapperBean) {
                        iView.modifyBabySuccess();
                    }
                });
    }

}
