/*
 * Same shape as ItemBean: an icon id, a name and a flag set together by the constructor, here for
 * one monitoring module.
 */
package com.example.android_mzsz.frame.bean.home;

public class MonitorItemBean {
    public int icon;    //图标
    public String name; //检测模块名称
    public int flag;    //检测模块标识

    public MonitorItemBean(int icon, String name, int flag) {
        this.icon = icon;
        this.name = name;
        this.flag = flag;
    }
}
