/*
 * Callback a view implements to receive a loaded PregnantInfoBean, or a failure signal.
 */
package com.example.android_mzsz.frame.presenter.hospital.weight.view;

import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;

public interface IPregnantInfo {
    void infoSuccess(PregnantInfoBean bean);

    void infoFailure();
}
