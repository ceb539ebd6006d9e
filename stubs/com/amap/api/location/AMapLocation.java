// Stands in for the AMap location SDK (com.amap.api.location), a positioning device service that
// the registry does not serve: a fix, with the parts of its address ("" where none is known).
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

import java.util.Locale;

public class AMapLocation extends Location {
    private final Address address;

    public AMapLocation(Location location, Address address) {
        super(location);
        this.address = address == null ? new Address(Locale.getDefault()) : address;
    }

    /**
     * Parts come from Android's Address fields, not from AMap's own reverse geocoding, so names
     * follow the host Geocoder's wording.
     */
    public String getProvince() {
        return part(address.getAdminArea());
    }

    public String getCity() {
        return part(address.getLocality());
    }

    public String getDistrict() {
        return part(address.getSubLocality());
    }

    public String getStreet() {
        return part(address.getThoroughfare());
    }

    public String getStreetNum() {
        return part(address.getSubThoroughfare());
    }

    private static String part(String part) {
        return part == null ? "" : part;
    }
}
