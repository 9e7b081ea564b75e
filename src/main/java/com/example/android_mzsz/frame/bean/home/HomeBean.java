/*
 * Aggregates home-screen data: banners, a user record, articles and knowledge, vaccine and check
 * reminders, organisation services, messenger items, fetal tips and records, category tags,
 * hospitals and local messages. Every member is a list except user, which is a single
 * UserInfoBean. Unset members stay null, so readers must null-check them before iterating.
 */
package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;
import com.example.android_mzsz.frame.bean.article.HomeZSArticleBean;
import com.example.android_mzsz.frame.bean.hospital.BannerBean;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.bean.hospital.OrganizationServiceBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;

import java.util.ArrayList;

public class HomeBean extends BaseBean {
    public ArrayList<BannerBean> banner;                            // Banner信息
    public UserInfoBean user;                                       // 用户健康档案,只支持孕妇查询
    public ArrayList<KnowledgeBean> hotArticle;                     // 热门孕育知识
    /**
     * vaccineRemind, womanCheckRemind and childCheckRemind all use RemindBean, so only the field a
     * value sits in tells these reminders apart.
     */
    public ArrayList<RemindBean> vaccineRemind;                     // 疫苗提醒
    public ArrayList<OrganizationServiceBean> customService;        // 组织向导
    public ArrayList<MessengerBean> pregnantMessager;               // 孕妇服务信息
    public ArrayList<TipBean> dtTip; // 严重程度提示，获得孕妇几分钟胎动和胎重信息
    public ArrayList<DtRecordBean> dtRecord; // 最近一次参加几分钟胎动和最近一次称体重的日期
    public ArrayList<RemindBean> womanCheckRemind; // 孕妇待检测提醒
    public ArrayList<KnowledgeBean> dtKnowledge; // 最新孕育知识资讯
    public ArrayList<RemindBean> childCheckRemind; // 宝宝待检测提醒
    public ArrayList<UserInfoBean> dtUserInfo; // 获得当前预孕妇信息
    public ArrayList<HomeZSArticleBean> articleType;//展示孕期保健文章分类标签(医院优生专区)
    public ArrayList<OrganBean> myHospital; // 我的医院
    public ArrayList<DtLocalMessage> dtLocalMessage; //消息

}
