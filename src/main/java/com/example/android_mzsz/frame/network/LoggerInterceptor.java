/*
 * OkHttp interceptor that times each request through the rest of the chain. When LOG_DEBUG is set,
 * it logs the method, URL, status code and elapsed milliseconds.
 */
package com.example.android_mzsz.frame.network;

import android.util.Log;

import com.example.android_mzsz.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 调试时打印请求地址和耗时
 */
public class LoggerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        // The time covers everything after this interceptor, including the network round trip; if
        // the call throws, nothing is logged.
        Response response = chain.proceed(request);
        if (BuildConfig.LOG_DEBUG) {
            Log.d("YYQ", request.method() + " " + request.url() + " -> " + response.code()
                    + " (" + (System.currentTimeMillis() - start) + "ms)");
        }
        return response;
    }
}
