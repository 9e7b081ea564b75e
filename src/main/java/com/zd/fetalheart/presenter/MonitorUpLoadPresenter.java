/*
 * Sends one fetal-heart monitoring record, with its heart-rate series and Base64 audio, to
 * FetalHeartRateMonitor/SaveFetalHeartRateMonitor and reports the result to an IMonitorUpLoad
 * view. monitorUpLoad adds every field through the inherited put and then posts the inherited data
 * as JSON. monitorApply puts the doctor, remark and fee fields first and then calls monitorUpLoad,
 * so both sets go in one request. One record name from NameUtils.setName selects both the
 * heart-rate data and the cached .mp3 file.
 */
package com.zd.fetalheart.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.zd.fetalheart.bean.MonitorDoctorBean;
import com.zd.fetalheart.bean.RecordBean;
import com.zd.fetalheart.presenter.view.IMonitorUpLoad;
import com.zd.fetalheart.util.Constants;
import com.zd.fetalheart.util.FileUtils;
import com.zd.fetalheart.util.NameUtils;
import com.zd.fetalheart.util.parser.FhrDataJson;

import java.io.FileInputStream;
import java.io.IOException;

public class MonitorUpLoadPresenter extends BasePresenter<IMonitorUpLoad>{
    public MonitorUpLoadPresenter(Context context, IMonitorUpLoad iView) {
        super(context, iView);
        setApiCode("2152");
    }

    /**
     * 监测数据上传
     */
    public void monitorUpLoad(RecordBean recordBean){
        put("womanId", recordBean.WomanId);
        put("womanName", recordBean.WomanName);
        put("mobileTel", recordBean.MobileTel);
        put("identityCard", recordBean.IdentityCardNo);
        // Fixed to mp3 because loadAudio only ever reads a .mp3 file.
        put("suffix", "mp3");
        put("pregnancyDays", recordBean.PregnancyDays);
        put("duration", recordBean.Duration);
        put("monitorTime" , recordBean.MonitorTime);
        put("deviceCode" , recordBean.DeviceCode);
        put("rentalType", recordBean.RentalType);
        put("fetalCount", recordBean.FetalCount);
        put("averageHeartRate", recordBean.AverageHeartRate);
        //按记录名读取胎心率数据
        FileUtils.getFetalRate(NameUtils.setName(recordBean));

        // Each value is followed by a comma, so a list of 120 and 132 becomes "120,132," and an
        // empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for(int i = 0 ; i< FhrDataJson.list.size() ;i++  ){
            sb.append(FhrDataJson.list.get(i)+ ",");
        }
        //胎心率数据
        put("monitorData", sb);
        //录音文件
        put("audioData", loadAudio(NameUtils.setName(recordBean)));

        // The progress dialog is shown, and later hidden, only when the context is a BaseActivity;
        // any other context uploads without it.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity)mContext).showDialog();
        }

        FormRequest getVersion = new FormRequest(mContext);
        getVersion.methodName = "FetalHeartRateMonitor/SaveFetalHeartRateMonitor";
        getVersion.setJsonParam(data).requestCallBack(new IRequestCallBack() {
            @Override
            public void success(String result) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity)mContext).hideDialog();
                }
                iView.upLoadSuccess();
            }

            @Override
            public void failure(int code, String msg ) {
                // Server text is toasted only when present; the view is told of the failure either
                // way.
                if (!TextUtils.isEmpty(msg)) {
                    ToastYYQ.makeText(msg);
                }
                iView.upLoadFailure();
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity)mContext).hideDialog();
                }
            }
        }).commit();
    }

    /**
     * 申请专家点评并上传监测数据
     */
    public void monitorApply(RecordBean recordBean, MonitorDoctorBean monitorDoctorBean, String remark){
        put("doctorId", monitorDoctorBean.DoctorId);
        put("doctorName", monitorDoctorBean.DoctorName);
        put("remark", remark);
        // Free uses left make the review free: with FreeTimes 2 the fee is 0, with FreeTimes 0 or
        // below the doctor's ServiceFee is sent.
        if (monitorDoctorBean.FreeTimes <= 0) {
            put("serviceFee", monitorDoctorBean.ServiceFee);

        }else {
            put("serviceFee", 0);
        }

        // Must come last, since monitorUpLoad is what sends the request.
        monitorUpLoad(recordBean);
    }

    private String loadAudio(String name) {
        String audioFile = Constants.FH_CACHE + '/' + name + ".mp3";
        try {
            byte[] bytes = this.getFileContent(audioFile);
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
            return bytes != null && bytes.length != 0?Base64.encodeToString(bytes, 2):"";
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] getFileContent(String filePath) {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(filePath);
            // Sized from available() and filled by one read; any exception leaves the result null.
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return null;
    }
}
