/*
 * View callback telling whether a message-notice switch was saved.
 */
package com.example.android_mzsz.frame.presenter.message.view;

public interface IMsgSet {
    void setSuccess();

    void setFailure();
}
