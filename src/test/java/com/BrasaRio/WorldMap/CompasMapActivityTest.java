/*
 * Checks the compass screen with a seeded GPS fix and an orientation sensor. The screen must show
 * latitude, longitude, the geocoded street, the heading in degrees with a direction name, and a
 * map centred on the fix. Sensor readings are fed through the SensorManager shadow, and the
 * orientation sensor is added before the activity is built. In one test the geocoder is swapped
 * for a Robolectric shadow class, so the address text is known in advance. Without an orientation
 * sensor the screen must show an error dialog whose button returns to MainActivity.
 */
package com.BrasaRio.WorldMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CompasMapActivityTest {

    private static String text(CompasMapActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taken from the application rather than from an activity, so a sensor can be added before any
     * activity exists.
     */
    private static ShadowSensorManager sensorManager() {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    // The map that the screen's fragment hands on, once it is ready
    static GoogleMap readyMap(SupportMapFragment fragment) {
        // A one-element array lets the anonymous callback write the map back out, because a
        // captured local variable must be effectively final.
        final GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        // SupportMapFragment.getMapAsync posts the callback to the main looper instead of calling
        // it at once, so this idle is what fills map[0]; without it the method returns null.
        ShadowLooper.idleMainLooper();
        return map[0];
    }

    // Geocoder whose address names the position it is asked for
    @Implements(Geocoder.class)
    public static class ShadowStreetGeocoder {
        /**
         * Installed only through the Config on the first test. Whatever maxResults is, it returns
         * one address whose line joins the requested coordinates with a comma, e.g. Street at
         * -22.9,-43.2.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Street at " + latitude + "," + longitude);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = ShadowStreetGeocoder.class)
    public void showsDirectionAddressAndMapOfThePosition() {
        GPSTrackerTest.setFix(true, LocationManager.GPS_PROVIDER, -22.9, -43.2);
        // Added before buildActivity so the screen can find an orientation sensor while it is set
        // up.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensorManager().addSensor(orientation);

        CompasMapActivity activity = Robolectric.buildActivity(CompasMapActivity.class).setup().get();
        assertEquals("-22.9", text(activity, R.id.tv_lat));
        assertEquals("-43.2", text(activity, R.id.tv_lng));
        assertEquals("Street at -22.9,-43.2", text(activity, R.id.tv_current_loc_address));

        // An azimuth of 180 in the first value must show as 180.0° (the double followed by a
        // degree sign) with the name S.
        sensorManager().sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{180f, 0f, 0f}).build());
        assertEquals("180.0°", text(activity, R.id.txtDegree));
        assertEquals("S", text(activity, R.id.txtDirectionName));

        GoogleMap map = readyMap((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_map_compass));
        LatLng target = map.getCameraPosition().target;
        // A delta of 0 requires the camera target to equal the fix exactly.
        assertEquals(-22.9, target.latitude, 0);
        assertEquals(-43.2, target.longitude, 0);
    }

    @Test
    public void directionNamesFollowTheCompassRose() {
        sensorManager().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        CompasMapActivity activity = Robolectric.buildActivity(CompasMapActivity.class).setup().get();
        // The pairs mark band edges: 350 and 22 give N, 23 gives NE, and 337 still gives NW. So
        // the NE band begins between 22 and 23, and N returns somewhere above 337.
        double[] degrees = {350, 22, 23, 68, 113, 158, 203, 248, 293, 337};
        String[] names = {"N", "N", "NE", "E", "SE", "S", "SW", "W", "NW", "NW"};
        for (int i = 0; i < degrees.length; i++) {
            // textSetting is called directly, without any sensor event; the assert message names
            // the degree that failed.
            activity.textSetting(degrees[i]);
            assertEquals(degrees[i] + "°", names[i], text(activity, R.id.txtDirectionName));
        }
    }

    @Test
    public void withoutOrientationSensorErrorDialogGoesHome() {
        // No sensor is added in this test, so the screen finds no orientation sensor and must show
        // a dialog titled Error!.
        CompasMapActivity activity = Robolectric.buildActivity(CompasMapActivity.class).setup().get();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error!", shadowOf(alert).getTitle().toString());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button must start MainActivity and also finish the compass screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
