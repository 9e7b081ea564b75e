/*
 * Callbacks receiving home data from HomePresenter, or an error code and message.
 */
package com.example.android_mzsz.frame.presenter.home.view;

import com.example.android_mzsz.frame.bean.home.HomeBean;

/**
 * 首页回调
 */

public interface IHome {
    void homeSuccess(HomeBean bean);
    void homeFailure(int code, String message);
}
