/*
 * Builds Retrofit ApiService proxies that all share one static OkHttpClient. The no-argument
 * getInstance uses UrlConstant.URL_SERVICE as the base. Every call to create builds a fresh
 * Retrofit, so proxies are not cached, but they share the client's connections and interceptors.
 */
package com.example.android_mzsz.frame.network;

import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.network.parse.CustomGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Describe：网络请求管理类
 */
public class ApiExecutor {
    // 只记录请求行，避免把密码、token 等写进日志
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    /**
     * Connect and write wait up to 300 seconds and reads up to 30. The BASIC logger runs before
     * LoggerInterceptor, in the order they were added.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(new LoggerInterceptor()).build();


    public static final ApiService getInstance() {
        return getInstance(UrlConstant.URL_SERVICE);
    }

    public static final ApiService getInstance(String url) {
        return create(url);
    }

    public static ApiService create(String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient)
                .build();
        return retrofit.create(ApiService.class);
    }


}
