// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// a line that the map keeps until it is removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Polyline {
    private final Collection<Polyline> owner;
    private final List<LatLng> points;

    /** owner is the map's list of lines, which remove() takes this line out of. */
    public Polyline(Collection<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        owner.remove(this);
    }
}
