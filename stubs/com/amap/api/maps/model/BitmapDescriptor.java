// Stands in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that no host JVM loads:
// a marker or line picture, which nothing draws here.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
