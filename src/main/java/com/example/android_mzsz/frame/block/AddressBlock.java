/*
 * Builds and caches the base URLs the app calls. setServiceAddress fills a new ServiceAddressBean
 * from fixed URLs run through host, stores the derived API, image and web bases in static fields,
 * and saves the bare roots as JSON in preferences. Each getter returns its static value and, while
 * that is null, as after a process restart, rebuilds it from the saved JSON; with nothing saved it
 * returns null. The image helpers then put one of these bases in front of relative paths.
 */
package com.example.android_mzsz.frame.block;

import android.text.TextUtils;

import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.bean.common.ServiceAddressBean;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.google.gson.Gson;

/**
 * 类描述：服务接口地址
 */

public class AddressBlock {

    /**
     * Full API base, root plus APP_VARIATE; null until setServiceAddress or getSA fills it.
     */
    private static String serviceAddress;//API地址
    /**
     * Appended to the API root; getImgAddress cuts the last three characters of the result, so
     * this value has to end in a three-character segment such as its current "api".
     */
    private static String APP_VARIATE = "V7.0.0/api";
    /**
     * Appended to the yyq and MZSC web roots when those addresses are built; public and not final,
     * so reassigning it affects only addresses built afterwards, not ones already cached.
     */
    public static String APP_VARIATE_WEB = "V6.1.0/";
    /**
     * Preference key under which setServiceAddress saves the roots as JSON and every getter reads
     * them back.
     */
    private static final String SERVICE_ADDRESS = "service_address";
    private static String imageAddress;//文件上传地址
    private static String webAddress;//web地址
    /**
     * webAddress2 and webAddressMZSC2 hold the bare web roots without APP_VARIATE_WEB;
     * setServiceAddress never assigns them, so on first use they are always filled from
     * preferences.
     */
    private static String webAddress2;//web根地址
    private static String webAddressMZSC;//MZSC web地址
    private static String webAddressMZSC2;//MZSC

    /**
     * 设置基础应用地址
     */
    public static void setServiceAddress(ServiceAddressBean data) {
        //使用固定接口地址，忽略传入参数
        ServiceAddressBean serviceAddressBean = new ServiceAddressBean();
        // Every fixed URL passes through host, so setting yyq.server swaps scheme and host but
        // keeps paths such as /YYQ.API/.
        serviceAddressBean.uploadImageAddress = host("https://portal.example/");
        serviceAddressBean.yyqApiAddress = host("https://portal.example/YYQ.API/");
        serviceAddressBean.yyqWebAddress = host("https://portal.example/YYQ.Web/");
        serviceAddressBean.mzscWebAddress = host("https://portal.example/MZSC/");
        imageAddress = serviceAddressBean.uploadImageAddress;
        // The API and both primary web addresses get their version suffixes here, while
        // imageAddress keeps the bare upload root.
        serviceAddress = serviceAddressBean.yyqApiAddress + APP_VARIATE;
        webAddress = serviceAddressBean.yyqWebAddress + APP_VARIATE_WEB;
        webAddressMZSC = serviceAddressBean.mzscWebAddress + APP_VARIATE_WEB;
        // Only the bare roots are saved, so the lazy getters re-append APP_VARIATE or
        // APP_VARIATE_WEB when they rebuild from preferences.
        String gsonString = new Gson().toJson(serviceAddressBean);
        PreferencesUtils.putString(YYQApp.getInstance(), SERVICE_ADDRESS, gsonString);
    }

    /**
     * 服务器设置：JVM 属性 yyq.server(如 http://127.0.0.1:8080)有值时替换地址的协议和主机，没有时原样返回
     */
    public static String host(String url) {
        // Reads the system property on every call; null or an empty value returns the URL
        // unchanged.
        String server = System.getProperty("yyq.server");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // With yyq.server set to S, that example yields S + "/YYQ.API/"; a URL with no slash after
        // its host yields S alone.
        return server + (path < 0 ? "" : url.substring(path));
    }

    /**
     * 获取基础应用地址
     */
    public static String getSA() {
        // Requires setServiceAddress to have run now or earlier, since saved JSON persists in
        // preferences; otherwise this returns null.
        if (serviceAddress == null) {
            String gsonString = PreferencesUtils.getString(YYQApp.getInstance(), SERVICE_ADDRESS);
            if (!TextUtils.isEmpty(gsonString)) {
                serviceAddress = new Gson().fromJson(gsonString, ServiceAddressBean.class).yyqApiAddress + APP_VARIATE;
            }
        }
        return serviceAddress;
    }

    /**
     * 获取基础图片上传地址
     */
    public static String getImgA() {
        // Unlike the API address, the rebuilt image address is the bare upload root with no
        // suffix.
        if (imageAddress == null) {
            String gsonString = PreferencesUtils.getString(YYQApp.getInstance(), SERVICE_ADDRESS);
            if (!TextUtils.isEmpty(gsonString)) {
                imageAddress = new Gson().fromJson(gsonString, ServiceAddressBean.class).uploadImageAddress;
            }
        }
        return imageAddress;
    }

    /**
     * 获取基础Web地址
     */
    public static String getWAMZSC() {
        if (webAddressMZSC == null) {
            String gsonString = PreferencesUtils.getString(YYQApp.getInstance(), SERVICE_ADDRESS);
            if (!TextUtils.isEmpty(gsonString)) {
                webAddressMZSC = new Gson().fromJson(gsonString, ServiceAddressBean.class).mzscWebAddress + APP_VARIATE_WEB;
            }
        }
        return webAddressMZSC;
    }
    /**
     * 获取基础Web地址
     */
    public static String getWAMZSC2() {
        // Same lazy pattern as getWAMZSC but returns the MZSC root without APP_VARIATE_WEB.
        if (webAddressMZSC2 == null) {
            String gsonString = PreferencesUtils.getString(YYQApp.getInstance(), SERVICE_ADDRESS);
            if (!TextUtils.isEmpty(gsonString)) {
                webAddressMZSC2 = new Gson().fromJson(gsonString, ServiceAddressBean.class).mzscWebAddress;
            }
        }
        return webAddressMZSC2;
    }

    /**
     * 获取基础Web地址
     */
    public static String getWA() {
        if (webAddress == null) {
            String gsonString = PreferencesUtils.getString(YYQApp.getInstance(), SERVICE_ADDRESS);
            if (!TextUtils.isEmpty(gsonString)) {
                webAddress = new Gson().fromJson(gsonString, ServiceAddressBean.class).yyqWebAddress + APP_VARIATE_WEB;
            }
        }
        return webAddress;
    }

    public static String getWA2() {
        // Same as getWA but keeps the bare yyq web root without the version suffix.
        if (webAddress2 == null) {
            String gsonString = PreferencesUtils.getString(YYQApp.getInstance(), SERVICE_ADDRESS);
            if (!TextUtils.isEmpty(gsonString)) {
                webAddress2 = new Gson().fromJson(gsonString, ServiceAddressBean.class).yyqWebAddress;
            }
        }
        return webAddress2;
    }

    /**
     * 获取图片地址
     */
    public static String getImgAddress(String url) {
        // Any value starting with "http", https included, is treated as absolute and returned
        // unchanged.
        if (url.startsWith("http")) {
            return url;
        }
        String prefix = getSA().substring(0, getSA().length() - 3);
        return prefix + url;
    }

    /**
     * 判断图片前缀
     */
    public static String checkPrefix(String url) {
        // Returns exactly what getImgAddress would, since both test the same "http" prefix.
        if (url.startsWith("http")) {
            return url;
        } else {
            return getImgAddress(url);
        }
    }

    /**
     * 获取协议
     */
    public static String serviceImage(String contentProtocol) {
        if (contentProtocol.startsWith("http"))
            return contentProtocol;
        return getImgA() + contentProtocol;
    }

}
