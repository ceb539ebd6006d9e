// Stands in for the AMap location SDK (com.amap.api.location), a positioning device service that
// the registry does not serve. startLocation() reports, on the main looper, the newest location
// that Android's LocationManager last knows over its providers (null when it knows none or the
// permission is missing), with the first address that the host's Geocoder gives for it, until
// onDestroy() releases the client.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Geocoder geocoder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
        this.geocoder = new Geocoder(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, while AMap's client takes the positioning mode and the one-shot setting from
     * the option.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        // Only a last known fix is read and no new one is requested, where AMap's client starts
        // positioning for a fresh fix.
        final AMapLocation location = lastKnownLocation();
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    /** Releases the client: no fix is reported after this, also none already on its way. */
    public void onDestroy() {
        listener = null;
    }

    private AMapLocation lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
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
        return newest == null ? null : new AMapLocation(newest, addressOf(newest));
    }

    private Address addressOf(Location fix) {
        try {
            List<Address> found = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (IOException e) {
            return null; // no address service
        }
    }
}
