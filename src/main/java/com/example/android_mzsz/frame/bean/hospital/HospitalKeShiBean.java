/*
 * One department record; each @SerializedName value is the JSON key Gson reads into the field
 * below it, and Status stays text.
 */
package com.example.android_mzsz.frame.bean.hospital;

import com.google.gson.annotations.SerializedName;

public class HospitalKeShiBean {

    @SerializedName("SYS_ID")
    public String sYS_ID;
    @SerializedName("DepartName")
    public String departName;
    @SerializedName("DepartIntroduction")
    public String departIntroduction;
    @SerializedName("OrganId")
    public String organId;
    @SerializedName("Status")
    public String status;
}
