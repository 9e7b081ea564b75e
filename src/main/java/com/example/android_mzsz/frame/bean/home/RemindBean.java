/*
 * One vaccination or check reminder: dates, key point, vaccine and item names, dose count and item
 * id, all kept as strings. Gson @SerializedName ties each camel-case field to its capitalised key.
 * The keys must match exactly, while the Java names can be renamed without effect.
 */
package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class RemindBean extends BaseBean {

    /**
     * InoculationDate : 2016-07-27
     * ItemKeypoint : 青春痘疫苗
     * VaccineName : 无
     * CurrentVaccinationTimes : 1
     * ItemName : 青春期
     * ItemId : 1105
     * CheckDate : null
     */

    @SerializedName("InoculationDate")
    public String inoculationDate;
    @SerializedName("ItemKeypoint")
    public String itemKeypoint;
    @SerializedName("VaccineName")
    public String vaccineName;
    @SerializedName("CurrentVaccinationTimes")
    public String currentVaccinationTimes;
    @SerializedName("ItemName")
    public String itemName;
    @SerializedName("ItemId")
    public String itemId;
    @SerializedName("CheckDate")
    public String checkDate;
}
