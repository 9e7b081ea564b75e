/*
 * RxJava subscriber base that routes every error into the ApiException overload. An ApiException
 * passes through unchanged; any other throwable is converted by ExceptionEngine.
 */
package com.example.android_mzsz.frame.network.parse;

import rx.Subscriber;

/**
 * 错误统一转成 ApiException 交给 onError(ApiException)
 */
public abstract class ErrorSubscriber<T> extends Subscriber<T> {
    @Override
    public void onError(Throwable e) {
        onError(e instanceof ApiException ? (ApiException) e : ExceptionEngine.handleException(e));
    }

    public abstract void onError(ApiException e);
}
