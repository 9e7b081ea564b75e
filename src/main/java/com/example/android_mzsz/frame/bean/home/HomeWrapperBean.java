/*
 * Collects home-screen data as lists of hospitals, banners, knowledge, reminders, services,
 * messenger items, tips, records, user info, category tags and local messages, plus single
 * report-status, handbook and pregnancy-info objects. HomeBean uses banner, customService and
 * pregnantMessager where this class uses banners, serviceList and messenger. This class has no
 * user, hotArticle or myHospital, and adds type, organList and the three single objects. Unset
 * members stay null.
 */
package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;
import com.example.android_mzsz.frame.bean.article.HomeZSArticleBean;
import com.example.android_mzsz.frame.bean.hospital.BannerBean;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.bean.hospital.OrganizationServiceBean;
import com.example.android_mzsz.frame.bean.hospital.weight.PregnantInfoBean;
import com.example.android_mzsz.frame.bean.report.HealthBookReportStatusBean;
import com.example.android_mzsz.frame.bean.user.MyHandbooksBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;

import java.util.ArrayList;

/**
 * 首页请求数据封装类
 */
public class HomeWrapperBean extends BaseBean {
    /**
     * Plain int with no check in this class, so values other than 0 and 1 are not rejected.
     */
    public int type;    //标记当前类型，0：未绑定用户，1：已绑定用户
    public ArrayList<OrganBean> organList;//可服务的医院列表
    public ArrayList<BannerBean> banners;                            // Banner信息
    public ArrayList<KnowledgeBean> dtKnowledge;                     // 热门孕育知识
    public ArrayList<RemindBean> vaccineRemind;                     // 疫苗提醒
    public ArrayList<OrganizationServiceBean> serviceList;        // 组织向导
    public ArrayList<MessengerBean> messenger;               // 孕妇服务信息
    public ArrayList<TipBean> dtTip; // 严重程度提示，获得孕妇几分钟胎动和胎重信息
    public ArrayList<DtRecordBean> dtRecord; // 最近一次参加几分钟胎动和最近一次称体重的日期
    public ArrayList<RemindBean> womanCheckRemind; // 孕妇待检测提醒
    public ArrayList<RemindBean> childCheckRemind; // 宝宝待检测提醒
    public ArrayList<UserInfoBean> dtUserInfo; // 获得当前预孕妇信息
    public ArrayList<HomeZSArticleBean> articleType;//展示孕期保健文章分类标签(医院优生专区)
    public HealthBookReportStatusBean reportStatusBean;//获取孕妇的报告状态
    public MyHandbooksBean bookBean;  //获取孕妇母子手册信息
    public PregnantInfoBean preInfoBean;//获取孕妇怀孕相关信息
    public ArrayList<DtLocalMessage> dtLocalMessage; // 本地消息
}
