/*
 * Pregnancy handbook record whose field names mirror upper-case keys. PRE_WEIGHT and HEIGHT are
 * doubles and IS_DEFAULT and BOOK_STATUS ints, while every date stays a string. CacheBlock stores
 * it in preferences as Gson JSON.
 */
package com.example.android_mzsz.frame.bean.hospital.weight;

import com.example.android_mzsz.frame.base.BaseBean;

public class PregnantInfoBean extends BaseBean {
    public String C_BIRTHDAY;
    public double PRE_WEIGHT;
    public String BOOK_NO;
    public String BOOK_ID;
    public String CREATE_BOOK_DATE;
    public String C_NAME;
    public String USER_CODE;
    public String LAS_MOD_DATE;
    public String M_NAME;
    public int IS_DEFAULT;
    public String M_CERT_NO;
    public String PRE_EXPECTED_DATE;
    public int BOOK_STATUS;
    public String CREATE_BOOK_UNIT;
    public double HEIGHT;
}
