/*
 * One handbook summary in a user's list; every value, including CountdownDays, PreWeight, Height
 * and Status, is a string, so numeric use needs parsing.
 */
package com.example.android_mzsz.frame.bean.user;

import com.example.android_mzsz.frame.base.BaseBean;

public class MyHandbooksBean extends BaseBean {

    public String BookId;
    public String ExpectedDate;
    public String ChildBirthday;
    public String CountdownDays;
    public String Timespan;
    public String NickName;
    public String Sex;
    public String PreWeight;
    public String LastMenseDate;
    public String Height;
    public String Status;
    public String IconPath;
    public String IsDefault;
}
