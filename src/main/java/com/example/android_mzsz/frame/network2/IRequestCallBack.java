/*
 * Receives request results on the UI thread: success text, or a failure code and message.
 */
package com.example.android_mzsz.frame.network2;

public interface IRequestCallBack {
    void success(String msg);
    void failure(int code, String msg);
}
