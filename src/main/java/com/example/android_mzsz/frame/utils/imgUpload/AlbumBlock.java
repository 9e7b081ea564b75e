/*
 * Starts the camera, gallery picker and crop screens for an avatar, keeping output paths in
 * preferences so the result handler can find them. Capture and crop each create a new timestamped
 * jpg in the app's external pictures directory, or the internal files directory when that is
 * unavailable. They store its path and hand other apps a FileProvider Uri with read and write
 * grants. Request codes 1001 to 1003 tell onActivityResult which step returned, and a missing
 * handler app is reported with a toast.
 */
package com.example.android_mzsz.frame.utils.imgUpload;

import android.app.Activity;
import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;

import java.io.File;

/**
 * 头像：拍照(1001)、相册(1002)、裁剪(1003)
 */
public class AlbumBlock {
    public static final int REQUEST_CAPTURE = 1001;
    public static final int REQUEST_PICK = 1002;
    public static final int REQUEST_CROP = 1003;
    /**
     * Preferences key for the capture path, read back by getPhotoPath.
     */
    private static final String PHOTO_PATH = "photo_path";

    private static File newImageFile(Context context, String prefix) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    public static Uri getImageContentUri(Context context, File file) {
        if (!file.exists()) {
            return null;
        }
        // Returns null for a missing file, while capture and crop build their Uri for a file not
        // yet written.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * 拍照，照片路径存起来，拍完用 getPhotoPath 取
     */
    public static void doActionImageCapture(Activity activity) {
        File file = newImageFile(activity, "photo_");
        // The path is saved before launching because the camera writes to EXTRA_OUTPUT and returns
        // no path, and preferences outlive the activity if it is recreated meanwhile.
        PreferencesUtils.putString(activity, PHOTO_PATH, file.getAbsolutePath());
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(activity, intent, REQUEST_CAPTURE);
    }

    public static String getPhotoPath(Context context) {
        return PreferencesUtils.getString(context, PHOTO_PATH);
    }

    public static void doActionPick(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(activity, intent, REQUEST_PICK);
    }

    /**
     * 裁剪成正方形，结果文件路径存在 CAPTURE_PHOTO_PATH
     */
    public static void doActionCrop(Activity activity, Uri uri) {
        File out = newImageFile(activity, "crop_");
        // Saved under CAPTURE_PHOTO_PATH, a different key from PHOTO_PATH, so after cropping a
        // fresh photo both the original and the crop can be read.
        PreferencesUtils.putString(activity, PreferencesUtils.CAPTURE_PHOTO_PATH, out.getAbsolutePath());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false the crop app writes to the output Uri instead of returning a
        // bitmap inside the result intent.
        intent.putExtra("return-data", false);
        Uri outUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // The grant flags cover Uris in data and ClipData but not in extras, so putting the output
        // Uri in ClipData lets the crop app write to it.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outUri));
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(activity, intent, REQUEST_CROP);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastYYQ.makeText("没有可用的应用");
        }
    }
}
