/*
 * Caches the list of HtmlInfoBean entries the same way as CacheBlock: setHtmlInfo keeps it in a
 * static field and saves it as JSON, or an empty string for null, and getHtmlInfo reloads from
 * preferences only while the static list is null. getHtmlInfo hands back the cached list itself,
 * so changes a caller makes to it are seen by later reads.
 */
package com.example.android_mzsz.frame.block;

import android.content.Context;
import android.text.TextUtils;

import com.example.android_mzsz.frame.bean.common.HtmlInfoBean;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HtmlBlock {
    private static Gson gson = new Gson();
    public static final String HTML_INFO = "html_info";
    public static final String WOMAN_STATUS="woman_status";
    public static ArrayList<HtmlInfoBean> htmInfo;
    public static int womanStatus=-1;

    public static void setHtmlInfo(Context context, ArrayList<HtmlInfoBean> data) {
        if (data != null) {
            htmInfo = data;
            // The TypeToken carries the full ArrayList<HtmlInfoBean> type, which erasure would
            // hide; reading it back with the same token yields HtmlInfoBean elements.
            String cache = gson.toJson(data,new TypeToken<ArrayList<HtmlInfoBean>>() {}.getType());
            PreferencesUtils.putString(context, HTML_INFO, cache);
        } else {
            htmInfo = null;
            PreferencesUtils.putString(context, HTML_INFO, "");
        }
    }

    /**
     * 获取html页面地址，内存中没有时从缓存读取
     */
    public static ArrayList<HtmlInfoBean> getHtmlInfo(Context context) {
        if (htmInfo == null) {
            String cache = PreferencesUtils.getString(context, HTML_INFO);
            if (!TextUtils.isEmpty(cache)) {
                htmInfo = gson.fromJson(cache, new TypeToken<ArrayList<HtmlInfoBean>>() {}.getType());
            }
        }
        return htmInfo;
    }
}
