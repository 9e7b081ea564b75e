/*
 * Saves one height measurement for the selected handbook and tells an IBabyHeightAdd view whether
 * it worked. heightAdd checks for a current book and shows the activity's dialog. It then posts
 * bookId, time and height through a FormRequest and hides the dialog on either outcome.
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
import com.example.android_mzsz.frame.presenter.baby.view.IBabyHeightAdd;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.util.HashMap;

public class BabyHeightAddPresenter extends BasePresenter<IBabyHeightAdd> {
    public BabyHeightAddPresenter(Context mContext, IBabyHeightAdd iView) {
        super(mContext, iView);
        setApiCode("2451");
    }

    public void heightAdd(String monitorTime, String height) {
        MyHandbooksBean currentBook = HomeActivity.currentBook;
        // Returning before showDialog means no dialog is left open when no handbook is selected;
        // the view gets no callback in that case.
        if (currentBook == null) return;
        ((BaseActivity) mContext).showDialog();
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("bookId", currentBook.BookId);
        // monitorTime and height are sent exactly as the caller formatted them; nothing is checked
        // here.
        jsonParam.put("monitorTime", monitorTime);
        jsonParam.put("height", height);
        formRequest.methodName = "Monitor/SaveChildMonitorHeight";

        formRequest.setJsonParam(jsonParam)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String data) {
                        ((BaseActivity) mContext).hideDialog();
                        try {
                            // The response body is ignored, so any reply that arrives counts as
                            // success.
                            iView.heightAddSuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastYYQ.makeText(msg);
                        }
                        // The view is told of failure after any message toast and before the
                        // dialog is hidden.
                        iView.heightAddFailure();
                        ((BaseActivity) mContext).hideDialog();
                    }
                })
                .commit();
    }
}
