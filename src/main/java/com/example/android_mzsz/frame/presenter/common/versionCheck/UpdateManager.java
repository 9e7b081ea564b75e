/*
 * Downloads an APK from a given URL on a background thread while a dialog shows progress. It then
 * hands the file to the system installer, but only if the file's package name and signatures match
 * the running app. showDownloadDialog must be called first, because it stores the URL and the
 * progress bar that the worker thread and the handler use. The worker writes the shared progress
 * and apkPath fields and posts DOWNLOADING or INSTALLING messages. The handler applies them on the
 * thread that built the UpdateManager, so that thread needs a looper, normally the main thread.
 */
package com.example.android_mzsz.frame.presenter.common.versionCheck;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.example.android_mzsz.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 1.从服务器下载最新的apk，使用Handler刷新进度条。
 * 2.下载完毕后启动apk安装。
 */

public class UpdateManager {

    private static final int DOWNLOADING = 1;//定义一个用于进度条刷新的标识
    private static final int INSTALLING = 2;//定义一个用于安装apk的标识

    /**
     * The download thread sets apkPath before any INSTALLING message, so installApk reads it only
     * after a finished download.
     */
    private String apkPath = null;//定义apk存放的目录路径
    /**
     * The name is fixed, so each download overwrites the previous file in the same directory.
     */
    private String apkFileName = "AndroidBredPou.apk";//定义存储软件包名称及其扩展名

    /**
     * Holds the percentage of the reported content length; the download thread writes it and the
     * handler reads it.
     */
    private int progress = 0;//定义进度值

    private Context mContext;

    private String uri;//软件下载的http链接

    /**
     * The cancel button sets this flag, and the download loop checks it after each written chunk.
     */
    private boolean interceptFlag = false;//定义是否点击软件更新对话窗口的取消按钮

    private ProgressBar progressBar = null;//定义一个进度条

    private Dialog downloadDialog = null;//定义下载软件的对话窗口

    //Handler用于获取线程发来的消息并更新线程的信息
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // DOWNLOADING arrives once per pass of the read loop, while INSTALLING arrives at most
            // once, after the last read.
            switch (msg.what)
            {
                case DOWNLOADING://正在下载
                {
                    //将新的进度信息通知UI线程更新进度条
                    progressBar.setProgress(progress);
                    break;
                }
                case INSTALLING://软件下载完成
                {
                    //安装软件
                    installApk();
                    break;
                }
            }
        }
    };

    //定义构造方法
    public UpdateManager(Context context)
    {
        this.mContext = context;
    }

    //展示更新软件版本的对话窗口
    public void showDownloadDialog(String uri)
    {
        // 软件下载请求地址
        this.uri = uri;

        //构造一个警告对话窗口
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        //设置对话框标题
        builder.setTitle("正在下载，请稍候...");

        //构造下载进度条对话框布局
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // progressBar must be found before downloadApk runs, because the first DOWNLOADING message
        // dereferences it.
        View v = inflater.inflate(R.layout.progress,null);
        //找到下载进度条
        progressBar = (ProgressBar) v.findViewById(R.id.downProgressBar);

        //将对话框布局设置到警告对话窗口管理器上
        builder.setView(v);
        //在对话框中设置一个按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            //当点击取消按钮时
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //关闭对话窗口并设置点击取消按钮标识位true
                dialog.dismiss();
                // Dismissing alone would not stop the worker; the flag makes its loop exit, which
                // also means INSTALLING is never sent.
                interceptFlag = true;
            }
        });
        //创建对话窗口
        downloadDialog = builder.create();
        //显示对话窗口
        downloadDialog.show();

        //执行下载任务
        downloadApk();
    }

    //用于执行下载任务
    private void downloadApk()
    {
        //开启一个进行下载的线程
        new downloadApkThread().start();
    }

    //安装软件
    private void installApk()
    {
        // This is the same directory and name the worker wrote to, and nothing is installed if the
        // file is missing.
        File apkFile = new File(apkPath, apkFileName);
        if (!apkFile.exists()) {
            return;
        }
        // A file whose package name or signatures differ from the installed app is deleted rather
        // than left for a later install.
        if (!isSignedLikeInstalledApp(apkFile)) {
            apkFile.delete();
            return;
        }

        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                // 获取文件的Uri，AndroidManifest.xml中provider的authorities属性的值
                Uri apkUri = FileProvider.getUriForFile(mContext,
                        "com.example.android_mzsz.fileprovider", apkFile);

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // NEW_TASK lets startActivity work even when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //添加一个读取Uri的标志
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 设置Uri和类型，content://URI样式的Uri
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                mContext.startActivity(intent);
            } else {
                //如果SDK版本<24，即：Build.VERSION.SDK_INT < 24
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // 设置Uri和类型，file://URI样式的Uri
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        }catch (Exception e){
            // Any failure to start the installer, such as no activity handling the intent, is only
            // logged.
            e.printStackTrace();
        }
    }

    //校验安装包的包名与签名是否与当前应用一致
    private boolean isSignedLikeInstalledApp(File apkFile)
    {
        try {
            PackageManager pm = mContext.getPackageManager();
            // GET_SIGNATURES reads the archive's signing certificates, and a file that cannot be
            // parsed as a package yields null, which fails the check.
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // The archive must have signatures and declare exactly this app's package name, so an
            // APK for another package returns false even if it is validly signed.
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !mContext.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null) {
                return false;
            }
            // Comparing as sets ignores order and duplicates, so both must carry the same distinct
            // signatures, no more and no fewer.
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //定义一个下载apk的内部类线程
    private class downloadApkThread extends Thread
    {
        @Override
        public void run()
        {
            try
            {
                // 默认保存到应用数据目录
                apkPath = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), 0).dataDir + File.separator + "download";

                // 外部存储已挂载时改为保存到外部存储
                if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
                {
                    // 获取当前外部存储设备的目录
                    apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "BredPou" + File.separator + "download";
                }

                // 判断保存路径是否存在
                File apkFileDir = new File(apkPath);
                // If the directory still does not exist after this, opening the output stream
                // below throws, and the catch ends the download without installing.
                if (!apkFileDir.exists())
                {
                    // 创建文件目录
                    apkFileDir.mkdirs();
                }

                // 使用URL连接网络
                URL url = new URL(uri);

                // 建立HTTP连接，将URL连接转成HttpURLConnection
                HttpURLConnection httpUrlConnection = (HttpURLConnection)url.openConnection();
                // 建立连接
                httpUrlConnection.connect();
                // 根据响应获取文件大小
                int fileSize = httpUrlConnection.getContentLength();

                // 获取输入流
                InputStream is = httpUrlConnection.getInputStream();

                // 构造apk文件
                File apkFile = new File(apkPath, apkFileName);
                // 构造文件输出流
                FileOutputStream fos = new FileOutputStream(apkFile);

                // 初始化count值
                int count = 0;

                // 初始化buffer
                byte[] buffer = new byte[1024];

                // 开始循环下载
                while(true)
                {
                    // read returns at most 1024 bytes per pass and -1 at end of stream, which ends
                    // the loop below.
                    int numRead = is.read(buffer);
                    count += numRead;

                    // 计算进度条位置
                    float alreadyCount = (float) count / (float) fileSize;
                    // For example, 1024 of 2048 bytes gives 0.5, which is a progress of 50.
                    progress = (int) (alreadyCount * 100);

                    // 更新进度
                    handler.sendEmptyMessage(DOWNLOADING);

                    // Progress is posted before this check, so a last DOWNLOADING message comes
                    // before INSTALLING.
                    if(numRead <= 0)
                    {
                        // 下载完成，通知安装
                        handler.sendEmptyMessage(INSTALLING);
                        break;
                    }
                    // 写入文件
                    fos.write(buffer, 0, numRead);

                    // Cancelling takes effect only after the current chunk is written, so the
                    // partial file stays on disk and INSTALLING is never sent.
                    if(interceptFlag)
                    {
                        // 如果点击取消按钮，则停止下载
                        break;
                    }
                }
                fos.close();
                is.close();
            }
            catch(Exception ex)
            {
                // A network or file error is only logged, no install follows, and the dialog is
                // still dismissed below.
                ex.printStackTrace();
            }

            // 取消下载对话框显示
            downloadDialog.dismiss();
        }
    }
}
