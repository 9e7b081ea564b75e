/*
 * View callbacks for registration: the new user's info, or an error code and message.
 */
package com.example.android_mzsz.frame.presenter.user.view;

import com.example.android_mzsz.frame.bean.user.UserInfoBean;

/**
 * 注册
 */
public interface IRegister {
    void registerSuccess(UserInfoBean bean);

    void registerFailure(int code, String msg);
}
