/*
 * An institution record with its codes, district, address, contact and image fields. IS_BIND is an
 * int while IsDefault is a String, so the two flags are compared differently. IsMyOrgan and
 * IsMyBindHospital start at 1 and 0 unless overwritten.
 */
package com.example.android_mzsz.frame.bean.hospital;

import com.example.android_mzsz.frame.base.BaseBean;

public class OrganBean extends BaseBean {

    public String OrganId;
    public String OrganName;
    public String DistrictNo;
    public String DistrictFullName;
    public String Address;
    public String Grade;
    public String ContactTel;
    public String BUSINESS_ROLE;
    public int IS_BIND;
    public String IsDefault;
    public String TypeImage;
    public String ImagePath;
    public String OrganCode;//机构代码

    public int IsMyOrgan = 1;//默认是我的机构 0-不是 1-是
    public int IsMyBindHospital = 0;//默认是我没有绑定的医院 0-不是 1-是

}
