/*
 * Gson fills these lower-case fields from the capitalised JSON keys named in @SerializedName, so
 * the annotation value, not the field name, must match the payload.
 */
package com.example.android_mzsz.frame.bean.hospital;

import com.google.gson.annotations.SerializedName;

public class HospitalDoctorBean {

    @SerializedName("DoctorId")
    public String doctorId;
    @SerializedName("DoctorName")
    public String doctorName;
    @SerializedName("DeptName")
    public String deptName;
    @SerializedName("DeptName1")
    public String deptName1;
    @SerializedName("Position")
    public String position;
    @SerializedName("IconPath")
    public String iconPath;
}
