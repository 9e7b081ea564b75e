/*
 * One configured service item for a district, with its icon, page URL and use flag; every value is
 * a string, so callers interpret IsUse.
 */
package com.example.android_mzsz.frame.bean.hospital;

import com.example.android_mzsz.frame.base.BaseBean;

public class OrganizationServiceBean extends BaseBean {

    public String ConfigId;
    public String DistrictNo;
    public String DistrictFullName;
    public String ItemType;
    public String ItemId;
    public String ItemName;
    public String IconPath;
    public String PageUrl;
    public String IsUse;

}
