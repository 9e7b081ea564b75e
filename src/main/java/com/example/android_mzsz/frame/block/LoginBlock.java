/*
 * Keeps the user's session state (user info, account info, token and machine code) in static
 * fields backed by SharedPreferences entries. Each setter updates the field and writes the value
 * to preferences, storing beans as Gson JSON. Each getter reloads from preferences only when the
 * field is null or empty, so values outlive the process. setUserInfo also stores the bean's
 * MachineCode, and isLogin relies on getUserInfo. loginOut resets only the user info plus related
 * cache and push state.
 */
package com.example.android_mzsz.frame.block;

import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.bean.user.AccountInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.utils.AccountUtils;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.SafetyUtils;
import com.example.android_mzsz.frame.utils.lexin.LXBlock;
import com.google.gson.Gson;

public class LoginBlock {

    /**
     * Preference keys; renaming one leaves data already saved under the old key unread.
     */
    public static final String SP_TOKEN = "sp_token";//token值
    public static final String SP_USER_INFO = "sp_user_info";//用户信息
    public static final String SP_MACHINE_CODE = "sp_machine_code";//机器码
    public static final String SP_ACCOUNT_INFO = "sp_account_info";//账户信息
    /**
     * 手机密码SharedPreferences本地存储字段
     */
    public static final String SP_USER_MM = "mm";

    private static String token = null;
    private static UserInfoBean userInfo = null;
    private static String machineCode = null;
    /**
     * Public, so code can assign it directly and skip the preferences write that setAccountInfo
     * performs.
     */
    public static AccountInfoBean accountInfo;

    /**
     * 判断是否登录
     *
     * @return true：已登录，false：未登录
     */
    public static boolean isLogin() {
        // After loginOut the stored user JSON is "", so getUserInfo returns null and this yields
        // false; a bean whose isLogin flag is false also counts as logged out.
        return getUserInfo() != null && getUserInfo().isLogin;
    }

    /**
     * 设置用户账号信息
     *
     * @param accountInfo 用户账号信息
     */
    public static void setAccountInfo(AccountInfoBean accountInfo) {
        // A null argument is ignored, so account info cannot be cleared through this method.
        if (accountInfo != null) {
            LoginBlock.accountInfo = accountInfo;
            PreferencesUtils.putString(YYQApp.getInstance(), SP_ACCOUNT_INFO, new Gson().toJson(accountInfo));
        }
    }

    /**
     * 获取用户账号信息
     *
     * @return 用户账号信息
     */
    public static AccountInfoBean getAccountInfo() {
        if (accountInfo == null) {
            // The local name hides the field, which is why the field is written as
            // LoginBlock.accountInfo.
            String accountInfo = PreferencesUtils.getString(YYQApp.getInstance(), SP_ACCOUNT_INFO);
            if (!TextUtils.isEmpty(accountInfo)) {
                LoginBlock.accountInfo = new Gson().fromJson(accountInfo, AccountInfoBean.class);
            }
        }
        return accountInfo;
    }

    /**
     * 设置用户信息，保存至sp
     *
     * @param u 用户信息
     */
    public static void setUserInfo(UserInfoBean u) {
        if (u != null) {
            LoginBlock.userInfo = u;
            // Setting user info also overwrites the stored machine code, even when the bean's
            // MachineCode is null.
            setMachineCode(u.MachineCode);
            PreferencesUtils.putString(YYQApp.getInstance(), SP_USER_INFO, new Gson().toJson(u));
        }
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    public static UserInfoBean getUserInfo() {
        if (userInfo == null) {
            String user = PreferencesUtils.getString(YYQApp.getInstance(), SP_USER_INFO);
            if (!TextUtils.isEmpty(user)) {
                LoginBlock.userInfo = new Gson().fromJson(user, UserInfoBean.class);
            }
        }
        return userInfo;
    }

    /**
     * 设置机器码
     *
     * @param code 机器码值
     */
    public static void setMachineCode(String code) {
        machineCode = code;
        PreferencesUtils.putString(YYQApp.getInstance(), SP_MACHINE_CODE, code);
    }

    /**
     * 获取机器码
     *
     * @return 机器码
     */
    public static String getMachineCode() {
        // An empty value counts as missing, so while the stored code is "" every call rereads
        // preferences.
        if (TextUtils.isEmpty(machineCode)) {
            machineCode = PreferencesUtils.getString(YYQApp.getInstance(), SP_MACHINE_CODE, "");
        }
        return machineCode;
    }

    /**
     * 保存用户token值
     *
     * @param t 用户token
     */
    public static void setToken(String t) {
        // Rejects null and the literal text "null"; an empty string is still cached and stored.
        if (t != null && !"null".equals(t)) {
            token = t;
            PreferencesUtils.putString(YYQApp.getInstance(), SP_TOKEN, token);
        }
    }

    /**
     * 获取用户token
     *
     * @return 用户token
     */
    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = PreferencesUtils.getString(YYQApp.getInstance(), SP_TOKEN, "");
        }
        return token;
    }

    /**
     * 退出登录
     */
    public static void loginOut() {
        // The token, account info and machine code stay in memory and preferences, so isLogin
        // turns false while getToken still returns the old token.
        userInfo = null;
        PreferencesUtils.putString(YYQApp.getInstance(), SP_USER_INFO, "");
        CacheBlock.setHomeBean(YYQApp.getInstance(), null);
        CacheBlock.setWomanStatus(YYQApp.getInstance(), -1);
        PushManager.stopWork(YYQApp.getInstance());
        LXBlock.putAccessToken("");
    }

    /**
     * 保存手机密码
     */
    public static void saveMM(String str) {
        // checkoutLevel reverses this with AccountUtils.stringDecode, so the two calls must stay
        // paired.
        PreferencesUtils.putString(YYQApp.getInstance(), SP_USER_MM, AccountUtils.accountBase64(str));
    }

    /**
     * 判断密码安全等级，true: 密码安全等级高，false：密码安全等级低
     */
    public static boolean checkoutLevel() {
        String mm = PreferencesUtils.getString(YYQApp.getInstance(), SP_USER_MM);
        if (TextUtils.isEmpty(mm)) {
            return true;//未存储密码时不提醒
        } else {
            // The result of SafetyUtils.pwLevel is returned unchanged.
            boolean pwLevel = SafetyUtils.pwLevel(AccountUtils.stringDecode(mm));
            return pwLevel ? true : false;
        }
    }

}
