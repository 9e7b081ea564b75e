/*
 * Loads the banner images of one hospital by posting its organId to Hospital/GetOrganizationImage
 * through a FormRequest. No loading dialog is shown, so it can run quietly next to other requests.
 * The success body is parsed with Gson into a BannerBean list for the IGetHospitalBanner view.
 * Request failures and parse failures both reach the view through hospitalBannerFailure.
 */
package com.example.android_mzsz.frame.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.hospital.BannerBean;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IGetHospitalBanner;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 获取医院Banner
 */

public class GetHospitalBannerPresenter extends BasePresenter<IGetHospitalBanner> {

    public GetHospitalBannerPresenter(Context context, IGetHospitalBanner iView) {
        super(context,iView);
        setApiCode("3010");
    }

    /**
     * Despite the name, this requests only the organization images, not the hospital details.
     */
    public void getHospitalInfo(String organId) {
        FormRequest request = new FormRequest(mContext);
        HashMap<String, Object> param = new HashMap<>() ;
        param.put("organId", organId) ;
        request.methodName = "Hospital/GetOrganizationImage" ;
        request.setJsonParam(param).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String s) {
                try {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds BannerBean objects rather than untyped maps.
                    ArrayList<BannerBean> banners = new Gson().fromJson(s,
                            new TypeToken<ArrayList<BannerBean>>(){}.getType());
                    iView.hospitalBannerSuccess(banners);
                } catch (Exception e){
                    // Any parse exception is reported as code -1 with an empty message, which also
                    // means no toast accompanies it.
                    iView.hospitalBannerFailure(-1, "");
                }

            }

            @Override
            public void failure(int status, String msg) {
                // Server failures with a message are toasted before the view is told.
                if(!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg);
                }
                iView.hospitalBannerFailure(status, msg);
            }
        }).commit();
    }
}
