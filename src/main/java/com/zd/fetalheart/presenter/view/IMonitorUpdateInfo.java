/*
 * MonitorUpdateInfoPresenter calls updateSuccess once the cached user info is updated, and
 * updateFailure after any error toast.
 */
package com.zd.fetalheart.presenter.view;

public interface IMonitorUpdateInfo {
    void updateSuccess();
    void updateFailure();
}
