/*
 * View callbacks for health book report status: one entry on success, or a failure signal.
 */
package com.example.android_mzsz.frame.presenter.report.view;

import com.example.android_mzsz.frame.bean.report.HealthBookReportStatusBean;

public interface IHealthBookReportStatus {
    void reportStatusSuccess(HealthBookReportStatusBean healthBookReportStatusBean);

    void reportStatusFailure();
}
