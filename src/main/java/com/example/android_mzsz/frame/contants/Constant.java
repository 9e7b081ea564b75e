/*
 * Gathers app-wide values: service keys, resource IDs, integer codes, key names and file paths.
 * The paths and package name are computed when the class is first loaded, from
 * YYQApp.getInstance() and FileUtils. So the first use of Constant needs the application instance
 * to exist, and later changes to the inputs do not update them.
 */
package com.example.android_mzsz.frame.contants;

import android.os.Environment;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.application.YYQApp;

public class Constant {

    public static String about_bottom_content = "国家卫生健康委员会";
    public static String bugly_id = "YOUR_BUGLY_APP_ID";
    public static String umeng_key = "YOUR_UMENG_KEY";
    public static String wx_app_id = "YOUR_WX_APP_ID";
    public static String AppSecret = "YOUR_APP_SECRET";
    /**
     * These are R.mipmap and R.string resource IDs, not images or text; resolve them through a
     * Context.
     */
    public static int icon_share = R.mipmap.icon_share;
    public static int app_logo = R.mipmap.icon_logo;
    public static int app_name = R.string.app_name_a;

    /**
     * 百度推送api_Key
     */
    public static String PUSH_API_KEY = "YOUR_BAIDU_PUSH_API_KEY";
    /**
     * 百度key
     */
    public static String baidu_key = "YOUR_BAIDU_PUSH_API_KEY";
    public static final String PUSH_USER_ID = "userId";
    public static final String PUSH_CHANNEL_ID = "channelId";
    /**
     * Activity返回码
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * The integer codes below fall in separate ranges (1–4, 11–24, 101–109, 201–218), so no two
     * share a value and one switch can tell them apart.
     */
    public static final int MZSC_READY = 1;
    public static final int MZSC_PRE = 2;
    public static final int MZSC_BABY = 3;
    public static final int MZSC_CHAPTER = 4;

    public static final int HEALTH_READY_WEIGHT = 11;
    public static final int HEALTH_SELF_REPORT = 12;
    public static final int HEALTH_CYCLE_HEAT = 13;
    public static final int HEALTH_CHECK_REPORT = 14;
    public static final int HEALTH_FETAL_MOVEMENT = 15;
    public static final int HEALTH_VACCINATION = 16;
    public static final int HEALTH_CHILD_REPORT = 17;
    public static final int HEALTH_FAMILY_SAFETY = 18;
    public static final int HEALTH_WEIGHT_MONITOR = 19;
    public static final int HEALTH_WEIGHT_MONITOR_DATA = 20;
    public static final int HEALTH_RS_MANAGER = 21;
    public static final int HEALTH_FETAL = 22;
    public static final int SUGAR_MONITOR_DATA = 23;
    public static final int XHDB_MONITOR_DATA = 24;

    public static final int TEETHING_REPORT = 101; //乳牙检查
    public static final int FAMILY_TREE = 102; //家谱病症
    public static final int DEVELOPMENT_PROCESS = 103; //生长进度
    public static final int FEEDING_RECOMMENDATIONS = 104; //喂养建议

    public static final int IDENTIFICATION_ABNORMAL = 105; //进行异常识别
    public static final int FOLIC_ACID_TO_REMIND = 106; //服用叶酸提醒
    public static final int YUN_FU_RI_JI = 107; //孕妇日记
    public static final int YUN_FU_XUE_XIAO = 108; //孕妇学校
    public static final int YI_YU_PING_GU = 109;

    /**
     * Each item n has value 200 + n; for example, NX_ITEM_7 is 207.
     */
    public static final int NX_ITEM_1 = 201;
    public static final int NX_ITEM_2 = 202;
    public static final int NX_ITEM_3 = 203;
    public static final int NX_ITEM_4 = 204;
    public static final int NX_ITEM_5 = 205;
    public static final int NX_ITEM_6 = 206;
    public static final int NX_ITEM_7 = 207;
    public static final int NX_ITEM_8 = 208;
    public static final int NX_ITEM_9 = 209;
    public static final int NX_ITEM_10 = 210;
    public static final int NX_ITEM_11 = 211;
    public static final int NX_ITEM_12 = 212;
    public static final int NX_ITEM_13 = 213;
    public static final int NX_ITEM_14 = 214;
    public static final int NX_ITEM_15 = 215;
    public static final int NX_ITEM_16 = 216;
    public static final int NX_ITEM_17 = 217;
    public static final int NX_ITEM_18 = 218;




    public static final String PACKAGE_NAME = YYQApp.getInstance().getPackageName();
    /**
     * Takes the parent directory of the "yyq" database file and appends "/", so it names the
     * folder rather than the database file itself.
     */
    public static final String DB_PATH = YYQApp.getInstance().getDatabasePath("yyq").getParent() + "/";//数据库存放路径

    /**
     * 缓存目录
     */
    public static String CACHE_ROOT = FileUtils.getDataPath() + "cache/";
    /**
     * Built from FileUtils.getDataCachePath(), independently of CACHE_ROOT.
     */
    public static final String CACHE_APK_DOWNLOAD = FileUtils.getDataCachePath() + "/cache/apk/";
    /**
     * These paths copy CACHE_ROOT's value once at class initialization; CACHE_ROOT is not final,
     * but reassigning it later does not change them.
     */
    public static final String CACHE_APK = CACHE_ROOT + "apk/";
    /**
     * CACHE_IMAGE, CACHE_HTML_PAGE and CACHE_HTML_DATA lack the trailing slash the other
     * directories have, so callers must add a separator before a file name.
     */
    public static final String CACHE_IMAGE = CACHE_ROOT + "image";
    public static final String CACHE_VIDEO = CACHE_ROOT + "video/";
    public static final String CACHE_HTML_PAGE = CACHE_ROOT + "html/page";
    public static final String CACHE_HTML_DATA = CACHE_ROOT + "html/database";

    public static final String CACHE_FETAL_HEART = CACHE_ROOT + "fh/";
    public static final String CACHE_FILE = CACHE_ROOT + "file/";

    public static final String TYPE_YYQ = "yyq";
    public static final String TYPE_JSFY = "jsfy";
    public static final String TYPE_MZSC = "mzsc";

    public static final String REQUEST_CONTENT = "requestContent";


}
