package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;

public class KnowledgeBean extends BaseBean {

    /**
     * ArticleId : a75ced841e8a4d4e98f089e03b0eae84
     * ParentTypeId : 60d541b2d4204482a8abf5456b9d72f9
     * ArticleTitle : 孕晚期不宜吃哪些食物？
     * ArticleSubject : 总说老婆怀孕期间会发胖，怎么办？
     * ArticleImage : http://203.0.113.10:8000/mkhcxdepEcTFEjRetU4%3d/
     * ArticleContent : 孕晚期孕妇为储备生产时所需能量，吸收营养多而快，容易有过胖倾向，胎儿也会过大。
     * SortIndex : 100
     * IsShow : True
     * ReadCount : 10037
     * CreateTime : 2016-06-04T19:23:00
     * IsCollection : 1
     */

    public String ArticleId;
    public String ParentTypeId;
    public String ArticleTitle;
    public String ArticleSubject;
    /**
     * The sample shows a full URL here, unlike the relative TypeImage in HomeZSArticleBean.
     */
    public String ArticleImage;
    public String ArticleContent;
    public String SortIndex;
    /**
     * IsShow arrives as the text True in the sample. Compare it as a string, not as a boolean.
     */
    public String IsShow;
    public String ReadCount;
    public String CreateTime;
    public int IsCollection; // 0：未收藏 1：收藏
}
