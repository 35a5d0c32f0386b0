/*
 * Checks the current-location screen through the map its fragment hands over. With permission, the
 * camera must centre on the seeded fix and the my-location layer and zoom controls must be on.
 * Without permission, the map must keep its defaults. A second test clicks the three map-type
 * buttons in turn: each click must set the map type, turn the chosen button's text white and the
 * previously chosen one black. The map is obtained through CompasMapActivityTest.readyMap, which
 * idles the main looper so the posted ready callback runs.
 */
package com.BrasaRio.WorldMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentMobileLocationTest {

    private static GoogleMap readyMap(CurrentMobileLocation activity) {
        // Looks up the fragment by its layout id, so this breaks if the map fragment's id in the
        // layout changes.
        return CompasMapActivityTest.readyMap((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_map_mylocation));
    }

    private static int textColor(CurrentMobileLocation activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void withPermissionMapShowsThePosition() {
        GPSTrackerTest.setFix(true, LocationManager.GPS_PROVIDER, -22.9, -43.2);
        GoogleMap map = readyMap(Robolectric.buildActivity(CurrentMobileLocation.class).setup().get());
        LatLng target = map.getCameraPosition().target;
        assertEquals(-22.9, target.latitude, 0);
        assertEquals(-43.2, target.longitude, 0);
        assertTrue(map.isMyLocationEnabled());
        assertTrue(map.getUiSettings().isZoomControlsEnabled());
    }

    @Test
    public void mapTypeButtonsSwitchTypeAndSelection() {
        // No setFix here, so no permission is granted, yet the map-type buttons must still act on
        // the handed-over map.
        CurrentMobileLocation activity = Robolectric.buildActivity(CurrentMobileLocation.class).setup().get();
        GoogleMap map = readyMap(activity);

        activity.findViewById(R.id.satellite_map).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        // At each step only the previously selected button and the newly selected one are checked;
        // the colour of the third button is not asserted.
        assertEquals(Color.BLACK, textColor(activity, R.id.normal_map));
        assertEquals(Color.WHITE, textColor(activity, R.id.satellite_map));

        activity.findViewById(R.id.hybrid_map).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        assertEquals(Color.BLACK, textColor(activity, R.id.satellite_map));
        assertEquals(Color.WHITE, textColor(activity, R.id.hybrid_map));

        activity.findViewById(R.id.normal_map).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        assertEquals(Color.WHITE, textColor(activity, R.id.normal_map));
        assertEquals(Color.BLACK, textColor(activity, R.id.hybrid_map));
    }

    @Test
    public void withoutPermissionMapStaysAsItWas() {
        GPSTrackerTest.setFix(false, LocationManager.GPS_PROVIDER, -22.9, -43.2);
        GoogleMap map = readyMap(Robolectric.buildActivity(CurrentMobileLocation.class).setup().get());
        // With the permission withheld, a null camera position shows that no camera update reached
        // the map, and both the my-location layer and the zoom controls must stay off.
        assertNull(map.getCameraPosition());
        assertFalse(map.isMyLocationEnabled());
        assertFalse(map.getUiSettings().isZoomControlsEnabled());
    }
}
