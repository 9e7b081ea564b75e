/*
 * View callbacks for saving the user's region; a failure carries a code and message.
 */
package com.example.android_mzsz.frame.presenter.user.view;

/**
 * 保存所在地区
 */
public interface ISetCity {
    void setCitySuccess();

    void setCityFailure(int code, String msg);
}
