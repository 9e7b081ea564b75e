/*
 * Changes a password either by verification code (retrieve, type 1) or by old password (modifyPw,
 * type 2). Each public method validates the input, shows a toast or a hint dialog and returns on
 * the first problem, then fills the shared request data with put and calls modify. modify posts
 * that data to Woman/ChangePassword and reports back through the view's retrieveSuccess or
 * retrieveFailure, whichever entry point was used.
 */
package com.example.android_mzsz.frame.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.dialog.DialogHint;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.user.view.IModifyPw;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.SafetyUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.md5.Md5Util;

public class ModifyPwPresenter extends BasePresenter<IModifyPw> {
    /**
     * Reusable hint dialog, used only for the passwords-do-not-match message.
     */
    private DialogHint dialog;

    public ModifyPwPresenter(Context context, IModifyPw view) {
        super(context, view);
        setApiCode("1505");
        filterToken();
        dialog = new DialogHint(context);
    }

    private void modify() {
        ((BaseActivity) mContext).showDialog();
        FormRequest request = new FormRequest(mContext);
        request.methodName = "Woman/ChangePassword";
        // data is the parameter set filled by put in the caller, so modify must run only after
        // retrieve or modifyPw has put every field.
        request.setJsonParam(data).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                ((BaseActivity) mContext).hideDialog();
                iView.retrieveSuccess();
            }

            @Override
            public void failure(int code, String message) {
                ((BaseActivity) mContext).hideDialog();
                iView.retrieveFailure();
            }
        }).commit();

    }

    public void retrieve(String account, String verifyCode, String newPassWord, String confirmPassWord) {
        if (TextUtils.isEmpty(newPassWord)) {
            ToastYYQ.makeText("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassWord)) {
            ToastYYQ.makeText("请再次输入密码");
            return;
        }
        // Checks run in order: empty new, empty confirm, mismatch, length, strength. A mismatch
        // opens the dialog instead of a toast.
        if (!newPassWord.equals(confirmPassWord)) {
            dialog.setStrContent("两次输入不一致，请重新输入").builder();
            dialog.show();
            return;
        }
        // At least 8 characters are required: "abcd1234" passes this check, while "abc1234" (7
        // characters) is rejected.
        if (newPassWord.length() < 8) {
            ToastYYQ.makeText("输入的密码长度不够");
            return;
        }
        if (!SafetyUtils.pwLevel(newPassWord)) {
            ToastYYQ.makeText(mContext.getString(R.string.pw_level_tip));
            return;
        }
        // In this path the account is encoded with accountBase64, and verCode carries the
        // user-supplied code.
        put("mobileTel", AccountUtils.accountBase64(account));
        put("verCode", verifyCode);
        put("passWord", Md5Util.MD5(Md5Util.MD5(newPassWord).toUpperCase()).toUpperCase());
        put("type",1);
        modify();
    }

    public void modifyPw(String oldPw, String newPassWord, String confirmPassWord) {

        // The check order differs from retrieve: length and strength are checked before confirm is
        // checked for emptiness, so a weak password is rejected even when confirm is blank.
        if (TextUtils.isEmpty(oldPw)) {
            ToastYYQ.makeText("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPassWord)) {
            ToastYYQ.makeText("请输入新密码");
            return;
        }
        if (newPassWord.length() < 8) {
            ToastYYQ.makeText("输入的密码长度不够");
            return;
        }
        if (!SafetyUtils.pwLevel(newPassWord)) {
            ToastYYQ.makeText(mContext.getString(R.string.pw_level_tip));
            return;
        }
        if (TextUtils.isEmpty(confirmPassWord)) {
            ToastYYQ.makeText("请再次输入新密码");
            return;
        }

        if (!newPassWord.equals(confirmPassWord)) {
            dialog.setStrContent("两次输入不一致，请重新输入").builder();
            dialog.show();
            return;
        }
        // Unlike retrieve, the logged-in user's UserCode is sent as stored, without accountBase64,
        // and verCode is empty. A user must be logged in for getUserInfo to supply it.
        put("mobileTel", LoginBlock.getUserInfo().UserCode);
        put("verCode", "");
        // Old and new passwords use the same double uppercase MD5 hashing as login, so the server
        // compares like with like.
        put("oldPassWord", (Md5Util.MD5(Md5Util.MD5(oldPw).toUpperCase())).toUpperCase());
        put("passWord", (Md5Util.MD5(Md5Util.MD5(newPassWord).toUpperCase())).toUpperCase());
        put("type",2);
        modify();
    }
}
