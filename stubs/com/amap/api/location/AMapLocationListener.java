// Stands in for the AMap location SDK (com.amap.api.location), a positioning device service that
// the registry does not serve: where the location client reports.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
