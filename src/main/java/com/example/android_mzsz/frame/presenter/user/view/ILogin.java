/*
 * View callbacks for login: user info on success, otherwise an error code and message.
 */
package com.example.android_mzsz.frame.presenter.user.view;

import com.example.android_mzsz.frame.bean.user.UserInfoBean;

/**
 * 登录
 */
public interface ILogin {
    void loginSuccess(UserInfoBean bean);

    void loginFailure(int code, String msg);
}
