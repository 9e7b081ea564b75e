/*
 * Callbacks for the user's own hospital list, with the same OrganBean list or error shape as
 * IGetHospitalDetail.
 */
package com.example.android_mzsz.frame.presenter.hospital.view;

import com.example.android_mzsz.frame.bean.hospital.OrganBean;

import java.util.ArrayList;

public interface IMyHospital {
     void hospitalSuccess(ArrayList<OrganBean> organBeans);
     void hospitalFailure(int errorCode, String errorMsg);
}
