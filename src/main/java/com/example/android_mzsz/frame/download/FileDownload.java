/*
 * Downloads an APK through the system DownloadManager and installs it only when its signatures
 * match the running app. download enqueues the request, records the task id and the expected local
 * path, and registers one completion receiver. Each completion broadcast runs checkDownloadStatus
 * on that task: success unregisters and installs, failure unregisters, and other states only log.
 * installAPK deletes a file whose package or signatures differ, and otherwise opens the installer
 * on a file URI.
 */
package com.example.android_mzsz.frame.download;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.utils.LogUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Describe：下载文件
 */
public class FileDownload {
    private DownloadManager downloadManager;
    private String downloadPath;
    private ProgressDialog dialog;
    private Context mContext;
    private long mTaskId;
    private boolean mReceiverRegistered;
    private static final int SUCCESS = 1;
    private static final int FAILURE = 2;

    public FileDownload(Context context) {
        this.mContext = context;
    }

    public void download(String dirType, String fileName, String url) {
        // The install step reads this path, so CACHE_APK must name the same file that dirType and
        // fileName place in the external public directory.
        this.downloadPath = Constant.CACHE_APK + fileName;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(dirType, fileName);

        downloadManager = (DownloadManager) mContext.getSystemService(
                Context.DOWNLOAD_SERVICE);
        // Each call overwrites mTaskId, so only the latest task is checked.
        mTaskId = downloadManager.enqueue(request);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mTaskId);

        // The flag keeps a second download call from registering the receiver twice.
        // releaseReceiver resets it.
        if (!mReceiverRegistered) {
            mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            mReceiverRegistered = true;
        }
    }

    private void releaseReceiver() {
        if (mReceiverRegistered) {
            mReceiverRegistered = false;
            mContext.unregisterReceiver(receiver);
        }
    }

    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mTaskId);
        // The broadcast's own download id is not read, so whichever download finished, the status
        // of mTaskId is what gets checked.
        Cursor cursor = downloadManager.query(query);
        try {
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        LogUtil.i(">>>下载完成");
                        releaseReceiver();
                        installAPK(new File(downloadPath));
                        break;
                    // PAUSED falls through to the PENDING and RUNNING cases, so it logs all three
                    // messages. None of these states unregisters the receiver.
                    case DownloadManager.STATUS_PAUSED:
                        LogUtil.i(">>>下载暂停");
                    case DownloadManager.STATUS_PENDING:
                        LogUtil.i(">>>下载延迟");
                    case DownloadManager.STATUS_RUNNING:
                        LogUtil.i(">>>正在下载");
                        break;
                    case DownloadManager.STATUS_FAILED:
                        LogUtil.i(">>>下载失败");
                        releaseReceiver();
                        break;
                }
            }
        } finally {
            // Closed in finally so the cursor is released even when a column lookup throws.
            cursor.close();
        }
    }

    public void installAPK(File file) {
        if (!file.exists()) return;
        if (!isSignedAsThisApp(file)) {
            LogUtil.i(">>>安装包签名不一致");
            file.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // A null archive means the file could not be parsed as a package. A different package name
        // is rejected before any signatures are compared.
        if (archive == null || archive.signatures == null || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) return false;
            // Comparing as sets ignores order and duplicates. One matching certificate on each
            // side passes, while an extra or different one fails.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus();
        }
    };
}
