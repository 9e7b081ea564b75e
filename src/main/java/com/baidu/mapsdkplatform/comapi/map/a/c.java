/*
 * Draws a track polyline on a Baidu map view and turns engine messages about its animation into
 * calls on a TraceAnimationListener. A constructor attaches the overlay a to either a surface view
 * or a texture view. Then a() must run: it creates f and registers the handler e for messages
 * 65302 and 65303, and only after that should a(TraceOptions) hand an overlay to i.b().execute.
 * c(TraceOverlay) turns the trace's points into a line layer on a, while the inner handler
 * forwards progress, finish and position messages to the listener. c() undoes the registration and
 * the overlay, and sets the flag that d() reports.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.af;
import com.baidu.platform.comapi.map.ao;
import com.baidu.platform.comapi.map.aq;
import com.baidu.platform.comapi.util.h;
import com.baidu.platform.comapi.util.i;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.ArrayList;
import java.util.List;

public class c {

    /**
     * Chooses in c() which view the overlay is removed from; it stays 1 when a null view was
     * passed to a constructor.
     */
    private int c_3 = 1;// 1:surfaceView;2:textureView;
    private b f;
    private MapSurfaceView g;
    private MapTextureView h;
    private TraceAnimationListener d;
    private a e = new a();
    /**
     * Volatile, so the write in c() is seen by d() on any thread.
     */
    private volatile boolean i_2 = false;
    com.baidu.mapsdkplatform.comapi.map.a.a a;
    com.baidu.mapsdkplatform.comapi.map.d b;

    /**
     * Package-level entry to the private a(TraceOverlay), for code outside this class in the same
     * package.
     */
    static boolean access$4100(c manager, TraceOverlay overlay) {
        return manager.a(overlay);
    }

    public c(MapSurfaceView surfaceView) {
        // A null view leaves a and b null, so every later method that checks a returns early.
        if (surfaceView == null) {
            return;
        }
        a = new com.baidu.mapsdkplatform.comapi.map.a.a();
        this.g = surfaceView;
        b = surfaceView.getBaseMap();
        // The overlay is attached to the view here, and only c() removes it again.
        surfaceView.addOverlay(a);
        a.SetOverlayShow(true);
        c_3 = 1;
    }

    public c(MapTextureView textureView) {
        if (textureView == null) {
            return;
        }
        a = new com.baidu.mapsdkplatform.comapi.map.a.a();
        this.h = textureView;
        b = textureView.getBaseMap();
        textureView.addOverlay(a);
        a.SetOverlayShow(true);
        c_3 = 2;
    }

    /**
     * Must run before a(TraceOptions), because it creates f, which that method sets as each
     * overlay's listener; it also registers e for both message codes that c() unregisters.
     */
    public void a() {
        f = new d(this);
        MessageProxy.registerMessageHandler(65302, e);
        MessageProxy.registerMessageHandler(65303, e);
    }

    /**
     * With null options this returns null; otherwise it returns the options' own overlay after
     * attaching f and passing the overlay, with this manager, to i.b().execute.
     */
    public TraceOverlay a(TraceOptions options) {
        if (options == null) {
            return null;
        }
        TraceOverlay overlay = options.getOverlay();
        overlay.mListener = f;
        i.b().execute(new e(this, overlay));
        return overlay;
    }

    /**
     * Returns false on every path; when both a trace and an overlay are present it first runs c(),
     * which unregisters the handler and detaches the overlay.
     */
    private boolean a(TraceOverlay trace) {
        if (trace == null || a == null) {
            return false;
        }
        c();
        return false;
    }

    public void b() {
        if (a == null) {
            return;
        }
        a.clear();
        a.a();
    }

    /**
     * Clears a first and only then passes the trace on to i.b().execute.
     */
    final void b(TraceOverlay trace) {
        if (trace == null || a == null) {
            return;
        }
        a.clear();
        i.b().execute(new f(this, trace));
    }

    final void c(TraceOverlay trace) {
        if (a == null || trace == null) {
            return;
        }
        // The animation flag, time, duration and type go to a before the line layer is built and
        // added.
        boolean am = trace.isAnimate();
        a.a(am, trace.getAnimationTime(), trace.getAnimationDuration(),
                trace.getAnimationType());
        // The layer style starts from fixed ao values, then the trace's own colour and width are
        // applied through aq, and lineLayer.c takes the trace's track-move flag.
        af lineLayer = new af(new ao().a(-15794282).b(14));
        List<GeoPoint> geoPoints = d(trace);
        lineLayer.a(geoPoints);
        lineLayer.a(new aq().d(1032).a(trace.getColor()).b(trace.getWidth()));
        lineLayer.c = trace.isTrackMove();
        a.a(lineLayer);
    }

    /**
     * Converts every LatLng with CoordUtil.ll2mc, keeping their order; a null trace or a null
     * point list yields null, and an empty list yields an empty list.
     */
    private List<GeoPoint> d(TraceOverlay trace) {
        if (trace == null) {
            return null;
        }
        if (trace.getPoints() == null) {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<GeoPoint> pts = new ArrayList<>();
        for (LatLng ll : trace.getPoints()) {
            GeoPoint pt = CoordUtil.ll2mc(ll);
            pts.add(pt);
            builder.include(ll);
        }

        return pts;
    }

    /**
     * Unregisters e, removes a from whichever view c_3 names, drops the listener and sets i_2, so
     * d() reports true from then on.
     */
    public void c() {
        MessageProxy.unRegisterMessageHandler(65302, e);
        MessageProxy.unRegisterMessageHandler(65303, e);

        if (c_3 == 1 && g != null) {
            g.removeOverlay(a);
        } else if (c_3 == 2 && h != null) {
            h.removeOverlay(a);
        }
        if (d != null) {
            d = null;
        }
        i_2 = true;
    }

    public boolean d() {
        return i_2;
    }

    public void a(TraceAnimationListener animationListener) {
        this.d = animationListener;
    }

    private class a extends h {

        a() {
            super(Looper.getMainLooper());
        }

        @Override
        public void a(Message msg) {
            // Progress message: arg1 in 1..1000 is reported divided by 10 with integer division,
            // so 555 becomes 55; arg2 equal to 1 also reports the finish from the same message.
            if (msg.what == 65302) {
                if (msg.arg1 > 0 && msg.arg1 <= 1000) {
                    if (c.this.d != null) {
                        c.this.d.onTraceAnimationUpdate(msg.arg1 / 10);
                    }
                }
                if (msg.arg2 == 1) {
                    if (c.this.d != null) {
                        c.this.d.onTraceAnimationFinish();
                    }
                }
            } else if (msg.what == 65303) {
                if (c.this.d == null) {
                    return;
                }
                // arg2 and arg1 are each divided by 100, so 1234567 becomes 12345.67, before
                // CoordUtil.mc2ll turns the point into a LatLng.
                GeoPoint geoPoint = new GeoPoint(msg.arg2 / 100.0D, msg.arg1 / 100.0D);
                LatLng latLng = CoordUtil.mc2ll(geoPoint);
                c.this.d.onTraceUpdatePosition(latLng);
            }
        }

    }

}
