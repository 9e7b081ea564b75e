/*
 * Presenter-to-view callbacks: token ready, request failed, or raw response data tagged by request
 * type.
 */
package com.example.android_mzsz.activity.lexin.presenter;

import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;

public interface ILXOpenId {
    void openId(LXOpenidBean bean);
    void lxFailure();
    void lxData(Object t, int type);
}
