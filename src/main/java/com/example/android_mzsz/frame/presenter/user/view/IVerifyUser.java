/*
 * View callbacks that report whether a phone number is registered, or why the check failed.
 */
package com.example.android_mzsz.frame.presenter.user.view;

/**
 * 手机号是否已注册
 */
public interface IVerifyUser {
    void userExist(boolean exist);

    void verifyFailure(int code, String msg);
}
