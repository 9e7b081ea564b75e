/*
 * Requests the weight allocation plan from Monitor/GetMyWeightMonitor. It sends BOOK_ID from
 * LoginBlock's user info, the caller's expected-date string and the machine code. The body is
 * parsed as a single AssignInfoBean object, not a list, and handed to the IWeightAssignInfo view.
 * An empty body or a server error calls assignFailure instead. A dialog on the BaseActivity
 * context spans the request, and API code 2203 is set in the constructor.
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
import com.example.android_mzsz.frame.presenter.hospital.weight.view.IWeightAssignInfo;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;

import java.util.HashMap;

//体重分配方案
public class WeightAssignInfoPresenter extends BasePresenter<IWeightAssignInfo> {

    public WeightAssignInfoPresenter(Context context, IWeightAssignInfo iView) {
        super(context, iView);
        setApiCode("2203");
    }

    //获取体重分配方案（GetMyWeightMonitor）
    public void weightMonitor(String preExpectedDate){
        ((BaseActivity)mContext).showDialog();
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bookId", LoginBlock.getUserInfo().BOOK_ID);
        // preExpectedDate is passed through unchanged, and its format is not checked here.
        hashMap.put("preExpectedDate", preExpectedDate);
        hashMap.put("machineCode", LoginBlock.getMachineCode());
        formRequest.methodName = "Monitor/GetMyWeightMonitor";
        formRequest.setJsonParam(hashMap)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        ((BaseActivity)mContext).hideDialog();
                        // An empty body is treated as a failure before Gson runs, since Gson would
                        // parse it to null instead of to a plan.
                        if(TextUtils.isEmpty(result)) {
                            iView.assignFailure();
                        } else {
                            Gson gson=new Gson();

                            AssignInfoBean assignInfoBeans = gson.fromJson(result,
                                    AssignInfoBean.class);
                            iView.assignSuccess(assignInfoBeans);
                        }

                    }

                    @Override
                    public void failure(int errorCode, String result) {
                        if(!TextUtils.isEmpty(result)){
                            ToastYYQ.makeText(result);
                        }

                        iView.assignFailure();
                        ((BaseActivity)mContext).hideDialog();
                    }
                })
                .commit();
    }
}
