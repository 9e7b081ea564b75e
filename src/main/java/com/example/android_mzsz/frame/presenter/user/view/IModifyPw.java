/*
 * View callbacks for changing or recovering a password; neither callback carries data.
 */
package com.example.android_mzsz.frame.presenter.user.view;

/**
 * 修改、找回密码
 */
public interface IModifyPw {
    void retrieveSuccess();

    void retrieveFailure();
}
