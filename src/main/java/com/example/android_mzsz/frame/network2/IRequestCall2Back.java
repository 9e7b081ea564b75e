/*
 * Callback variant that can receive a successful reply's msg as a token.
 */
package com.example.android_mzsz.frame.network2;

public interface IRequestCall2Back extends IRequestCallBack {
    void getToken(String token);
}
