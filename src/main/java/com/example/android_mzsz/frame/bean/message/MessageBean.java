/*
 * One message category summary: int type id, sort index and NewCount, boolean IsVisible and
 * IsOpen, and text for name, remark, image and times.
 */
package com.example.android_mzsz.frame.bean.message;

import com.example.android_mzsz.frame.base.BaseBean;

public class MessageBean extends BaseBean {
    public int MessageTypeId;
    public String MessageTypeName;
    public String Remark;
    public String ImagePath;
    public int SortIndex;
    public boolean IsVisible;
    public boolean IsOpen;
    public int NewCount;
    public String CreateTime;
    public String TimaSpan;
}
