/*
 * View callbacks for requesting an SMS code; a failure carries a code and message.
 */
package com.example.android_mzsz.frame.presenter.user.view;

/**
 * 获取短信验证码
 */
public interface IVerifyCode {
    void getCodeSuccess();

    void getCodeFailure(int code, String msg);
}
