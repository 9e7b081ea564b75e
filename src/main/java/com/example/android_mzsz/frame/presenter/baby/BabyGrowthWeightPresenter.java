/*
 * Loads weight statistics for the current child's handbook and passes the parsed bean to an
 * IBabyGrowthWeight view. The dialog is shown first, then bookId and sex are sent through a
 * FormRequest to the weight-monitor method. The dialog is hidden on success or failure.
 */
package com.example.android_mzsz.frame.presenter.baby;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.baby.BabyGrowthWeightBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyGrowthWeight;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;

import java.util.HashMap;

public class BabyGrowthWeightPresenter extends BasePresenter<IBabyGrowthWeight> {
    public BabyGrowthWeightPresenter(Context mContext, IBabyGrowthWeight iView) {
        super(mContext, iView);
        setApiCode("2301");
    }

    /**
     * mContext must be a BaseActivity, and a signed-in user and a selected
     * HomeActivity.currentBook are required.
     */
    public void growthWeight() {
        ((BaseActivity) mContext).showDialog();
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("bookId", LoginBlock.getUserInfo().BOOK_ID);
        jsonParam.put("sex", HomeActivity.currentBook.Sex);
        formRequest.methodName = "Monitor/StatChildWeightMonitorInfo";

        formRequest.setJsonParam(jsonParam)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String data) {
                        ((BaseActivity) mContext).hideDialog();
                        try {
                            Gson gson = new Gson();
                            // If parsing or the view callback throws, the exception is dropped.
                            // The view hears nothing and no toast is shown, unlike the height
                            // variant.
                            BabyGrowthWeightBean babyGrowthWeightBean = gson.fromJson(data, BabyGrowthWeightBean.class);
                            iView.growthWeightSuccess(babyGrowthWeightBean);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // A non-empty error message is toasted; the view gets no failure callback.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastYYQ.makeText(msg);
                        }
                        ((BaseActivity) mContext).hideDialog();
                    }
                })
                .commit();
    }
}
