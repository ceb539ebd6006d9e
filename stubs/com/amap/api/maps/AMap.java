// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// the map keeps the markers, lines and camera that the code gives it and calls the listeners that
// the code registers. Camera moves report to the camera listener on the main looper, as after the
// renderer's animation. The user's taps come in through performMarkerClick and performMapClick,
// the ones the renderer would hit-test on screen; touches on the MapView reach the touch listener.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    /** Adds the markers in order; with moveToCenter the camera moves to their middle. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        double latitude = 0, longitude = 0;
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
            latitude += option.getPosition().latitude;
            longitude += option.getPosition().longitude;
        }
        if (moveToCenter && !added.isEmpty()) {
            // The camera moves to the average of the positions and keeps its zoom; AMap instead
            // fits the camera to the markers' bounds.
            animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latitude / added.size(), longitude / added.size()), camera.zoom));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.position;
        final CameraPosition position = camera;
        // Each move gives one onCameraChange, then one onCameraChangeFinish, both with the end
        // position; AMap's renderer calls onCameraChange repeatedly while the animation runs.
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public List<Marker> getMapScreenMarkers() {
        // All markers come back, on screen or not; AMap returns only those within the visible
        // area.
        return new ArrayList<>(markers);
    }

    /** The lines on the map, as the renderer would draw them. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** A tap on a marker, as the renderer reports it: non-clickable markers take no taps. */
    public boolean performMarkerClick(Marker marker) {
        return marker.isClickable() && markers.contains(marker)
                && markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on the map away from any marker. */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    void touch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }
}
