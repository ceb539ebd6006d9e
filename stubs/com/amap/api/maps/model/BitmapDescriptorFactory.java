// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// makes marker and line pictures.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    /**
     * resourceId is ignored here, unlike AMap, which loads that image.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
