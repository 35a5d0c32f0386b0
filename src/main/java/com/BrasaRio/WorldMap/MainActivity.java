/*
 * Inflates activity_main and wires four of its buttons so that each tap starts the activity class
 * paired with it. Every screen is launched with an empty Intent.
 */
package com.BrasaRio.WorldMap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These calls must follow setContentView, because findViewById only searches the inflated
        // layout. A missing id gives null and crashes on setOnClickListener.
        openOnClick(R.id.btn_altitude_meter, AltitudeMeter.class);
        openOnClick(R.id.btn_compass, CompasMapActivity.class);
        openOnClick(R.id.btn_my_location, CurrentMobileLocation.class);
        openOnClick(R.id.btn_places_near_me, NearMePlacesMainActivity.class);
    }

    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
