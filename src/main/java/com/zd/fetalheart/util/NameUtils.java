/*
 * Encodes a RecordBean into an underscore-separated file name and parses such names back; rename
 * moves a recording's .mp3 and .fhr pair to a new name. setName writes eleven fields: type letter,
 * WomanId, MobileTel, IdentityCardNo, WomanName, DeviceCode, PregnancyDays, FetalCount, Duration,
 * AverageHeartRate and the monitor time in milliseconds.
 */
package com.zd.fetalheart.util;

import android.text.TextUtils;

import com.example.android_mzsz.frame.utils.DateUtils;
import com.zd.fetalheart.bean.RecordBean;

import java.io.File;
import java.text.ParseException;

public class NameUtils {

    /**
     * Replaces '_' inside WomanName and DeviceCode so those fields cannot add separators; the
     * other fields are appended unescaped.
     */
    public static String filter_ = "%5F";

    public static String setName(RecordBean bean) {
        String name = null;

        // A switch on a null String throws, so RentalType must be set.
        switch (bean.RentalType) {
            case "1":
                name = setName("s", bean);
                break;
            case "2":
                name = setName("b", bean);
                break;
            default:
                name = setName("h", bean);
                break;
        }
        return name;
    }

    public static String setName(String type, RecordBean b) {
        StringBuilder builder = new StringBuilder();
        builder.append(type);
        builder.append("_");
        builder.append(b.WomanId);
        builder.append("_");
        builder.append(b.MobileTel);
        builder.append("_");
        builder.append(b.IdentityCardNo);
        builder.append("_");
        builder.append(filter_(b.WomanName));
        builder.append("_");
        builder.append(filter_(b.DeviceCode));
        builder.append("_");
        builder.append(b.PregnancyDays);
        builder.append("_");
        builder.append(b.FetalCount);
        builder.append("_");
        builder.append(b.Duration);
        builder.append("_");
        builder.append(b.AverageHeartRate);
        builder.append("_");
        try {
            long time = DateUtils.stringToLong(b.MonitorTime, "yyyy-MM-dd HH:mm:ss");
            builder.append(time);
        } catch (Exception e) {
            // An unparseable MonitorTime becomes "000000", which parseName reads back as 0 ms.
            builder.append("000000");
        }
        return builder.toString();
    }

    public static RecordBean parseName(String name) {
        RecordBean bean = new RecordBean();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String[] split = name.split("_");
        if (split.length < 10) {
            return null;
        }
        // Letters map back to types: h to 3, s to 1, anything else to 2. Because setName writes h
        // for every type other than 1 and 2, a type such as "4" comes back as "3".
        switch (split[0]) {
            case "h":
                bean.RentalType = "3";
                break;
            case "s":
                bean.RentalType = "1";
                break;
            default:
                bean.RentalType = "2";
                break;
        }

        bean.WomanId = split[1];
        bean.MobileTel = split[2];
        bean.IdentityCardNo = split[3];

        // For example, the name "a_b" was stored as "a%5Fb" and comes back as "a_b".
        bean.WomanName = restore_(split[4]);
        bean.DeviceCode = restore_(split[5]);

        // Non-numeric text here throws NumberFormatException, which is not caught in this method.
        bean.PregnancyDays = Integer.valueOf(split[6]);
        bean.FetalCount = Integer.valueOf(split[7]);
        bean.Duration = Integer.valueOf(split[8]);
        // Eleven parts put the heart rate at index 9 and the time at 10; any other count of at
        // least 10 takes index 9 as the time and leaves AverageHeartRate unset.
        if (split.length == 11) {
            bean.AverageHeartRate = Integer.valueOf(split[9]);
            bean.milTime = Long.valueOf(split[10]);
            try {
                bean.MonitorTime = DateUtils.longToString(Long.valueOf(split[10]), "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            bean.milTime = Long.valueOf(split[9]);
            try {
                bean.MonitorTime = DateUtils.longToString(Long.valueOf(split[9]), "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return bean;
    }

    private static String filter_(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        return value.replace("_", filter_);
    }

    private static String restore_(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        return value.replace(filter_, "_");
    }

    public static String rename(String oldName, String newName) {
        String path = Constants.FH_CACHE + "/";
        String oldPath_mp3 = path + oldName + Utils.MP3_SUFFIX;
        String oldPath_fhr = path + oldName + Utils.MANUAL_SUFFIX;

        File file_mp3 = new File(oldPath_mp3);
        File file_fhr = new File(oldPath_fhr);
        // Renames only when both files exist, ignores the renameTo results, and returns newName
        // whatever happened.
        if (file_mp3.exists() && file_fhr.exists()) {
            String newPath_mp3 = path + newName + Utils.MP3_SUFFIX;
            String newPath_fhr = path + newName + Utils.MANUAL_SUFFIX;
            file_mp3.renameTo(new File(newPath_mp3));
            file_fhr.renameTo(new File(newPath_fhr));
        }
        return newName;
    }
}
