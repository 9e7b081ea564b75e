/*
 * Keeps an access-token bean and today's step count in preferences as Gson JSON. The token JSON is
 * stored under one key and parsed again on each read. Steps are saved together with the yyyy-MM-dd
 * date of saving. getDayStep returns them only when that date is today, so a count from an earlier
 * day reads as -1.
 */
package com.example.android_mzsz.frame.utils.lexin;

import android.text.TextUtils;

import com.example.android_mzsz.activity.lexin.bean.LXOpenidBean;
import com.example.android_mzsz.activity.lexin.bean.LXSportBean;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.util.Date;

/**
 * 体脂秤、计步云的授权和当天步数
 */
public final class LXBlock {
    private static final String ACCESS_TOKEN = "lx_access_token";
    private static final String STEPS = "lx_steps";
    private static final String STEPS_DAY = "lx_steps_day";

    /**
     * 没有授权时为 null
     */
    public static LXOpenidBean getAccessToken() {
        String json = PreferencesUtils.getString(YYQApp.getInstance(), ACCESS_TOKEN);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson throws on malformed JSON rather than returning null.
        return new Gson().fromJson(json, LXOpenidBean.class);
    }

    /**
     * 存授权接口返回的 json，传 "" 清除授权
     */
    public static void putAccessToken(String json) {
        // Null is stored as an empty string, which getAccessToken reads as no authorization.
        PreferencesUtils.putString(YYQApp.getInstance(), ACCESS_TOKEN, json == null ? "" : json);
    }

    public static void putAccessToken(LXOpenidBean bean) {
        putAccessToken(new Gson().toJson(bean));
    }

    /**
     * 存今天的步数
     */
    public static void saveStepsBean(LXSportBean bean) {
        PreferencesUtils.putString(YYQApp.getInstance(), STEPS, new Gson().toJson(bean));
        // The date stamp uses the same yyyy-MM-dd pattern that getDayStep compares against.
        PreferencesUtils.putString(YYQApp.getInstance(), STEPS_DAY, DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
    }

    /**
     * 今天的步数，今天还没取到时为 -1
     */
    public static int getDayStep() {
        String day = PreferencesUtils.getString(YYQApp.getInstance(), STEPS_DAY);
        String json = PreferencesUtils.getString(YYQApp.getInstance(), STEPS);
        // Example: steps saved on an earlier day leave a date string that differs from today's, so
        // the result is -1 even though the JSON exists.
        if (!DateUtils.dateToString(new Date(), "yyyy-MM-dd").equals(day) || TextUtils.isEmpty(json)) {
            return -1;
        }
        LXSportBean bean = new Gson().fromJson(json, LXSportBean.class);
        return bean == null || bean.sport == null ? -1 : bean.sport.stepCount;
    }
}
