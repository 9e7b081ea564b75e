/*
 * Token data that the presenter stores through LXBlock and partly updates on refresh.
 */
package com.example.android_mzsz.activity.lexin.bean;

public class LXOpenidBean {
    public String acessToken;
    public String refreshToken;
    public String openId;
    public long expiresIn;
}
