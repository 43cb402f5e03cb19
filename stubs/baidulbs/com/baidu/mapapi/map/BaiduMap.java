package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (not served; no tiles, no map engine). It keeps the
 * map status (centre and zoom) and the overlays it is given, and its MapView draws the markers as
 * dots. Projection is plain Web Mercator: at zoom z the world is 256 * 2^z pixels wide.
 * getMarkers and performMarkerClick let a test see and tap the markers without touch events.
 */
public class BaiduMap {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    /** 默认中心：北京天安门 */
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12f;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.bounds != null) {
            double west = update.bounds.southwest.longitude;
            double east = update.bounds.northeast.longitude;
            double south = mercatorY(update.bounds.southwest.latitude);
            double north = mercatorY(update.bounds.northeast.latitude);
            target = new LatLng(inverseMercatorY((north + south) / 2), (east + west) / 2);
            // A single point (zero span) gives an infinite zoom, which the clamp turns into MAX_ZOOM.
            double zoomX = log2(update.boundsWidth * 360.0 / (256.0 * (east - west)));
            double zoomY = log2(update.boundsHeight * 360.0 / (256.0 * (north - south)));
            zoom = clampZoom((float) Math.min(zoomX, zoomY));
        }
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = clampZoom(update.zoom);
        }
        mapView.postInvalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        mapView.postInvalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        mapView.postInvalidate();
    }

    void redraw() {
        mapView.postInvalidate();
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /**
     * All markers on the map, oldest first.
     */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /**
     * Taps the marker: calls the marker click listener, as a touch on its dot in the MapView does.
     * Returns the listener's answer, or false when no listener is set.
     */
    public boolean performMarkerClick(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    /**
     * Pixels per degree of longitude at the current zoom.
     */
    double scale() {
        return 256.0 * Math.pow(2, zoom) / 360.0;
    }

    /**
     * Screen x of a point in a view width pixels wide.
     */
    float screenX(LatLng point, int width) {
        return (float) (width / 2.0 + (point.longitude - target.longitude) * scale());
    }

    /**
     * Screen y of a point in a view height pixels high.
     */
    float screenY(LatLng point, int height) {
        return (float) (height / 2.0 - (mercatorY(point.latitude) - mercatorY(target.latitude)) * scale());
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    /**
     * Mercator y of a latitude, in degrees.
     */
    private static double mercatorY(double latitude) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
    }

    private static double inverseMercatorY(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.toRadians(y))));
    }
}
