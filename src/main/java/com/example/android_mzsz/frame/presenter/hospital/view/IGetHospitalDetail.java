/*
 * Callbacks for a hospital detail request, which deliver an OrganBean list or an error code with a
 * message.
 */
package com.example.android_mzsz.frame.presenter.hospital.view;

import com.example.android_mzsz.frame.bean.hospital.OrganBean;

import java.util.ArrayList;

public interface IGetHospitalDetail {
     void hospitalSuccess(ArrayList<OrganBean> organBeans);
     void hospitalFailure(int errorCode, String errorMsg);
}
