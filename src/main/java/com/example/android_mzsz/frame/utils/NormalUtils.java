/*
 * Validates phone numbers and masks phone and ID numbers for display; short or empty input is
 * returned unchanged.
 */
package com.example.android_mzsz.frame.utils;

import android.text.TextUtils;

/**
 * 手机号、身份证号的校验与打码
 */
public class NormalUtils {
    /**
     * 11位、1开头的手机号
     */
    public static boolean phoneCheck(String phone) {
        // String.matches requires the whole string to match, so extra characters or spaces fail
        // the check.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 138****8000
     */
    public static String phoneMosaic(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        // Keeps the first 3 and last 4 characters with exactly four asterisks between, so a
        // 12-character input hides five characters behind four asterisks.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 只留首尾各4位
     */
    public static String idMosaic(String id) {
        if (TextUtils.isEmpty(id) || id.length() <= 8) {
            return id;
        }
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        // Writes one asterisk per hidden character, so an 18-character ID becomes 4 characters, 10
        // asterisks and 4 characters.
        for (int i = 4; i < id.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(id.substring(id.length() - 4)).toString();
    }
}
