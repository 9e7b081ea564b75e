/*
 * One pop-up notice: title, content, start and end dates of its display window, rate, status and
 * result, all kept as strings. Each field carries a Gson @SerializedName giving its uppercase key.
 * The Java names can therefore change freely, but the keys must stay exactly as written, including
 * the spelling UPATE_DATE.
 */
package com.example.android_mzsz.frame.bean.common;

import com.google.gson.annotations.SerializedName;

public class SystemTipBean {


    /**
     * SYS_ID : 0
     * POP_TITLE : 通知公告
     * POP_CONTENT : 请问输入入口
     * POP_START_DATE : 2017-02-21
     * POP_END_DATE : 2017-03-31
     * POP_RATE : 1
     * CREATE_DATE : 2017-02-27
     * UPATE_DATE : 2017-02-27
     * STATUS : 0
     * POP_RESULT : 0
     */

    @SerializedName("SYS_ID")
    public String sYS_ID;
    @SerializedName("POP_TITLE")
    public String pOP_TITLE;
    @SerializedName("POP_CONTENT")
    public String pOP_CONTENT;
    @SerializedName("POP_START_DATE")
    public String pOP_START_DATE;
    @SerializedName("POP_END_DATE")
    public String pOP_END_DATE;
    @SerializedName("POP_RATE")
    public String pOP_RATE;
    @SerializedName("CREATE_DATE")
    public String cREATE_DATE;
    @SerializedName("UPATE_DATE")
    public String uPATE_DATE;
    @SerializedName("STATUS")
    public String sTATUS;
    @SerializedName("POP_RESULT")
    public String pOP_RESULT;
}
