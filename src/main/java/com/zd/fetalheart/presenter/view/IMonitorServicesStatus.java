/*
 * Status callbacks with no payload: the view only learns whether the request worked.
 */
package com.zd.fetalheart.presenter.view;

public interface IMonitorServicesStatus {
    void monitorSuccess();
    void monitorFailure();
}
