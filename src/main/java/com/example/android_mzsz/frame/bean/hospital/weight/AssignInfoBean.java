/*
 * Weight analysis result: text for analysis, result and suggestion, Weight as a string, plus int
 * codes.
 */
package com.example.android_mzsz.frame.bean.hospital.weight;

import com.example.android_mzsz.frame.base.BaseBean;

public class AssignInfoBean extends BaseBean {

    public String Analysis;
    public String Result;
    public String Suggestion;
    public int AnalysisId;
    public String Weight;
    public int BMIType;
    public int WomanStatus;
}
