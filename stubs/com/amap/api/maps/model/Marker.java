// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// a marker that the map keeps until it is removed.
package com.amap.api.maps.model;

import java.util.Collection;

public class Marker {
    private final Collection<Marker> owner;
    private LatLng position;
    private final String title;
    private Object object;
    private boolean clickable = true;

    /** owner is the map's list of markers, which remove() takes this marker out of. */
    public Marker(Collection<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void remove() {
        owner.remove(this);
    }

    /** Draws this marker above all others; nothing is drawn here. */
    public void setToTop() {
    }
}
