/*
 * Holds one banner entry as public String fields with no logic; dates, sort index, state and URL
 * type all stay raw text, so callers parse them.
 */
package com.example.android_mzsz.frame.bean.hospital;

import com.example.android_mzsz.frame.base.BaseBean;

public class BannerBean extends BaseBean {
    public String SYS_ID;
    public String OrganId;
    public String BannerImage;
    public String BannerName;
    public String BannerSite;
    public String StartDate;
    public String EndDate;
    public String Url;
    public String UrlType;
    public String BannerState;
    public String SortIndex;
    public String CreateTime;
    public String LastTime;
    public String ImagePath;
    public String ImageId;
}
