package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's Overlay (not served): something drawn on a BaiduMap.
 */
public abstract class Overlay {
    /** The map this overlay was added to, or null once removed. */
    BaiduMap map;

    /** Takes the overlay off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    void redraw() {
        if (map != null) {
            map.redraw();
        }
    }
}
