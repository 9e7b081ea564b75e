/*
 * Carries an organ's id and name plus a doctor's id, name and department id.
 */
package com.example.android_mzsz.bean

data class SaoHospital(
    var organName: String,
    var organId: String,
    var doctorId: String,
    var doctorName: String,
    var deptId: String,
)
