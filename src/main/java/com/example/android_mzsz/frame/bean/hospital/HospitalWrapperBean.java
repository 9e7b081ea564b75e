/*
 * Pairs an int type with one OrganBean and a HospitalServiceBean list; both references start null.
 */
package com.example.android_mzsz.frame.bean.hospital;

import com.example.android_mzsz.frame.base.BaseBean;

import java.util.ArrayList;

public class HospitalWrapperBean extends BaseBean {
    public int type;
    public OrganBean bean;
    public ArrayList<HospitalServiceBean> serviceBeans;
}
