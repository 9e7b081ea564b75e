/*
 * Sets up the application process: MultiDex is installed when the base context attaches, onCreate
 * keeps a static reference to the instance, and lifecycle callbacks report created and destroyed
 * activities to AppManager. Third-party SDK setup runs only once the stored accept flag is true,
 * at startup or through the public init later. It runs on one background thread in a fixed order:
 * map meta data, Fresco, cache directories, Bugly, database tables, Umeng with sharing keys, push,
 * then the video recorder.
 */
package com.example.android_mzsz.frame.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.baidu.android.pushservice.PushManager;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.contants.FileUtils;
import com.example.android_mzsz.frame.contants.ManagerData;
import com.example.android_mzsz.frame.db.CreateTable;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.ImageConfigUtil;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.utils.AppManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;

public class YYQApp extends Application {
    public static HashMap<String, Boolean> articleCollect = new HashMap<>();
    public static boolean refreshFind;
    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static YYQApp context;
    /**
     * Set before the setup thread starts, so later calls to init return immediately.
     */
    private static boolean isInit;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //app在启动的时候，都会调用attachBaseContext方法。所以，重写Application的attachBaseContext()方法，并在该方法中获取一个Context，并调用MultiDex.install(context)就可以了。
        //app在启动的时候，都会调用attachBaseContext方法
        MultiDex.install(this);
    }

    public static Context getInstance() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        // Without the stored accept flag no SDK is initialized here; the lifecycle callbacks below
        // are registered either way.
        if (PreferencesUtils.getBoolean(this, "accept", false))
            init();
        registerActivityLifecycle();


    }

    public void init() {
        if (isInit)
            return;
        isInit = true;

        // All SDK setup runs off the main thread, so onCreate does not wait for it, and other code
        // may run before these libraries are ready.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initMeta();
                initFresco();
                initDir();
                initBugly();
                initDB();
                initYouMeng();
                initPush();
                initSmallVideo();
            }
        }).start();
    }

    /**
     * Sets the recorder's cache path to the same CACHE_VIDEO directory that initDir handles,
     * before initializing it.
     */
    public static void initSmallVideo() {
        JianXiCamera.setVideoCachePath(Constant.CACHE_VIDEO);
        JianXiCamera.initialize(false, null);
    }

    /**
     * 图片框架 使用OkHttp代替UrlConnectionNetworkFetcher
     */
    private void initFresco() {
        ImagePipelineConfig imagePipelineConfig = ImageConfigUtil.getOkHttpImagePipelineConfig(this);
        Fresco.initialize(this, imagePipelineConfig);
    }

    /**
     * Calls FileUtils.getDirectory for five cache paths, including the CACHE_VIDEO path that
     * initSmallVideo uses later in the same thread.
     */
    private void initDir() {
        FileUtils.getDirectory(Constant.CACHE_HTML_PAGE);
        FileUtils.getDirectory(Constant.CACHE_HTML_DATA);
        FileUtils.getDirectory(Constant.CACHE_APK);
        FileUtils.getDirectory(Constant.CACHE_VIDEO);
        FileUtils.getDirectory(Constant.CACHE_FILE);
    }

    private void initDB() {
        CreateTable.getInstance().init();
    }

    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppVersion(DeviceUtil.getVersionName(this));
        CrashReport.initCrashReport(this, Constant.bugly_id, false, strategy);
    }

    private void initYouMeng() {
        // The channel passed to Umeng comes from ManagerData, and page collection is switched to
        // manual mode after init.
        UMConfigure.init(this, Constant.umeng_key, ManagerData.getChannel(this),
                UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setProcessEvent(true);
        //log输出
        UMConfigure.setLogEnabled(true);
        //微信分享APPID替换
        PlatformConfig.setWeixin(Constant.wx_app_id, Constant.AppSecret);
        //QQ分享APPID替换
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    private void initPush() {
        // 0: 以 API Key 方式登录推送服务
        PushManager.startWork(getApplicationContext(), 0, Constant.PUSH_API_KEY);
    }

    private void initMeta() {
        // Each step has its own try block, so an exception from map setup does not stop the API
        // key from being written below.
        try {
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Writes the map API key into the meta data bundle of the ApplicationInfo returned by
            // the package manager.
            appInfo.metaData.putString("com.baidu.lbsapi.API_KEY", Constant.baidu_key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity管理
     */
    private void registerActivityLifecycle() {
        // Registered on every start, even without the accept flag, so AppManager hears of each
        // created and destroyed activity.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.Companion.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Each destroyed activity is passed to AppManager.finishActivity, pairing with the
                // addActivity call made on creation.
                AppManager.Companion.getAppManager().finishActivity(activity);
            }
        });
    }
}
