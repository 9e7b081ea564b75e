/*
 * One local message entry: id, subject, title and organisation name, all held as strings as in the
 * class comment's sample.
 */
package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;

public class DtLocalMessage extends BaseBean {


    /**
     * SYS_ID : 580
     * ArticleSubject : 消息
     * ArticleTitle : 系统升级
     * OrganName : nu
     */

    public String SYS_ID;
    public String ArticleSubject;
    public String ArticleTitle;
    public String OrganName;
}
