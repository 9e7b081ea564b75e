/*
 * Wraps one suggestion string, set by the constructor or through the public field.
 */
package com.example.android_mzsz.frame.bean.hospital.weight;

import com.example.android_mzsz.frame.base.BaseBean;

public class WeightSuggestBean extends BaseBean {
    public String data;

    public WeightSuggestBean(String data) {
        this.data = data;
    }
}
