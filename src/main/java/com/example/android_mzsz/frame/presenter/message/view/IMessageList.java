/*
 * View callback taking a parsed MessageBean list, or a failure notice; both message list
 * presenters report through it.
 */
package com.example.android_mzsz.frame.presenter.message.view;

import com.example.android_mzsz.frame.bean.message.MessageBean;

import java.util.ArrayList;

public interface IMessageList {
    void msgList(ArrayList<MessageBean> messageBeans);

    void msgListFailure();
}
