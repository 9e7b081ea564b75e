/*
 * Maps a throwable from a request to an ApiException with a numeric code and a user-facing
 * message. Types are checked in a fixed order, and the first matching branch wins.
 */
package com.example.android_mzsz.frame.network.parse;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转成带提示语的 ApiException
 */
public class ExceptionEngine {
    /**
     * Local codes for errors that do not come from the server; a ServerException keeps its own
     * code instead.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof ServerException) {
            // 服务器的提示原样给用户
            ServerException server = (ServerException) e;
            ex = new ApiException(server, server.getCode());
            ex.setDisplayMessage(server.getMessage());
        } else if (e instanceof HttpException) {
            ex = new ApiException(e, HTTP_ERROR);
            ex.setDisplayMessage("网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.setDisplayMessage("数据解析错误");
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.setDisplayMessage("网络连接失败，请检查网络");
        } else if (e instanceof ApiException) {
            ex = (ApiException) e;
        } else {
            ex = new ApiException(e, UNKNOWN);
            ex.setDisplayMessage("未知错误");
        }
        return ex;
    }
}
