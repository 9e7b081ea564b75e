/*
 * Parses a system-tip response into a list and acts on its first entry. A status of "1" shows that
 * tip in a dialog. Its confirm button then closes the activity when pOP_RESULT is "1", and
 * otherwise continues with checkStatus. Any other status, a parse error or a failed request goes
 * straight to checkStatus.
 */
package com.example.android_mzsz;

import android.text.TextUtils;

import com.example.android_mzsz.dialog.DialogTip;
import com.example.android_mzsz.frame.bean.common.SystemTipBean;
import com.example.android_mzsz.frame.network2.IRequestCallBack;
import com.google.gson.Gson;

import java.util.ArrayList;

class SystemTipRequestCallBack implements IRequestCallBack {
    final MainActivity activity;

    SystemTipRequestCallBack(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String res) {
        Gson gson = new Gson();
        // A null or empty list throws into the catch. The catch continues the flow through
        // checkStatus.
        try {
            ArrayList<SystemTipBean> list = gson.fromJson(res,new SystemTipListType(this).getType());
            // Only the first tip is read, and any further entries are ignored.
            SystemTipBean bean = list.get(0);
            if(TextUtils.equals("1",bean.sTATUS)){
                DialogTip tip = new DialogTip(activity);
                tip.showData(bean);
                tip.getBinding().tvConfirm.setOnClickListener(v->{
                    // A tip with pOP_RESULT "1" ends the app flow here instead of continuing
                    // start-up.
                    if(TextUtils.equals("1",bean.pOP_RESULT)){
                        activity.finish();
                    }else {
                        activity.checkStatus();
                    }
                });
                tip.getDialog().show();
            }else {
                activity.checkStatus();
            }
        }catch (Exception e){
            e.printStackTrace();
            activity.checkStatus();
        }
    }

    @Override
    public void failure(int code, String res) {
        activity.checkStatus();
    }
}
