/*
 * Stand-in for the Baidu location SDK's LocationClient (the SDK is served by no registry).
 * It reports the device's location through Android's LocationManager and turns it into
 * province, city and district with the Geocoder.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reports at most one place per start. It takes the newest last-known fix among the enabled
 * providers and geocodes it with Locale.CHINA, instead of getting a fix from Baidu's own
 * positioning. stop only clears the flag, so a later start reports again.
 */
public class LocationClient {
    private static boolean agreePrivacy;
    private final Context context;
    private final Geocoder geocoder;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.geocoder = new Geocoder(this.context, Locale.CHINA);
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /** Reports one location (or one empty result) to every listener, on a worker thread. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        new Thread(() -> {
            BDLocation result = locate();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(result);
            }
        }).start();
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        if (!agreePrivacy) {
            return result;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best == null) {
                return result;
            }
            List<Address> addresses = geocoder.getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address a = addresses.get(0);
                result.province = a.getAdminArea();
                result.city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
                result.district = a.getSubLocality();
            }
        } catch (SecurityException | java.io.IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
