/*
 * One news item read by Gson through @SerializedName keys; CreateTime, LastTime and IsShow arrive
 * as strings, so date parsing or visibility checks happen in the caller.
 */
package com.example.android_mzsz.frame.bean.hospital;

import com.google.gson.annotations.SerializedName;

public class HospitalNewsBean{

    @SerializedName("SYS_ID")
    public String sYS_ID;
    @SerializedName("Title")
    public String title;
    @SerializedName("Content")
    public String content;
    @SerializedName("CreateTime")
    public String createTime;
    @SerializedName("LastTime")
    public String lastTime;
    @SerializedName("OrganId")
    public String organId;
    @SerializedName("IsShow")
    public String isShow;


}
