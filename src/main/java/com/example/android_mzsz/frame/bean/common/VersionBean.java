package com.example.android_mzsz.frame.bean.common;

import com.example.android_mzsz.frame.base.BaseBean;

public class VersionBean extends BaseBean {

    /**
     * AppName : iOS
     * AppType : 1
     * Version : 1.0.0
     * Size : 25.1
     * Url : https://update.example/mzsz_ios
     * CreateTime : 2016-07-09 18:00:00
     * UpdateType : 1
     * Descriptions : null
     * AppVersionId : 9
     * IsForcedUpdating : false
     */

    public String AppName;
    public String AppType;
    public String Version;
    public String Size;
    public String Url;
    public String CreateTime;
    /**
     * UpdateType and AppVersionId are ints. Version and Size stay strings, like 1.0.0 and 25.1 in
     * the sample.
     */
    public int UpdateType;
    public String Descriptions;
    public int AppVersionId;
    /**
     * A missing key leaves this false.
     */
    public boolean IsForcedUpdating;
}
