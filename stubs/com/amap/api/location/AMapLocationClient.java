// Stands in for the AMap location SDK (com.amap.api.location), a positioning device service that
// the registry does not serve. startLocation() reports, on the main looper, the newest location
// that Android's LocationManager last knows over its providers (null when it knows none or the
// permission is missing), with the address parts that Android's Geocoder finds for it.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        final AMapLocation location = lastKnownLocation();
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    private AMapLocation lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                try {
                    Location known = manager.getLastKnownLocation(provider);
                    if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                        newest = known;
                    }
                } catch (SecurityException e) {
                    // no permission for this provider
                }
            }
        }
        if (newest == null) {
            return null;
        }
        AMapLocation location = new AMapLocation(newest);
        try {
            List<Address> addresses = Geocoder.isPresent()
                    ? new Geocoder(context).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1) : null;
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                location.province = orEmpty(address.getAdminArea());
                location.city = orEmpty(address.getLocality());
                location.district = orEmpty(address.getSubLocality());
                location.street = orEmpty(address.getThoroughfare());
                location.streetNum = orEmpty(address.getSubThoroughfare());
            }
        } catch (Exception e) {
            // no address service: the parts stay empty
        }
        return location;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
