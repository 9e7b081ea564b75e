/*
 * Data holder for a doctor who can be chosen to read a record; fees are strings, free reads an int
 * and the balance a double.
 */
package com.zd.fetalheart.bean;

import com.example.android_mzsz.frame.base.BaseBean;

/**
 * 可选的判读医生
 */
public class MonitorDoctorBean extends BaseBean {
    public String DoctorId;
    public String DoctorName;
    public String Sex;
    public String Position;
    public String OrganName;
    public String Remark;
    public String ServiceFee;
    /**
     * 剩余免费判读次数
     */
    public int FreeTimes;
    /**
     * 余额
     */
    public double BalanceFee;
}
