/*
 * Encrypts strings with AES and decrypts them back, using one fixed cipher transformation.
 * Ciphertext is Base64 text, or upper-case hex in the three-argument encrypt. Each encrypt or
 * decrypt method catches any exception, prints its stack trace and returns null, so callers must
 * handle a null result.
 */
package com.example.android_mzsz.frame.network2;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESCipher {
    /**
     * ECB mode with PKCS7 padding. The key bytes are taken straight from the key string's UTF-8
     * form, so that form must be 16, 24 or 32 bytes long, or init throws and the method returns
     * null.
     */
    private static final String CipherMode = "AES/ECB/PKCS7Padding";

    public static String encrypt(String secretKey, String content) {
        try {
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String secretKey, String content) {
        try {
            // The input's default-charset bytes are Base64-decoded first. Malformed Base64, a
            // wrong key or bad padding all end in the catch and give null.
            byte[] encryptedWithoutB64 = Base64.decode(content.getBytes(), Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES"));
            byte[] orignalBytes = cipher.doFinal(encryptedWithoutB64);
            return new String(orignalBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same cipher and UTF-8 input as the two-argument encrypt, but returns the ciphertext
     * through toHex instead of Base64.
     */
    public static String encrypt(String secretKey, String context, String charsetName) {
        try {
            Cipher cipher = Cipher.getInstance(CipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES"));
            byte[] encryptedBytes = cipher.doFinal(context.getBytes("UTF-8"));
            return toHex(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static final String HEX = "0123456789ABCDEF";

    public static String toHex(byte[] buf) {
        if (buf == null) return "";
        // The buffer holds two characters per byte. A null buffer returns an empty string instead
        // of throwing.
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) appendHex(result, buf[i]);
        return result.toString();
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // Shifting and masking pick the high nibble and then the low nibble. The 0x0f mask removes
        // sign extension, so byte -1 (0xFF) becomes "FF".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }
}
