/*
 * Two-level cache for home-screen, user and pregnancy data. Each setter keeps the object in a
 * static field and writes its Gson JSON to preferences, or writes an empty string when given null.
 * Each getter returns the static field and reloads from preferences only while that field is null.
 * setHomeBean also derives the cached home user info from the first dtUserInfo entry, so the two
 * stay in step.
 */
package com.example.android_mzsz.frame.block;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.bean.home.HomeBean;
import com.example.android_mzsz.frame.bean.home.RenShenBean;
import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CacheBlock {
    /**
     * One shared Gson instance serves every read and write in this class.
     */
    private static Gson gson = new Gson();
    public static final String HOME_BEAN = "home_bean";
    public static final String PREGNANCY_BEAN = "pregnancy_bean";
    public static final String WOMAN_STATUS="woman_status";
    public static final String HOME_USER_INFO="home_user_info";
    /**
     * infoBean, homeBean and userInfoBean are the in-memory copies behind the getters; a non-null
     * value is returned without checking preferences.
     */
    public static PregnantInfoBean infoBean;
    public static HomeBean homeBean;
    /**
     * -1 means not loaded yet and is also the fallback when nothing is stored, so a stored -1 is
     * re-read on every getWomanStatus call.
     */
    public static int womanStatus=-1;
    public static UserInfoBean userInfoBean;
    /**
     * renShenBean and gradeList are plain public static slots; this class neither saves nor
     * reloads them.
     */
    public static RenShenBean renShenBean;
    public static ArrayList<RenShenBean.GradeBean> gradeList;

    /**
     * 保存妊娠手册信息
     */
    public static void setPregnancyBean(Context context, PregnantInfoBean bean) {
        // For null both copies are cleared, and the empty string makes the TextUtils.isEmpty check
        // in getPregnancyBean treat the entry as absent.
        if (bean != null) {
            infoBean = bean;
            String cache = gson.toJson(bean, PregnantInfoBean.class);
            PreferencesUtils.putString(context, PREGNANCY_BEAN, cache);
        } else {
            infoBean = null;
            PreferencesUtils.putString(context, PREGNANCY_BEAN, "");
        }
    }

    /**
     * 获取妊娠手册，内存中没有时从缓存读取
     */
    public static PregnantInfoBean getPregnancyBean(Context context) {
        // Only a null field triggers a read, so after a restart the first call deserialises the
        // saved JSON and later calls reuse that object.
        if (infoBean == null) {
            String cache = PreferencesUtils.getString(context, PREGNANCY_BEAN);
            if (!TextUtils.isEmpty(cache)) {
                infoBean = gson.fromJson(cache, PregnantInfoBean.class);
            }
        }
        return infoBean;
    }

    /**
     * 保存首页信息
     */
    public static void setHomeBean(Context context, HomeBean bean) {
        if (bean != null) {
            homeBean = bean;
            String cache = gson.toJson(bean, HomeBean.class);
            PreferencesUtils.putString(context, HOME_BEAN, cache);
        } else {
            homeBean = null;
            PreferencesUtils.putString(context, HOME_BEAN, "");
        }
        // The bean null check short-circuits before dtUserInfo is touched; a null or empty
        // dtUserInfo clears the user info, otherwise entry 0 is cached.
        if(bean==null||bean.dtUserInfo==null||bean.dtUserInfo.size()==0){
            setHomeUserInfo(null);
        }else{
            setHomeUserInfo(bean.dtUserInfo.get(0));
        }
    }

    /**
     * 保存首页用户信息
     */
    public static void setHomeUserInfo(UserInfoBean bean) {
        // Writes through the app-wide context from YYQApp.getInstance() rather than a caller's
        // context, so it needs no Context parameter.
        if (bean != null) {
            userInfoBean = bean;
            String cache = gson.toJson(bean, UserInfoBean.class);
            PreferencesUtils.putString(YYQApp.getInstance(), HOME_USER_INFO, cache);
        } else {
            userInfoBean = null;
            PreferencesUtils.putString(YYQApp.getInstance(), HOME_USER_INFO, "");
        }
    }
    /**
     * 获取首页UserInfo，内存中没有时从缓存读取
     */
    public static UserInfoBean getHomeUserInfo() {
        // Same lazy reload as the other getters, using the app-wide context; returns null when
        // nothing non-empty is stored.
        if (userInfoBean == null) {
            String cache = PreferencesUtils.getString(YYQApp.getInstance(), HOME_USER_INFO);
            if (!TextUtils.isEmpty(cache)) {
                userInfoBean = gson.fromJson(cache, UserInfoBean.class);
            }
        }
        return userInfoBean;
    }

    /**
     * 获取首页，内存中没有时从缓存读取
     */
    public static HomeBean getHomeBean(Context context) {
        if (homeBean == null) {
            String cache = PreferencesUtils.getString(context, HOME_BEAN);
            if (!TextUtils.isEmpty(cache)) {
                homeBean = gson.fromJson(cache, HomeBean.class);
            }
        }
        return homeBean;
    }

    /**
     * Updates memory and preferences together, so a later getWomanStatus skips the read unless
     * status is -1.
     */
    public static void setWomanStatus(Context context, int status) {
        womanStatus = status;
        PreferencesUtils.putInt(context, WOMAN_STATUS, status);
    }

    public static int getWomanStatus(Context context) {
        if (womanStatus == -1) {
            womanStatus = PreferencesUtils.getInt(context, WOMAN_STATUS,-1);
        }
        return womanStatus;
    }
}
