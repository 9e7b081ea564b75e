/*
 * Removes a hospital from the user's followed list and tells an IUnFollowHospital view whether
 * that worked. It posts the organ id and the WomanId from LoginBlock's user info to
 * Hospital/DeleteMyHospital. The constructor sets API code 3502 once. setAttentionFalse shows a
 * dialog before the request and hides it in both callbacks, so the dialog stays up until the
 * server answers.
 */
package com.example.android_mzsz.frame.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.hospital.view.IUnFollowHospital;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.HashMap;

//取消自己关注的医院
public class UnFollowHospitalPresenter extends BasePresenter<IUnFollowHospital> {

    public UnFollowHospitalPresenter(Context context, IUnFollowHospital iView) {
        super(context, iView);
        setApiCode("3502");
    }

    //删除我的医院
    public void setAttentionFalse(String organId, final int pos){
        ((BaseActivity)mContext).showDialog();
        // The cast on the line above requires mContext to be a BaseActivity. Otherwise it throws a
        // ClassCastException before any request is built.
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("organId", organId);
        // WomanId is read from LoginBlock.getUserInfo() at call time, not stored in the presenter.
        hashMap.put("womanId", LoginBlock.getUserInfo().WomanId);
        formRequest.methodName = "Hospital/DeleteMyHospital";
        formRequest.setJsonParam(hashMap)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String result) {
                        ((BaseActivity)mContext).hideDialog();
                        // The response body is ignored, so any success callback counts as a
                        // completed removal.
                        iView.unFollowSuccess();

                    }

                    @Override
                    public void failure(int errorCode, String result) {
                        ((BaseActivity)mContext).hideDialog();
                        if(!TextUtils.isEmpty(result)){
                            ToastYYQ.makeText(result);
                        }
                        iView.unFollowFailure(errorCode,result);
                    }
                })
                .commit();
    }
}
