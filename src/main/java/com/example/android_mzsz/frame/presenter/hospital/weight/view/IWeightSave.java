/*
 * Callback for a save result: the AssignInfoBean plus a second measure-time string, or a failure
 * with no details.
 */
package com.example.android_mzsz.frame.presenter.hospital.weight.view;

import com.example.android_mzsz.frame.bean.hospital.weight.AssignInfoBean;

public interface IWeightSave {
    void saveSuccess(AssignInfoBean assignInfoBean, String secondMeasureTime);

    void saveFailure();
}
