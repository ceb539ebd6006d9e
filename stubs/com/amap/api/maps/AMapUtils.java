// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// map arithmetic.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    /** Distance in metres on the earth's surface; 0 when a point is missing. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return 0;
        }
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }
}
