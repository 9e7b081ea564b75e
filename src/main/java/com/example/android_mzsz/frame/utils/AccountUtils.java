/*
 * Base64-encodes and decodes strings as UTF-8 without line breaks, and maps null input to an empty
 * string.
 */
package com.example.android_mzsz.frame.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 账号与 H5 参数的编码
 */
public class AccountUtils {
    /**
     * 发给服务器的账号(手机号)编码
     */
    public static String accountBase64(String account) {
        if (account == null) {
            return "";
        }
        return Base64.encodeToString(account.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * accountBase64 的逆过程
     */
    public static String stringDecode(String encoded) {
        if (encoded == null) {
            return "";
        }
        // Decoding uses the standard alphabet, so it reverses accountBase64 but not htmlBase64,
        // whose URL-safe output uses - and _ instead of + and /. Malformed input throws
        // IllegalArgumentException.
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * 拼在 H5 地址 value= 后面的参数，编码后可直接放进 url
     */
    public static String htmlBase64(String query) {
        if (query == null) {
            return "";
        }
        return Base64.encodeToString(query.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
