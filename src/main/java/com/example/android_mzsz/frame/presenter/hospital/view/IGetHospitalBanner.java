/*
 * Callbacks for a hospital banner request: success receives a list of BannerBean items, and
 * failure receives a code and message.
 */
package com.example.android_mzsz.frame.presenter.hospital.view;

import com.example.android_mzsz.frame.bean.hospital.BannerBean;

import java.util.ArrayList;

public interface IGetHospitalBanner {
     void hospitalBannerSuccess(ArrayList<BannerBean> bannerBeans);
     void hospitalBannerFailure(int errorCode, String errorMsg);
}
