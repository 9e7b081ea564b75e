/*
 * Latest records: fetal movement date and count, weight, next check date and a weight result code,
 * all strings. The sample shows that the count can be null.
 */
package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;

public class DtRecordBean extends BaseBean {
    /**
     * FetalMovementRecordDate : 2016-11-09
     * FetalMovementCount : null
     * Weight : 60
     * NextCheckDate : 2016-10-27
     * WeightResult : 2
     */

    public String FetalMovementRecordDate;
    public String FetalMovementCount;
    public String Weight;
    public String NextCheckDate;
    public String WeightResult;
}
