package com.example.android_mzsz.bean

/**
 * 文章--内容
 */
data class ArticleBean constructor(
    var rowNumber: Int,
    var SYS_ID: String,
    var ArticleTitle: String,
    var ArticleSubject: String,
    var ArticleTypeId: String,
    var TypeName: String,
    var TotalCount: String
)
