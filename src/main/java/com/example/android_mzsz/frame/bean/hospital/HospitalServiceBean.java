/*
 * A service entry whose constructor sets only the int img and the title; PageUrl, SYS_ID,
 * IconPath, ServiceName and IsMchisURI keep their defaults until assigned.
 */
package com.example.android_mzsz.frame.bean.hospital;

import com.example.android_mzsz.frame.base.BaseBean;

public class HospitalServiceBean extends BaseBean {

    public int IsMchisURI;
    public int img;
    public String title;

    public String PageUrl;
    public String SYS_ID;
    public String IconPath;
    public String ServiceName;

    public HospitalServiceBean(int img, String title) {
        this.img = img;
        this.title = title;
    }


}
