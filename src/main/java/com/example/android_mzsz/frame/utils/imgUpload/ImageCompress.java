/*
 * Prepares an image for upload. fileToBitmap decodes a file at a power-of-two sample size so its
 * long side is at most 800 pixels. Bitmap2StrByBase64 JPEG-encodes a bitmap at quality 80 and
 * returns Base64 without line breaks, or an empty string for null.
 */
package com.example.android_mzsz.frame.utils.imgUpload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 上传前压缩图片
 */
public class ImageCompress {
    private static final int MAX_SIDE = 800;

    /**
     * 按长边不超过 800 像素采样读入
     */
    public static Bitmap fileToBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass decodes only the bounds, so no pixels are allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Example: for 3000x2000, 3000/2 = 1500 and 3000/4 = 750, so sample ends at 4 and the
        // bitmap is about 750x500.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * JPEG(质量80)后 base64
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
