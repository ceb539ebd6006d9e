/*
 * Helpers between AMap route search and the map. One converts route points for drawing, one raises
 * a marker's z-order, and one is a listener base with empty callbacks so callers override only
 * what they use.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers between AMap route search results and the map.
 */
public class PolylineUtils {

    /**
     * Turns the search's points into map points, in the same order.
     */
    public static List<LatLng> decodePolyline(List<LatLonPoint> points) {
        // A null input gives an empty list, never null, so callers need no null check on the
        // result.
        List<LatLng> latLngs = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        return latLngs;
    }

    /**
     * Brings the tapped bike's marker above the others.
     */
    public static void highlightBike(Marker marker) {
        marker.setToTop();
    }

    /**
     * Route search listener with empty callbacks; override the ones needed.
     */
    public abstract static class SimpleRouteSearchListener implements RouteSearch.OnRouteSearchListener {
        /**
         * Only the walk result gets a no-op body here. Because the class is abstract, any other
         * callbacks the interface declares must be implemented by subclasses.
         */
        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int code) {
        }
    }
}
