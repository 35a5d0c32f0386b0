/*
 * Runs the AltitudeMeter screen under Robolectric in three cases: location permission granted with
 * a seeded GPS fix, GPS switched off while the screen runs, and no permission at first with the
 * permission granted later. Each test that needs a fix calls GPSTrackerTest.setFix before the
 * activity is built, so the latitude and longitude views can be checked right after setup. Live
 * fixes are then pushed through the LocationManager shadow. The main looper is idled so that
 * queued deliveries and dialog clicks run before the test reads the text views or the next started
 * activity.
 */
package com.BrasaRio.WorldMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AltitudeMeterTest {

    private static String text(AltitudeMeter activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the Robolectric shadow of the activity's LocationManager; the tests simulate fixes,
     * switch providers and read registered listeners through it.
     */
    private static ShadowLocationManager locationManager(AltitudeMeter activity) {
        return shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * Pushes a fix with altitude 712.5 to the registered listeners, so the check fails if the
     * screen is not listening for updates at that point.
     */
    private static void assertAltitudeShown(AltitudeMeter activity) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setAltitude(712.5);
        locationManager(activity).simulateLocation(fix);
        // Delivery is queued on the main looper, so the altitude view is read only after idling.
        ShadowLooper.idleMainLooper();
        assertEquals("712.5", text(activity, R.id.tv_altitude_meter));
    }

    @Test
    public void showsPositionAndAltitudeOfEachGpsFixUntilLeft() {
        GPSTrackerTest.setFix(true, LocationManager.GPS_PROVIDER, -22.9, -43.2);
        ActivityController<AltitudeMeter> controller = Robolectric.buildActivity(AltitudeMeter.class).setup();
        AltitudeMeter activity = controller.get();
        assertEquals("-22.9", text(activity, R.id.tv_latitude_meter));
        assertEquals("-43.2", text(activity, R.id.tv_longitude_meter));
        assertAltitudeShown(activity);

        // After back and a full pause, stop and destroy, no location listener may remain
        // registered; the test fails if the screen keeps its updates past leaving.
        activity.onBackPressed();
        controller.pause().stop().destroy();
        assertTrue(locationManager(activity).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void gpsSwitchedOffOffersLocationSettings() {
        GPSTrackerTest.setFix(true, LocationManager.GPS_PROVIDER, -22.9, -43.2);
        AltitudeMeter activity = Robolectric.buildActivity(AltitudeMeter.class).setup().get();
        // The provider is turned off only after setup, while the screen is already running. The
        // screen must react with a dialog holding the GPS_disabled text, and its positive button
        // must open the location source settings.
        locationManager(activity).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowLooper.idleMainLooper();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.GPS_disabled), shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutPermissionAsksForItAndStartsOnceGranted() {
        // No setFix here, so no permission is granted and the latitude view must still read 0.0.
        AltitudeMeter activity = Robolectric.buildActivity(AltitudeMeter.class).setup().get();
        assertEquals("0.0", text(activity, R.id.tv_latitude_meter));

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.GPS_permissions), shadowOf(alert).getMessage().toString());
        // The positive button of the GPS_permissions dialog must open this app's details settings.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // The permission is granted in the application shadow before onRequestPermissionsResult is
        // called with request code 1 and a granted result, so the permission check and the
        // callback agree. After that, a simulated fix must reach the altitude view.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertAltitudeShown(activity);
    }
}
