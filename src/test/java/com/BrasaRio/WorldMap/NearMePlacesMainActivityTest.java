/*
 * Checks the places screen. With a seeded fix, tapping a category image must open a geo: search
 * for that category at the position, addressed to the Google Maps app. With no active network, a
 * tap must start nothing and show a dialog instead. That dialog's positive button opens Wi-Fi
 * settings, and its negative button shows a loading dialog that must close within three seconds of
 * main-looper time.
 */
package com.BrasaRio.WorldMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NearMePlacesMainActivityTest {

    @Test
    public void categoriesSearchNearThePositionInGoogleMaps() {
        GPSTrackerTest.setFix(true, LocationManager.GPS_PROVIDER, -22.9, -43.2);
        NearMePlacesMainActivity activity = Robolectric.buildActivity(NearMePlacesMainActivity.class).setup().get();
        int[] images = {R.id.irfan_img_airport, R.id.irfan_img_toilets};
        // The expected URI is geo:, then latitude, a comma and longitude, then ?q= and the
        // category; e.g. the airport image gives geo:-22.9,-43.2?q=airport.
        String[] searches = {"geo:-22.9,-43.2?q=airport", "geo:-22.9,-43.2?q=toilets"};
        for (int i = 0; i < images.length; i++) {
            activity.findViewById(images[i]).performClick();
            Intent search = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, search.getAction());
            assertEquals(searches[i], search.getData().toString());
            // The intent must name the Maps package, so it goes to that app and not to any handler
            // of geo: URIs.
            assertEquals("com.google.android.apps.maps", search.getPackage());
        }
    }

    @Test
    public void withoutNetworkOffersSettingsOrALoadingPause() {
        NearMePlacesMainActivity activity = Robolectric.buildActivity(NearMePlacesMainActivity.class).setup().get();
        // Setting the active network to null makes the connectivity shadow report no connection,
        // which is the case that must block the search.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.irfan_img_bank).performClick();
        // A null result shows the tap started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Disable", shadowOf(alert).getTitle().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // After the positive button has opened settings, the negative button on the same dialog
        // must still lead to the loading dialog.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading....", shadowOf(loading).getMessage().toString());
        assertTrue(loading.isShowing());

        // Advancing main-looper time by three seconds runs any delayed work the screen scheduled;
        // the loading dialog must be gone by then.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(loading.isShowing());
    }
}
