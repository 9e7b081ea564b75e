/*
 * Callbacks for header messages: a list with a hasData flag (null and false when nothing applies),
 * or an error code and message.
 */
package com.example.android_mzsz.frame.presenter.home.view;

import com.example.android_mzsz.frame.bean.home.MessengerBean;

import java.util.ArrayList;

/**
 * 个人头信鸽
 */

public interface IMessenger {
    void messengerSuccess(ArrayList<MessengerBean> list,  boolean hasData);
    void messengerFailure(int code, String message);
}
