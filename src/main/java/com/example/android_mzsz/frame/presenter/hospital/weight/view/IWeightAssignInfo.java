/*
 * Callback a view implements to receive an AssignInfoBean on success, or a bare failure notice.
 */
package com.example.android_mzsz.frame.presenter.hospital.weight.view;

import com.example.android_mzsz.frame.bean.hospital.weight.AssignInfoBean;

public interface IWeightAssignInfo {
    void assignSuccess(AssignInfoBean bean);

    void assignFailure();
}
