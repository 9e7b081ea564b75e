/*
 * Callback a view implements to receive the list of WeightMonitorListBean entries on success, or a
 * failure notice with no details.
 */
package com.example.android_mzsz.frame.presenter.hospital.weight.view;

import com.example.android_mzsz.frame.bean.hospital.weight.WeightMonitorListBean;

import java.util.ArrayList;

public interface IWeightMonitorInfo {
    void weightMonitorSuccess(ArrayList<WeightMonitorListBean> listBeans);

    void weightMonitorFailure();
}
