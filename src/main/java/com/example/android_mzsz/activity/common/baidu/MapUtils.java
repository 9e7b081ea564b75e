/*
 * Wraps Baidu location in a lazily created singleton. Callers must call onCreate before start,
 * because start uses the client that onCreate builds. When a location arrives, the listener stops
 * the client and stores "province city district" in preferences under "location". It then posts
 * the city, which is null when there is no location, to the main thread. That callback fires only
 * when setIsFirst was called and a listener is set. It then clears the flag, so later fixes are
 * ignored until setIsFirst is called again.
 */
package com.example.android_mzsz.activity.common.baidu;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.utils.PreferencesUtils;

/**
 * 百度定位：定到的位置以"省 市 区"存为 location，定位结果(失败时为 null)在主线程回调一次
 */
public class MapUtils {
    private static MapUtils mapUtils;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClient client;
    private ListenerLocInfo listenerLocInfo;
    /**
     * Gate for the callback, set by setIsFirst and cleared once the callback has run.
     */
    private boolean isFirst;

    public interface ListenerLocInfo {
        void result(String city);
    }

    public static MapUtils getInstance() {
        if (mapUtils == null) {
            mapUtils = new MapUtils();
        }
        return mapUtils;
    }

    /**
     * Each call builds a new client, so repeated calls replace the one that start will use.
     */
    public MapUtils onCreate() {
        client = new LocationClient(YYQApp.getInstance());
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped on the first fix, so each start yields one location.
                client.stop();
                final String city = location == null ? null : location.getCity();
                // Preferences are only written when a province is present; a failed fix keeps the
                // previously saved value.
                if (location != null && !TextUtils.isEmpty(location.getProvince())) {
                    PreferencesUtils.putString(YYQApp.getInstance(), "location",
                            location.getProvince() + " " + location.getCity() + " " + location.getDistrict());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread at run time, so a listener or flag changed
                        // after the fix still decides delivery.
                        if (isFirst && listenerLocInfo != null) {
                            isFirst = false;
                            listenerLocInfo.result(city);
                        }
                    }
                });
            }
        });
        return this;
    }

    /**
     * 只回调第一次的定位结果
     */
    public MapUtils setIsFirst() {
        isFirst = true;
        return this;
    }

    public MapUtils setListenerLocInfo(ListenerLocInfo listenerLocInfo) {
        this.listenerLocInfo = listenerLocInfo;
        return this;
    }

    /**
     * Throws a NullPointerException if onCreate has not been called first.
     */
    public void start() {
        client.start();
    }
}
