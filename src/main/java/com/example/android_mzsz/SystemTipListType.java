/*
 * Captures the generic type ArrayList<SystemTipBean>, so that Gson can parse a JSON array into
 * that list for SystemTipRequestCallBack.
 */
package com.example.android_mzsz;

import com.example.android_mzsz.frame.bean.common.SystemTipBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SystemTipListType extends TypeToken<ArrayList<SystemTipBean>> {
    final SystemTipRequestCallBack callback;

    SystemTipListType(SystemTipRequestCallBack callback) {
        super();
        this.callback = callback;
    }
}
