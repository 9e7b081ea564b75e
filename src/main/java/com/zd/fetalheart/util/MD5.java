/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and renders it as 32
 * characters, two per digest byte looked up from hexDigits by nibble, or as the middle 16 of them;
 * a null input yields null.
 */
package com.zd.fetalheart.util;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {

    public static String hexdigest(String source)
    {
        char[] hexDigits = { 48, 49, 50, 51, 52, 53, 54, 55,
                56, 57, 97, 98, 99, 100, 101, 102 };
        String str = null;

        if(source == null)
            return str;

        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(source.getBytes());
            byte[] digestBytes = messageDigest.digest();
            char[] hexChars = new char[32];
            int pos = 0;
            for(int j = 0; j < 16; j++)
            {
                int value = digestBytes[j];
                // >>> binds tighter than &, so this takes bits 4 to 7 of the sign-extended byte:
                // -85 (0xAB) gives 0xA.
                int high = (0xF & value >>> 4);
                hexChars[(pos++)] = hexDigits[high];
                int low = (value & 0xF);
                hexChars[(pos++)] = hexDigits[low];
            }
            str = new String(hexChars);
        } catch(NoSuchAlgorithmException e) {
            Log.e("MD5", e.toString());
        }
        return str;
    }

    public static String hexdigest_16(String info) {
        String byte32 = hexdigest(info);
        if (byte32 == null) {
            return byte32;
        }
        // Characters 8 to 23, which come from digest bytes 4 to 11.
        return byte32.substring(8, 24);
    }
}
