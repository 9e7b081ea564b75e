/*
 * Holds a keyword with its search type, SYS_ID, WomanId and two time strings.
 */
package com.example.android_mzsz.bean

data class SearchKey(
    var SYS_ID: String,
    var WomanId: String,
    var SearchType: String,
    var KeyWord: String,
    var CreateTime: String,
    var LastTime: String,
)
