/*
 * Label entry with its id, name and a selection flag that defaults to false.
 */
package com.example.android_mzsz.frame.bean.common

data class TagBean(var SYS_ID: String, var LabelName: String,var select:Boolean=false)
