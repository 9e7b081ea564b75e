/*
 * Carries one int status per handbook report in fields r1 to r28. A field that is never set reads
 * as 0, which is outside the documented 1 to 5 status range.
 */
package com.example.android_mzsz.frame.bean.report;

import com.example.android_mzsz.frame.base.BaseBean;

/**
 * 手册各报告的状态：1待提交 2待审核 3审核不通过 4审核通过 5未填写
 * 孕期自填 r1-r7，儿童自填 r1-r15；孕期检查 r8-r13，儿童检查 r16-r28
 */
public class HealthBookReportStatusBean extends BaseBean {
    public int r1;
    public int r2;
    public int r3;
    public int r4;
    public int r5;
    public int r6;
    public int r7;
    public int r8;
    public int r9;
    public int r10;
    public int r11;
    public int r12;
    public int r13;
    public int r14;
    public int r15;
    public int r16;
    public int r17;
    public int r18;
    public int r19;
    public int r20;
    public int r21;
    public int r22;
    public int r23;
    public int r24;
    public int r25;
    public int r26;
    public int r27;
    public int r28;
}
