/*
 * Saves one weight measurement for the selected handbook and reports the outcome to an
 * IBabyWeightAdd view. weightAdd checks for a current book and shows the activity's dialog. It
 * then posts bookId, time and weight through a FormRequest and hides the dialog on success or
 * failure.
 */
package com.example.android_mzsz.frame.presenter.baby;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyWeightAdd;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.HashMap;

public class BabyWeightAddPresenter extends BasePresenter<IBabyWeightAdd> {
    public BabyWeightAddPresenter(Context mContext, IBabyWeightAdd iView) {
        super(mContext, iView);
        setApiCode("2351");
    }

    public void weightAdd(String monitorTime, String weight) {
        MyHandbooksBean currentBook = HomeActivity.currentBook;
        // Returning before showDialog means no dialog is left open when no handbook is selected;
        // the view gets no callback then.
        if (currentBook == null) return;
        ((BaseActivity) mContext).showDialog();
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("bookId", currentBook.BookId);
        jsonParam.put("monitorTime", monitorTime);
        // Both values go out as the caller's strings, without any check.
        jsonParam.put("weight", weight);
        formRequest.methodName = "Monitor/SaveChildMonitorWeight";

        formRequest.setJsonParam(jsonParam)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String data) {
                        ((BaseActivity) mContext).hideDialog();
                        try {
                            // The body is ignored, so any success reply counts; an exception
                            // thrown by the view is dropped.
                            iView.weightAddSuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastYYQ.makeText(msg);
                        }
                        // Failure reaches the view after the optional toast and before the dialog
                        // closes.
                        iView.weightAddFailure();
                        ((BaseActivity) mContext).hideDialog();
                    }
                })
                .commit();
    }
}
