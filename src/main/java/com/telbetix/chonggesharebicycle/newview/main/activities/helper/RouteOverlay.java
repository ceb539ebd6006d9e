/*
 * Draws the walking route from the user to a bike on an AMap as one textured polyline, replacing
 * any route drawn before. It also holds the marker icons and a rotation animation for callers to
 * use. The animation is a linear, endlessly repeating 500 ms spin about the view's centre.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities.helper;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.common.utils.PolylineUtils;

import java.util.List;

public class RouteOverlay {
    public AMap map;
    public Polyline routeLine;
    public PolylineOptions polylineOptions;
    public BitmapDescriptor
            gpsIcon = BitmapDescriptorFactory.fromResource(R.mipmap.location_gps),
            moveIcon = BitmapDescriptorFactory.fromResource(R.mipmap.location_move),
            bikeIcon = BitmapDescriptorFactory.fromResource(R.mipmap.mark_bike),
            goIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_go);

    public RotateAnimation rotateAnimation;

    public RouteOverlay(AMap map) {
        this.map = map;
        // Stops at 359 degrees rather than 360 and repeats forever, pivoting on the view's own
        // centre.
        rotateAnimation = new RotateAnimation(0.0F, 359.0F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);

        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(500L);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10L);
    }

    /**
     * 绘制到达单车的导航路线
     * @param start 起点
     * @param bikeLatLng 终点
     */
    public void drawRoute(WalkPath walkPath, LatLng start, LatLng bikeLatLng) {
        // Removes the previous route first so that only one route stays on the map.
        if (routeLine != null)
            routeLine.remove();
        polylineOptions = new PolylineOptions();
        polylineOptions.setCustomTexture(goIcon).width(18);

        try {
            List<WalkStep> walkPaths = walkPath.getSteps();
            // Points are added in order: the user's start point, then each step's decoded polyline
            // points, then the bike point, so the line links both ends to the route.
            polylineOptions.add(start);
            for (int i = 0; i < walkPaths.size(); i++) {
                WalkStep walkStep = walkPaths.get(i);
                List<LatLng> latLngs = PolylineUtils.decodePolyline(walkStep.getPolyline());
                polylineOptions.addAll(latLngs);
            }
            polylineOptions.add(bikeLatLng);
            routeLine = map.addPolyline(polylineOptions);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
