/*
 * Bundles an icon id, a page name and a page flag, all set together by its constructor.
 */
package com.example.android_mzsz.frame.bean;

public class ItemBean {
    public int icon;    //图标
    public String name; //跳转页面名称
    public int flag;    //跳转页面标识

    public ItemBean(int icon, String name, int flag) {
        this.icon = icon;
        this.name = name;
        this.flag = flag;
    }
}
