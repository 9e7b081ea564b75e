/*
 * Shares a title, content and link as plain text through a chosen app's package, or through the
 * system chooser when that package is not installed. One shared instance holds the public fields
 * and the current Activity. Callers set the fields and call setContext before sharing, since share
 * dereferences the Activity. setContext registers one lifecycle callback that clears the Activity
 * when it is destroyed.
 */
package com.example.android_mzsz.frame.utils.umshare;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.android_mzsz.frame.contants.Constant;

/**
 * 分享：把标题、内容和链接交给微信、QQ，没装时交给系统分享
 */
public class UMSharedUtil {
    private static final String WX = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";
    /**
     * Fields persist across shares because the instance is shared, so an unset field keeps the
     * previous share's value.
     */
    private static UMSharedUtil util;
    private Activity activity;
    private Application.ActivityLifecycleCallbacks callbacks;
    public String title;
    public String shareUrl;
    public String content;

    public static UMSharedUtil getInstance() {
        if (util == null) {
            util = new UMSharedUtil();
        }
        return util;
    }

    public UMSharedUtil setContext(Activity activity) {
        this.activity = activity;
        // The callback is registered only once, on the application of the first non-null Activity,
        // and then serves every later setContext.
        if (callbacks == null && activity != null) {
            callbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle b) {}
                @Override
                public void onActivityStarted(Activity a) {}
                @Override
                public void onActivityResumed(Activity a) {}
                @Override
                public void onActivityPaused(Activity a) {}
                @Override
                public void onActivityStopped(Activity a) {}
                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                @Override
                public void onActivityDestroyed(Activity a) {
                    // Only the Activity currently held is cleared, so destroying an older page
                    // leaves a newer reference in place.
                    if (a == UMSharedUtil.this.activity) {
                        UMSharedUtil.this.activity = null;
                    }
                }
            };
            activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        }
        return this;
    }

    public void shareWX() {
        share(WX);
    }

    /**
     * 朋友圈由微信的分享页选择
     */
    public void shareWXCircle() {
        share(WX);
    }

    public void shareQQ() {
        share(QQ);
    }

    private void share(String pkg) {
        // with no title set, the app is shared by its name
        String subject = TextUtils.isEmpty(title) ? activity.getString(Constant.app_name) : title;
        StringBuilder text = new StringBuilder();
        // Joins the non-empty parts with newlines; for example, title T, no content and link L
        // give "T\nL".
        for (String s : new String[]{subject, content, shareUrl}) {
            if (!TextUtils.isEmpty(s)) {
                text.append(text.length() == 0 ? "" : "\n").append(s);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which routes
            // to the chooser.
            activity.getPackageManager().getPackageInfo(pkg, 0);
            intent.setPackage(pkg);
            activity.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        }
    }
}
