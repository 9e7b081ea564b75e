/*
 * View callbacks for setting the user's stage, which return updated user info or an error code and
 * message.
 */
package com.example.android_mzsz.frame.presenter.user.view;

import com.example.android_mzsz.frame.bean.user.UserInfoBean;

/**
 * 设置身份状态(备孕、怀孕、宝宝)
 */
public interface ISetUserStatus {
    void setUserInfoSuccess(UserInfoBean bean);

    void setUserInfoFailure(int code, String msg);
}
