/*
 * Holds one district row as public string fields and supports a shallow copy through clone.
 */
package com.example.android_mzsz.frame.db.bean;

import com.example.android_mzsz.frame.base.BaseBean;

/**
 * 区县表 city 的一行，districtLevel："0"省 "1"市 "2"区县
 */
public class CityBean extends BaseBean implements Cloneable {
    public String districtId;
    public String districtNo;
    public String districtName;
    public String parentDistrictNo;
    public String districtFullName;
    public String districtLevel;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable, so the checked exception becomes
            // an AssertionError.
            throw new AssertionError(e);
        }
    }
}
