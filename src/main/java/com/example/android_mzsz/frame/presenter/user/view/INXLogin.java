/*
 * View callbacks for logging in with an external identity: user info, or an error code and
 * message.
 */
package com.example.android_mzsz.frame.presenter.user.view;

import com.example.android_mzsz.frame.bean.user.UserInfoBean;

/**
 * 外部身份登录
 */
public interface INXLogin {
    void loginNXSuccess(UserInfoBean bean);

    void loginNXFailure(int code, String message);
}
