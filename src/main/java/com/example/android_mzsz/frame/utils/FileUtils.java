/*
 * Writes base64 data received from a page to disk, and opens a saved PDF in another app through a
 * FileProvider URI. When nothing can open the file, it shows a toast instead.
 */
package com.example.android_mzsz.frame.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 页面传来的文件
 */
public class FileUtils {
    /**
     * 把页面给的 base64 数据(可带 data:...;base64, 前缀)写到 path + ext
     */
    public static boolean saveFile(String path, String data, String ext) {
        if (data == null) {
            return false;
        }
        // Only the text after the first "base64," marker is decoded, so a data-URL prefix is
        // dropped; plain base64 passes through unchanged.
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        File file = new File(path + ext);
        // Creates missing parent directories; the result of mkdirs is not checked, so a failure
        // surfaces as an IOException when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(data, Base64.DEFAULT));
            return true;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 用其他应用打开保存好的发票 pdf
     */
    public static void downloadInvoice(Activity activity, String pdfPath) {
        File file = new File(pdfPath);
        if (!file.exists()) {
            ToastYYQ.makeText("文件保存失败");
            return;
        }
        // The authority is the package name plus .fileprovider and must match a provider declared
        // in the manifest. The read grant lets the chosen app open the content URI.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, "打开文件"));
        } catch (ActivityNotFoundException e) {
            ToastYYQ.makeText("文件已保存到" + pdfPath);
        }
    }
}
