/*
 * Stores the baby profile and per-key acceptance flags in SharedPreferences. setBabyInfo keeps the
 * bean in the public static field and writes it as Gson JSON, and getBabyInfo rebuilds it from
 * that JSON only when the field is null.
 */
package com.example.android_mzsz.frame.block;

import android.text.TextUtils;

import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.bean.baby.MyBabyBean;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.google.gson.Gson;

public class StatusBlock {

    public static final String SP_STATUS_SEX = "sp_status_sex";//性别
    public static final String SP_STATUS_CITY_NAME = "sp_status_city_name";//城市名称
    public static final String SP_STATUS_CITY_NO = "sp_status_city_no";//城市编号
    public static final String SP_BABY_INFO = "sp_baby_info";//宝宝信息
    public static MyBabyBean babyInfo = null;

    /**
     * 设置宝宝信息，保存至sp
     *
     * @param u 宝宝信息
     */
    public static void setBabyInfo(MyBabyBean u) {
        // Null is ignored, so this method cannot clear the stored profile.
        if (u != null) {
            babyInfo = u;
            PreferencesUtils.putString(YYQApp.getInstance(), SP_BABY_INFO, new Gson().toJson(u));
        }
    }

    /**
     * 获取宝宝信息
     *
     * @return 宝宝信息
     */
    public static MyBabyBean getBabyInfo() {
        if (babyInfo == null) {
            String baby = PreferencesUtils.getString(YYQApp.getInstance(), SP_BABY_INFO);
            if (!TextUtils.isEmpty(baby)) {
                babyInfo = new Gson().fromJson(baby, MyBabyBean.class);
            }
        }
        return babyInfo;
    }

    /**
     * Flags here only ever become true; nothing in this class resets one, and getAccept reports
     * false for a key never set.
     */
    public static void setAccept(String key) {
        PreferencesUtils.putBoolean(YYQApp.getInstance(), key, true);
    }

    public static boolean getAccept(String key) {
        return PreferencesUtils.getBoolean(YYQApp.getInstance(), key, false);
    }

}
