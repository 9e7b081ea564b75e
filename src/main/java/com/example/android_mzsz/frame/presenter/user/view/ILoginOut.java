/*
 * View callbacks for logging out; a failure carries an error code and message.
 */
package com.example.android_mzsz.frame.presenter.user.view;

/**
 * 退出登录
 */
public interface ILoginOut {
    void loginOutSuccess();

    void loginOutFailure(int code, String msg);
}
