/*
 * Callbacks reporting a token request's success, or its failure code and message.
 */
package com.example.android_mzsz.frame.presenter.common.view;

/**
 *  获取token
 */

public interface GetTokenView {
    void getTokenSuccess();
    void getTokenFailure(int code, String message);
}
