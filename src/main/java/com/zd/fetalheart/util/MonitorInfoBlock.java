/*
 * Saves one RecordBean as JSON in preferences under a fixed key and reads it back; a null bean is
 * ignored on save.
 */
package com.zd.fetalheart.util;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.zd.fetalheart.bean.RecordBean;

public class MonitorInfoBlock {
    private static final String MONITOR_INFO = "monitor_info";
    private static RecordBean bean;

    public static void setMonitor(Context context, RecordBean monitor) {
        if (monitor != null) {
            String json = new Gson().toJson(monitor);
            PreferencesUtils.putString(context, MONITOR_INFO, json);
        }
    }

    public static RecordBean getMonitor(Context context) {
        String json = PreferencesUtils.getString(context, MONITOR_INFO);
        if (!TextUtils.isEmpty(json)) {
            bean = new Gson().fromJson(json, RecordBean.class);
        }
        // With no stored JSON this returns the bean parsed by an earlier call, or a new empty
        // RecordBean that is not cached.
        if (bean == null) {
            return new RecordBean();
        }
        return bean;
    }

}
