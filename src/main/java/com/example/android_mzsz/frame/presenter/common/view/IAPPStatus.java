/*
 * Callbacks delivering an approval flag for the app status, or a bare failure signal.
 */
package com.example.android_mzsz.frame.presenter.common.view;

/**
 * 获取app状态
 */

public interface IAPPStatus {
    void getStatusSuccess(boolean isApproved);
    void getStatusFailure();
}
