/*
 * Saves a new weight reading through Monitor/SaveMyWeightMonitor and returns the resulting
 * allocation data to an IWeightSave view. weightMonitor sends BOOK_ID from LoginBlock's user info
 * together with the weight string. It shows a dialog on the BaseActivity context until a callback
 * fires. On success it passes the first AssignInfoBean of the response together with the weight
 * that was submitted. API code 2250 is set in the constructor.
 */
package com.example.android_mzsz.frame.presenter.hospital.weight;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.hospital.weight.AssignInfoBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IWeightSave;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class WeightSavePresenter extends BasePresenter<IWeightSave> {

    public WeightSavePresenter(Context context, IWeightSave iView) {
        super(context, iView);
        setApiCode("2250");
    }

    //保存孕妇体重记录（SaveMyWeightMonitor）
    public void weightMonitor(final String weight){
        ((BaseActivity)mContext).showDialog();
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bookId", LoginBlock.getUserInfo().BOOK_ID);
        // The weight goes out as the caller's string, unparsed. Declaring it final lets the
        // callback hand the same value back through saveSuccess.
        hashMap.put("weight", weight);
        formRequest.methodName = "Monitor/SaveMyWeightMonitor";
        formRequest.setJsonParam(hashMap)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        ((BaseActivity)mContext).hideDialog();
                        try{
                            Gson gson = new Gson();
                            ArrayList<AssignInfoBean> assignInfoBeans = gson.fromJson(result,
                                    new TypeToken<ArrayList<AssignInfoBean>>() {}.getType());
                            // An empty array makes get(0) throw, and a null parse result throws
                            // here too. Both are caught below and reported as saveFailure, so only
                            // a non-empty list reaches saveSuccess.
                            iView.saveSuccess(assignInfoBeans.get(0),weight);
                        }catch (Exception e) {
                            iView.saveFailure();
                        }

                    }

                    @Override
                    public void failure(int errorCode, String result) {
                        if(!TextUtils.isEmpty(result)){
                            ToastYYQ.makeText(result);
                        }

                        iView.saveFailure();
                        ((BaseActivity)mContext).hideDialog();
                    }
                })
                .commit();
    }
}
