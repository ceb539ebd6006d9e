// Stands in for the AMap location SDK (com.amap.api.location), a positioning device service that
// the registry does not serve: a fix with its address parts ("" when unknown).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String province = "", city = "", district = "", street = "", streetNum = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }
}
