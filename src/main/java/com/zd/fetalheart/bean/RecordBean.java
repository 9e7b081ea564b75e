/*
 * Public fields for one monitoring record, filled either from a local recording or from a server
 * reply, with no logic of its own. Fees and times are kept as strings, while duration, heart rate,
 * counts and state are ints. isLoc tells the two sources apart.
 */
package com.zd.fetalheart.bean;

import com.example.android_mzsz.frame.base.BaseBean;

/**
 * 一条胎心监护记录，本地文件或服务器返回(字段名即接口字段)
 */
public class RecordBean extends BaseBean {
    /**
     * "1"自助 "2"b "3"院内
     */
    public String RentalType;
    public String WomanId;
    public String MobileTel;
    public String IdentityCardNo;
    public String WomanName;
    public String DeviceCode;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public String MonitorTime;
    public int PregnancyDays;
    public int FetalCount;
    /**
     * 时长(秒)
     */
    public int Duration;
    public int AverageHeartRate;
    /**
     * 1 等待判读
     */
    public int State;
    public long milTime;
    /**
     * 本地文件
     */
    public boolean isLoc;
    public long FetalHeartRateMonitorId;
    public String MonitorData;
    public String AudioPath;
    public String DoctorAsked;
    public String Remark;
    public String DoctorName;
    public String ServiceFee;
    public String PayTime;
    public String TotalServiceFee;
}
