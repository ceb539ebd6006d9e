// Stands in for the AMap location SDK (com.amap.api.location), a positioning device service that
// the registry does not serve: the client's settings. The client here reports one fix for each
// startLocation() in any mode, which is what the app asks for, so they change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /**
         * AMap's enum also has Battery_Saving and Device_Sensors.
         */
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
