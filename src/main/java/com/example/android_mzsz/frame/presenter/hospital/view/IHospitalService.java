/*
 * Receives HospitalServicePresenter's parsed service list, or an error code and message. Parse
 * errors arrive as -1 with an empty message.
 */
package com.example.android_mzsz.frame.presenter.hospital.view;

import com.example.android_mzsz.frame.bean.hospital.HospitalServiceBean;

import java.util.ArrayList;

//获取医院黄页服务列表
public interface IHospitalService {
     void hospitalServiceSuccess(ArrayList<HospitalServiceBean> hospitalservicebean);
     void hospitalServiceFailure(int errorCode,String errorMsg);
}
