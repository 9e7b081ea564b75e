/*
 * Stand-in for the Umeng share SDK's PlatformConfig (the SDK is served by no registry). Plain: it
 * keeps the keys it is given.
 */
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId;
    static String qqZoneId;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
    }

    public static void setQQZone(String appId, String appKey) {
        qqZoneId = appId;
    }
}
