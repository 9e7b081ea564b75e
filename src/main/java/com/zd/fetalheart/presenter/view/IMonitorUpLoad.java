/*
 * MonitorUpLoadPresenter calls upLoadSuccess after the server accepts a record and upLoadFailure
 * after any error toast.
 */
package com.zd.fetalheart.presenter.view;

public interface IMonitorUpLoad {
    void upLoadSuccess();
    void upLoadFailure();
}
