/*
 * Unchecked exception pairing a server business error code with the message that ExceptionEngine
 * shows to the user.
 */
package com.example.android_mzsz.frame.network.parse;

/**
 * 服务器返回的业务错误：-100 需要重新登录，-1000 请求未成功
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
