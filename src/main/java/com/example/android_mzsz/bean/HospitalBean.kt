/*
 * Holds one institution record shown and returned by DialogJGAdapter.
 */
package com.example.android_mzsz.bean

data class HospitalBean constructor(
    var SYS_ID: String,
    var WomanId: String,
    var OrganId: String,
    var OrganName: String,
    var IsDefault: String,
    var CreateTime: String,
    var LastTime: String
)
