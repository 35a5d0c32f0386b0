/*
 * Checks that the launcher intent for the app's package resolves to MainActivity and that each of
 * its four buttons starts its own screen. It also checks that back on each of those screens starts
 * MainActivity and finishes the screen. Both tests pair arrays by index, so a button or screen
 * added to one array needs its partner at the same position.
 */
package com.BrasaRio.WorldMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityWhoseButtonsOpenEachScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.BrasaRio.WorldMap");
        // Resolution goes through the package manager's view of the manifest, so this fails if the
        // launcher intent filter is moved to another activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        int[] buttons = {R.id.btn_altitude_meter, R.id.btn_compass, R.id.btn_my_location, R.id.btn_places_near_me};
        Class<?>[] screens = {AltitudeMeter.class, CompasMapActivity.class, CurrentMobileLocation.class, NearMePlacesMainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked only
            // against the start it caused.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachScreensBackPressGoesHome() {
        Class<?>[] screens = {AltitudeMeter.class, CompasMapActivity.class, CurrentMobileLocation.class, NearMePlacesMainActivity.class};
        for (Class<?> screen : screens) {
            // Each screen is set up with no seeded fix or permission, so back must work in that
            // state too.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
