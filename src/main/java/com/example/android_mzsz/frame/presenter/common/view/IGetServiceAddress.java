/*
 * Callbacks signalling whether a service address lookup succeeded or failed, without carrying
 * data.
 */
package com.example.android_mzsz.frame.presenter.common.view;

/**
 * 获取服务地址
 */

public interface IGetServiceAddress {
    void getSASuccess();

    void getSAFailure();
}
