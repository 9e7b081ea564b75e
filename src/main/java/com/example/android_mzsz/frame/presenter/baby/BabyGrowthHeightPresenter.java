/*
 * Loads height statistics for the current child's handbook and hands the parsed result to an
 * IBabyGrowthHeight view. growthHeight shows the activity's dialog and sends bookId and sex
 * through a FormRequest to the height-monitor method. The dialog is hidden on either outcome,
 * before parsing the reply or showing an error.
 */
package com.example.android_mzsz.frame.presenter.baby;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.baby.BabyGrowthHeightBean;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.network2.FormRequest;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.example.android_mzsz.frame.presenter.BasePresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyGrowthHeight;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.google.gson.Gson;

import java.util.HashMap;

public class BabyGrowthHeightPresenter extends BasePresenter<IBabyGrowthHeight> {
    public BabyGrowthHeightPresenter(Context mContext, IBabyGrowthHeight iView) {
        super(mContext, iView);
        setApiCode("2401");
    }

    /**
     * mContext must be a BaseActivity, or the dialog casts fail. A signed-in user and a non-null
     * HomeActivity.currentBook are also required.
     */
    public void growthHeight() {
        ((BaseActivity) mContext).showDialog();
        FormRequest formRequest = new FormRequest(mContext);
        HashMap<String, Object> jsonParam = new HashMap<>();
        // bookId comes from the login user info, while sex comes from the currently selected
        // handbook.
        jsonParam.put("bookId", LoginBlock.getUserInfo().BOOK_ID);
        jsonParam.put("sex", HomeActivity.currentBook.Sex);
        formRequest.methodName = "Monitor/StatChildHeightMonitorInfo";

        formRequest.setJsonParam(jsonParam)
                .requestCallBack(new IRequestCallBack() {
                    @Override
                    public void success(String data) {
                        ((BaseActivity) mContext).hideDialog();
                        try {
                            Gson gson = new Gson();
                            // Parsing and the view call share one try block. A malformed body or
                            // an exception thrown by the view both end in the load-failed toast.
                            BabyGrowthHeightBean babyGrowthHeightBean = gson.fromJson(data, BabyGrowthHeightBean.class);
                            iView.growthHeightSuccess(babyGrowthHeightBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastYYQ.makeText("数据加载失败");
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        // Failures only toast a non-empty message; the view gets no callback.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastYYQ.makeText(msg);
                        }
                        ((BaseActivity) mContext).hideDialog();
                    }
                })
                .commit();
    }
}
