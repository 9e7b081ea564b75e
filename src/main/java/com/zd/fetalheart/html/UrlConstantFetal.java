/*
 * Holds the base addresses read from AddressBlock and the page URLs built on the web address, each
 * ending with the deviceType query.
 */
package com.zd.fetalheart.html;

import com.example.android_mzsz.frame.block.AddressBlock;

/**
 * 胎心监护内嵌网址
 */
public class UrlConstantFetal {

    /**
     * These are evaluated once, when the class initializes. The page URLs below copy FETAL_WEB at
     * that moment, so assigning a new FETAL_WEB later leaves them unchanged.
     */
    public static String URL_SERVICE = AddressBlock.getSA();
    public static String FETAL_WEB = AddressBlock.getWA();
    /**
     * This starts the query string, so any parameter added to these URLs must begin with &, as
     * viewDetail does with UserCode.
     */
    public static String DEVICE_TYPE = "?deviceType=3";

    //怀孕提问框界面
    public static String MONITOR_QUESTIONS = FETAL_WEB + "Area/Monitor/MzscFetalHeartMonitor/AskedQuestions/question.html" + DEVICE_TYPE;
    //开通胎心监护界面
    public static String OPEN_SERVICE = FETAL_WEB + "Area/Monitor/MzscFetalHeartMonitor/OpenService/Introduction.html" + DEVICE_TYPE;
    //我的订单界面
    public static String MONITOR_ORDER = FETAL_WEB + "Area/Monitor/MzscFetalHeartMonitor/MyOrders/List.html" + DEVICE_TYPE;
    //默认开通界面
    public static String MONITOR_OPEN_PAGE = FETAL_WEB + "Area/Monitor/MzscFetalHeartMonitor/OpenService/Main.html" + DEVICE_TYPE;
    //订单详情界面
    public static String ORDER_DETAIL = FETAL_WEB + "Area/Monitor/MzscFetalHeartMonitor/MyOrders/OrderDetail.html" + DEVICE_TYPE;
    //胎心详情
    public static String MONITOR_DETAIL = FETAL_WEB + "Area/Monitor/MzscFetalHeartMonitor/MonitorDetail/detail.html" + DEVICE_TYPE;
    //安全评估
    public static String SAFETY_EVALUATION = FETAL_WEB + "Area/Information/SecurityEvaluation/List.html" + DEVICE_TYPE;
    //生长与促进
    public static String GROWTH_PROMOTE = FETAL_WEB + "/Area/Information/GrowthAndPromote/list.html" + DEVICE_TYPE;
    public static String FEEDING_AND_SLEEP = FETAL_WEB + "/Area/Information/FeedingAndSleep/list.html" + DEVICE_TYPE;
    //孕期检查
    public static String PREGNANCY_CHECK = FETAL_WEB + "/Area/Information/PregnancyCheck/List.html" + DEVICE_TYPE;
}
