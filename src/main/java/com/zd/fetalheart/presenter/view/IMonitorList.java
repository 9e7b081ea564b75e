/*
 * Success delivers the loaded RecordBean list; failure carries no code or message.
 */
package com.zd.fetalheart.presenter.view;

import com.zd.fetalheart.bean.RecordBean;

import java.util.ArrayList;

/**
 * 监测记录列表回调接口，用于V层
 */
public interface IMonitorList {
    void monitorListSuccess(ArrayList<RecordBean> data);
    void monitorListFailure();
}
