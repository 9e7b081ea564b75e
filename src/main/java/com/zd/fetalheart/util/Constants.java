/*
 * Static app-wide values: a 120-unit record length, a shared mutable calendar, and the recording
 * folder path, which calls YYQApp.getInstance() when the class first loads.
 */
package com.zd.fetalheart.util;

import android.os.Environment;

import com.example.android_mzsz.frame.application.YYQApp;

import java.util.Calendar;

public class Constants {
    private Constants() {
    }

    public static final long RECORD_TIME = 60 * 2;
    public static Calendar PREGNANT = Calendar.getInstance();  //预产期

    public static String TAIXIN = "taixin"; // 下载文件根目录
    public static String FH_CACHE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + YYQApp.getInstance().getPackageName() + "/" + TAIXIN; // 录音文件目录
}
