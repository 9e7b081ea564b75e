/*
 * Callbacks a view implements to receive the loaded doctors, or a failure with no details.
 */
package com.zd.fetalheart.presenter.view;

import com.zd.fetalheart.bean.MonitorDoctorBean;

import java.util.ArrayList;

public interface IMonitorDoctorList {
    void doctorListSuccess(ArrayList<MonitorDoctorBean> data);
    void doctorListFailure();
}
