// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// the map's control and gesture switches. Nothing is drawn or touched here, so they change nothing.
package com.amap.api.maps;

public class UiSettings {

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }
}
