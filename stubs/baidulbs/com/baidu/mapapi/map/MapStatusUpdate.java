package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Stand-in for the Baidu map SDK's MapStatusUpdate (not served): a change to apply to a map's
 * status, made by MapStatusUpdateFactory.
 */
public final class MapStatusUpdate {
    /** New centre, or null to keep it. */
    LatLng target;
    /** New zoom, or NaN to keep it. */
    float zoom = Float.NaN;
    /** Area to fit into boundsWidth x boundsHeight pixels, or null. */
    LatLngBounds bounds;
    int boundsWidth;
    int boundsHeight;

    MapStatusUpdate() {
    }
}
