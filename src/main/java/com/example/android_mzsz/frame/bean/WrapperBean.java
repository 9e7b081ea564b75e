/*
 * Generic envelope that keeps status strings and flags next to a payload, dtData, whose type T the
 * user of the class picks.
 */
package com.example.android_mzsz.frame.bean;

import com.example.android_mzsz.frame.base.BaseBean;

public class WrapperBean<T> extends BaseBean {
    public String result;
    public String msg;
    public boolean isSuccess;
    public boolean isGZIP;
    public boolean isRelogin;
    public T dtData;
}
