/*
 * Checks which last known fix GPSTracker reports and what it reports without permission. setFix is
 * shared with the screen tests: it seeds the application's LocationManager shadow, and can grant
 * fine location, before an activity or tracker is built. A tracker is built only after the fixes
 * it should see are in place.
 */
package com.BrasaRio.WorldMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GPSTrackerTest {

    // Sets the last known fix of a provider; with permission, the location permission is granted too
    static void setFix(boolean permission, String provider, double latitude, double longitude) {
        Application application = RuntimeEnvironment.getApplication();
        if (permission) {
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The shadow stores the last fix per provider, so a network fix and a GPS fix can both be
        // held at the same time.
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(provider, location);
    }

    @Test
    public void gpsFixComesBeforeNetworkFix() {
        setFix(true, LocationManager.NETWORK_PROVIDER, 48.85, 2.35);
        GPSTracker tracker = new GPSTracker(RuntimeEnvironment.getApplication());
        assertEquals(48.85, tracker.getLatitude(), 0);
        assertEquals(2.35, tracker.getLongitude(), 0);

        // The network fix from above is still stored when the GPS fix is added, so the second
        // tracker must prefer GPS over network.
        setFix(true, LocationManager.GPS_PROVIDER, -22.9, -43.2);
        tracker = new GPSTracker(RuntimeEnvironment.getApplication());
        assertEquals(-22.9, tracker.getLatitude(), 0);
        assertEquals(-43.2, tracker.getLongitude(), 0);
    }

    @Test
    public void withoutPermissionPositionIsZero() {
        // The fix is stored but the permission is not granted, so the tracker must report 0 for
        // both coordinates.
        setFix(false, LocationManager.GPS_PROVIDER, -22.9, -43.2);
        GPSTracker tracker = new GPSTracker(RuntimeEnvironment.getApplication());
        assertEquals(0, tracker.getLatitude(), 0);
        assertEquals(0, tracker.getLongitude(), 0);
    }
}
