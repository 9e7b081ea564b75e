/*
 * Callbacks for a download: success gives the record and a status string, failure gives nothing.
 */
package com.zd.fetalheart.presenter.view;

import com.zd.fetalheart.bean.RecordBean;

public interface IMonitorDownload {
    void monitorDSuccess(RecordBean recordBean, String status);
    void monitorDFailure();
}
