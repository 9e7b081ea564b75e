/*
 * Delegates hashing to MD5.hexdigest and returns its hex string unchanged.
 */
package com.example.android_mzsz.frame.utils.md5;

import com.zd.fetalheart.util.MD5;

/**
 * 密码摘要，32位小写十六进制，调用方自行转大写
 */
public class Md5Util {
    public static String MD5(String text) {
        return MD5.hexdigest(text);
    }
}
