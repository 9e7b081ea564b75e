/*
 * Holds two independent checks. isRoot reports true as soon as any file from a fixed list of su
 * binary and Superuser locations exists. pwLevel accepts a password only when it is at least eight
 * characters long and has both a letter and a digit.
 */
package com.example.android_mzsz.frame.utils;

import java.io.File;

/**
 * 运行环境与密码强度检查
 */
public class SafetyUtils {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/app/Superuser.apk", "/data/local/bin/su", "/data/local/xbin/su"};

    /**
     * 设备是否已 root
     */
    public static boolean isRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 密码强度：至少8位，同时含字母和数字时返回 true
     */
    public static boolean pwLevel(String pw) {
        if (pw == null || pw.length() < 8) {
            return false;
        }
        boolean letter = false, digit = false;
        for (char c : pw.toCharArray()) {
            // Example: "abcd1234" sets both flags and passes, while "abcdefgh" has no digit and
            // fails; symbols count toward the length only.
            if (Character.isDigit(c)) {
                digit = true;
            } else if (Character.isLetter(c)) {
                letter = true;
            }
        }
        return letter && digit;
    }
}
