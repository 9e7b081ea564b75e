/*
 * Resolves app-private storage paths and creates directories on demand. It prefers external app
 * storage and falls back to internal storage when the external directory is null.
 */
package com.example.android_mzsz.frame.contants;

import com.example.android_mzsz.frame.application.YYQApp;

import java.io.File;

/**
 * 应用的数据目录
 */
public class FileUtils {
    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so the internal files
     * directory is used instead.
     */
    private static File dataDir() {
        File dir = YYQApp.getInstance().getExternalFilesDir(null);
        return dir != null ? dir : YYQApp.getInstance().getFilesDir();
    }

    /**
     * 数据目录，以"/"结尾
     */
    public static String getDataPath() {
        return dataDir().getAbsolutePath() + "/";
    }

    /**
     * 缓存目录，不以"/"结尾
     */
    public static String getDataCachePath() {
        File dir = YYQApp.getInstance().getExternalCacheDir();
        return (dir != null ? dir : YYQApp.getInstance().getCacheDir()).getAbsolutePath();
    }

    /**
     * 建好目录(含上级)
     */
    public static File getDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
