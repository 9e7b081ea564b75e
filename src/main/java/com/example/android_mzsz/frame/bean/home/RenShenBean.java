/*
 * Holds a result string and a message, plus a nested GradeBean that pairs a grade with a colour,
 * both as strings.
 */
package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;

public class RenShenBean extends BaseBean {

    /**
     * result : success
     * message : 请尽快挂号，进行超声检查！
     */

    public String result;
    public String message;

    public static class GradeBean extends BaseBean {
        public String grade;//1\2\3
        public String color;//绿\黄\红
    }
}
