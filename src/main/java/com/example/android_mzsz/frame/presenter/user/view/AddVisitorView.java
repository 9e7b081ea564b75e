/*
 * View callback that receives the user info after a visitor login succeeds.
 */
package com.example.android_mzsz.frame.presenter.user.view;

import com.example.android_mzsz.frame.bean.user.UserInfoBean;

/**
 * 游客登录
 */
public interface AddVisitorView {
    void addVisitorSuccess(UserInfoBean bean);
}
