package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (not served; no positioning engine here).
 * The position comes from a setting: the java system properties "location.lat", "location.lon",
 * "location.city", "location.addr" and "location.type" (the BDLocation loc type, 61 =
 * TypeGpsLocation by default). They are read again for every report, so a test can move the
 * officer while the client runs. Callers cut the city out of the address, so "location.addr"
 * should contain "location.city". start() posts a fix to the registered listeners on the main
 * thread, and repeats it every scanSpan ms while scanSpan >= 1000, until stop().
 */
public class LocationClient {
    /** 默认位置：深圳市福田区 */
    public static final double DEFAULT_LAT = 22.543;
    public static final double DEFAULT_LON = 114.058;
    public static final String DEFAULT_CITY = "深圳市";
    public static final String DEFAULT_ADDR = "中国广东省深圳市福田区深南大道";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            List<BDAbstractLocationListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (BDAbstractLocationListener listener : copy) {
                listener.onReceiveLocation(location);
            }
            // A listener may have called stop() while handling the fix.
            if (started) {
                if (option.scanSpan >= 1000) {
                    handler.postDelayed(this, option.scanSpan);
                } else {
                    started = false;
                }
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * The stand-in cannot tell whether the device is on a mobile hotspot, so no request is made.
     */
    public boolean requestHotSpotState() {
        return false;
    }

    private static BDLocation readLocation() {
        BDLocation location = new BDLocation();
        location.setLocType(Integer.parseInt(System.getProperty("location.type", String.valueOf(BDLocation.TypeGpsLocation))));
        location.setLatitude(Double.parseDouble(System.getProperty("location.lat", String.valueOf(DEFAULT_LAT))));
        location.setLongitude(Double.parseDouble(System.getProperty("location.lon", String.valueOf(DEFAULT_LON))));
        location.setCity(System.getProperty("location.city", DEFAULT_CITY));
        location.setAddrStr(System.getProperty("location.addr", DEFAULT_ADDR));
        return location;
    }
}
