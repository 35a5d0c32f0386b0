/*
 * Takes a one-off snapshot of the device's last known coordinates when constructed and exposes
 * them through two getters. Nothing is refreshed afterwards, so a newer position needs a new
 * instance.
 */
package com.BrasaRio.WorldMap;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

public class GPSTracker {
    private double latitude;
    private double longitude;

    // Reads the last known position: GPS first, else network. Without a location permission or a fix both stay 0
    public GPSTracker(Context context) {
        // Either fine or coarse permission is enough to continue; it returns early only when both
        // are denied.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            // The network provider is consulted only when GPS has no cached fix, even if its own
            // fix is newer.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
