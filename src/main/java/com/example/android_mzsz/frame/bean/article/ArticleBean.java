/*
 * Holds one collected-article record: a record id, a user id, a collection type, the article's id,
 * name and type, and a creation time. Each field is private and has one plain getter and one plain
 * setter. The capitalised field names are spelled exactly like the keys in the class comment's
 * sample. Anything that matches keys to fields by name would stop filling a field if it were
 * renamed.
 */
package com.example.android_mzsz.frame.bean.article;

import com.example.android_mzsz.frame.base.BaseBean;

public class ArticleBean extends BaseBean {
    /**
     * SYS_ID : 277
     * UserId : 6
     * CollectionType : 3
     * ArticleId : e67d3abd75614165b0d9b9c2630ffaf0
     * ArticleName : 孕晚期如何正确看宫高?
     * ArticleType : 6
     * CreateTime : 2016-10-21
     */
    private String SYS_ID;
    private String UserId;
    /**
     * This is the only numeric field, while the id-like values above stay strings. A non-numeric
     * value for this key therefore cannot be held here.
     */
    private int CollectionType;
    private String ArticleId;
    private String ArticleName;
    private String ArticleType;
    /**
     * Kept as raw text; nothing in this class parses or checks the date format.
     */
    private String CreateTime;

    public String getSYS_ID() {
        return SYS_ID;
    }

    public void setSYS_ID(String SYS_ID) {
        this.SYS_ID = SYS_ID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getCollectionType() {
        return CollectionType;
    }

    public void setCollectionType(int CollectionType) {
        this.CollectionType = CollectionType;
    }

    public String getArticleId() {
        return ArticleId;
    }

    public void setArticleId(String ArticleId) {
        this.ArticleId = ArticleId;
    }

    public String getArticleName() {
        return ArticleName;
    }

    public void setArticleName(String ArticleName) {
        this.ArticleName = ArticleName;
    }

    public String getArticleType() {
        return ArticleType;
    }

    public void setArticleType(String ArticleType) {
        this.ArticleType = ArticleType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
