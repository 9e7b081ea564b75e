/*
 * Rx error-resumption function that maps any Throwable through ExceptionEngine.handleException and
 * re-emits the result as an error.
 */
package com.example.android_mzsz.frame.network.parse;

import rx.Observable;
import rx.functions.Func1;

public class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {

    @Override
    public Observable<T> call(Throwable t) {
      return Observable.error(ExceptionEngine.handleException(t));
    }
  }
