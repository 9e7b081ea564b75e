/*
 * Describes one HTML page to open: its file name, its path and a parameter string.
 */
package com.example.android_mzsz.frame.bean.common;

import com.example.android_mzsz.frame.base.BaseBean;

public class HtmlInfoBean extends BaseBean {
    public String NAME; //html文件名
    public String PATH; //html路径
    public String PARAMS;//参数
}
