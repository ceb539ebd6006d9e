// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// what a marker is made from.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** The marker's picture, which nothing draws here. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /** Draws the marker under the map's mask layer; nothing is drawn here. */
    public MarkerOptions belowMaskLayer(boolean belowMaskLayer) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
