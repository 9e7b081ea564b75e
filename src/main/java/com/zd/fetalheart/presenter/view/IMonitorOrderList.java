/*
 * Callbacks for an order list made of RecordBean items, or a failure without details.
 */
package com.zd.fetalheart.presenter.view;

import com.zd.fetalheart.bean.RecordBean;

import java.util.ArrayList;

public interface IMonitorOrderList {
    void monitorOrderListSuccess(ArrayList<RecordBean> data);
    void monitorOrderListFailure();
}
