/*
 * Exception that carries a numeric error code and an optional message for the user. The message is
 * supplied after construction, either as text or as a string resource resolved through the
 * application.
 */
package com.example.android_mzsz.frame.network.parse;

import com.example.android_mzsz.frame.application.YYQApp;

/**
 * 自定义 HTTP 异常类
 */
public class ApiException extends Exception {

    private int code;
    private String displayMessage;

    /**
     * displayMessage stays null until a setter runs, so getDisplayMessage may return null.
     */
    public ApiException(Throwable throwable, int code){
        super(throwable);
        this.code = code;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setDisplayMessage(int resId) {
       displayMessage = YYQApp.getInstance().getResources().getString(resId);
    }

    /**
     * 获取展示给用户的消息
     */
    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * 错误码
     */
    public int getCode() {
        return code;
    }
}
