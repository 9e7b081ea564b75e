/*
 * Updates the logged-in woman's profile fields, plus some child and pregnancy fields, and then
 * keeps the local caches in step. Each public modifyX method validates its input, clears the
 * shared parameter map, puts one or more keys and calls modify. modify adds womanId and bookId and
 * posts the map to Woman/SetInfo through ApiExecutor with Rx. On success it reads the same map
 * back: a numeric "type" entry picks which UserInfoBean field to copy, and the type field gates a
 * birthday write into the cached HomeBean. saveUserInfo is separate and sends weight or height to
 * Woman/SaveBMIValue through FormRequest.
 */
package com.example.android_mzsz.frame.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.main.NewHomeFragment;
import com.example.android_mzsz.frame.base.BaseActivity;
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
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.mine.view.IModifyUserInfo;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.NormalUtils;
import com.example.android_mzsz.frame.utils.SendBroadcastUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyUserInfoPresenter extends BasePresenter<IModifyUserInfo> {

    /**
     * Set only by modifyChildBirth and never reset, so later calls still carry
     * MODIFY_BABY_BIRTHDAY. The childBirthday key check in onNext is what limits the cache write
     * to requests that carry a birthday.
     */
    private int type;
    /**
     * Values of the "type" parameter. The nick name, real name, phone and ID card methods put the
     * literals 1 to 4, and onNext matches them here. MODIFY_BABY_BIRTHDAY is only kept in the type
     * field.
     */
    public static final int MODIFY_NICK_NAME = 1;
    public static final int MODIFY_REAL_NAME = 2;
    public static final int MODIFY_PHONE = 3;
    public static final int MODIFY_ID_CARD = 4;
    public static final int MODIFY_BABY_BIRTHDAY = 5;

    public ModifyUserInfoPresenter(Context context, IModifyUserInfo iView) {
        super(context, iView);
        setApiCode("1504");
    }


    /**
     * Callers must fill the parameter map first; this adds womanId and bookId to whatever they
     * put.
     */
    private void modify() {
        put("womanId", LoginBlock.getUserInfo().WomanId);
        // Falls back to an empty string when there is no current book or its BookId is empty, so
        // the bookId key is always present.
        put("bookId", HomeActivity.currentBook != null ? !TextUtils.isEmpty(HomeActivity.currentBook.BookId) ? HomeActivity.currentBook.BookId : "" : "");
        ApiExecutor.getInstance().modifyUserInfo(AddressBlock.getSA() + "/Woman/SetInfo", getParam()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc()).subscribe(new RxSubscriber<WrapperBean<Object>>() {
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
            }

            @Override
            public void onNext(WrapperBean<Object> result) {
                // Set before any branching, so it is raised for every successful update, typed or
                // not.
                NewHomeFragment.isRefresh = true;
                // Reads the map the caller built; this relies on no other call to this presenter
                // refilling it before the response arrives.
                if (data.containsKey("type")) {
                    UserInfoBean userInfoBean = LoginBlock.getUserInfo();
                    // The type was put as an Integer; toString followed by Integer.valueOf
                    // converts it back, e.g. 3 selects MODIFY_PHONE. Values outside 1 to 4 match
                    // no case, but the bean is still written back.
                    switch (Integer.valueOf(data.get("type").toString())) {
                        case MODIFY_NICK_NAME:
                            userInfoBean.NickName = data.get("nickName").toString();
                            // Only a nick name change sends the SendBroadcastUtils.change
                            // broadcast.
                            SendBroadcastUtils.change(mContext);
                            break;
                        case MODIFY_REAL_NAME:
                            userInfoBean.RealName = data.get("realName").toString();
                            break;
                        case MODIFY_PHONE:
                            // Stores the value that was put, which for phone changes is the
                            // AccountUtils.accountBase64 form, not the raw number.
                            userInfoBean.UserCode = data.get("mobileTel").toString();
                            break;
                        case MODIFY_ID_CARD:
                            userInfoBean.IdentityCardNumber = data.get("identityCardNumber").toString();
                            break;
                    }
                    LoginBlock.setUserInfo(userInfoBean);
                }

                // Writes the new birthday into the first dtUserInfo entry of the cached HomeBean
                // and saves the bean back; a null or empty list leaves the cache unchanged.
                if (type == MODIFY_BABY_BIRTHDAY && data.containsKey("childBirthday")) {
                    HomeBean homeBean = CacheBlock.getHomeBean(mContext);
                    if (homeBean.dtUserInfo != null && homeBean.dtUserInfo.size() != 0) {
                        homeBean.dtUserInfo.get(0).Birthday = data.get("childBirthday").toString();
                        CacheBlock.setHomeBean(mContext, homeBean);
                    }
                }
                // Called for every successful response, whether or not any cache was updated.
                iView.modifySuccess();
            }
        });
    }

    public void modifyNickName(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            ToastYYQ.makeText("请填写修改的昵称");
            return;
        }

        if (nickName.length() < 1) {
            ToastYYQ.makeText("昵称长度不够");
            return;
        }
        clearData();
        put("type", 1);
        put("nickName", nickName);
        modify();
    }

    public void modifyName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastYYQ.makeText("请填写修改的姓名");
            return;
        }

        // A name must have at least two characters; one-character input only toasts and sends
        // nothing.
        if (name.length() < 2) {
            ToastYYQ.makeText("姓名长度不够");
            return;
        }

        clearData();
        put("type", 2);
        put("realName", name);
        modify();
    }

    public void modifyWeight(String weight) {
        if (TextUtils.isEmpty(weight)) {
            ToastYYQ.makeText("请选择体重");
            return;
        }
        clearData();
        // No "type" key is put, so onNext updates no cached user field for weight, and the same
        // holds for height, child name and sex, and the pregnancy dates.
        put("preWeight", weight);
        modify();

    }

    public void modifyHeight(String height) {
        if (TextUtils.isEmpty(height)) {
            ToastYYQ.makeText("请选择身高");
            return;
        }
        clearData();
        put("height", height);
        modify();

    }


    public void modifyChildName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastYYQ.makeText("请填写修改的姓名");
            return;
        }

        if (name.length() < 2) {
            ToastYYQ.makeText("姓名长度不够");
            return;
        }

        clearData();
        put("childName", name);
        modify();
    }


    public void modifyChildSex(String sex) {
        if (TextUtils.isEmpty(sex)) {
            ToastYYQ.makeText("请选择性别");
            return;
        }
        clearData();
        // The exact value "未知" is sent unchanged; any other value is cut to its first character.
        if (sex.equals("未知")) {
            put("childSex", "未知");
        } else {
            put("childSex", sex.substring(0, 1));
        }

        modify();
    }

    public void modifyChildBirth(String birth) {
        if (TextUtils.isEmpty(birth)) {
            ToastYYQ.makeText("请选择出生时间");
            return;
        }
        clearData();
        put("childBirthday", birth);
        // Marks this presenter for the HomeBean birthday write in onNext; see the type field.
        type = MODIFY_BABY_BIRTHDAY;
        modify();
    }


    public void modifyPregnancyAndMenstruation(String preExpectedDate, String LastMensesDate) {
        if (TextUtils.isEmpty(preExpectedDate)) {
            ToastYYQ.makeText("请选择预产期");
            return;
        }
        clearData();
        put("preExpectedDate", preExpectedDate);

        // The last-menses date is optional, and its key, spelled with a capital L, is left out
        // when the value is empty.
        if (!TextUtils.isEmpty(LastMensesDate))
            put("LastMensesDate", LastMensesDate);

        modify();
    }

    /**
     * Sends the same preExpectedDate request as modifyPregnancyAndMenstruation, without a menses
     * date.
     */
    public void modifyPregnancy(String pregnancyDate) {
        if (TextUtils.isEmpty(pregnancyDate)) {
            ToastYYQ.makeText("请选择预产期");
            return;
        }
        clearData();
        put("preExpectedDate", pregnancyDate);
        modify();
    }

    public void modifyPhone(String phone) {
        // Validation is left entirely to NormalUtils.phoneCheck, and the number is encoded with
        // AccountUtils.accountBase64 before it is sent.
        if (!NormalUtils.phoneCheck(phone)) {
            ToastYYQ.makeText("请输入正确的手机号码");
            return;
        }
        clearData();
        put("type", 3);
        put("mobileTel", AccountUtils.accountBase64(phone));
        modify();
    }

    public void modifyIDCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            ToastYYQ.makeText("请输入身份证号码");
            return;
        }

        // Only lengths 15 and 18 pass, and characters are not checked, so any 18-character string
        // is accepted.
        if (idCard.length() != 15 && idCard.length() != 18) {
            ToastYYQ.makeText("请检查身份证号码是否正确");
            return;
        }

        clearData();
        put("type", 4);
        put("identityCardNumber", idCard);
        modify();
    }

    /**
     * Unlike the modify methods, this uses FormRequest and its own JSON map, and it takes BOOK_ID
     * from the stored user info rather than from the current book. isWeight chooses whether value
     * goes under the weight key or the height key.
     */
    public void saveUserInfo(boolean isWeight, String value) {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> json = new HashMap<>();
        json.put("bookId", LoginBlock.getUserInfo().BOOK_ID);
        if (isWeight) {
            json.put("weight", value);
        } else {
            json.put("height", value);
        }
        request.methodName = "Woman/SaveBMIValue";
        request.setJsonParam(json).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity) mContext).hideDialog();
                // The dialog is already hidden, and any exception thrown by the view's
                // modifySuccess is swallowed here.
                try {
                    NewHomeFragment.isRefresh = true;
                    iView.modifySuccess();
                } catch (Exception ignored) {

                }
            }

            // Failure hides the dialog and toasts any message, but it never calls the view.
            @Override
            public void failure(int errorCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastYYQ.makeText(message);
                }
                ((BaseActivity) mContext).hideDialog();
            }
        }).commit();
    }
}
