/*
 * Callbacks delivering a fetched VersionBean plus a checked flag on success, or a bare failure
 * signal.
 */
package com.example.android_mzsz.frame.presenter.common.view;

import com.example.android_mzsz.frame.bean.common.VersionBean;

/**
 * 获取app版本
 */

public interface IGetVersion {
    void getVersionSuccess(VersionBean versionBean, boolean isChecked);
    void getVersionFailure();
}
