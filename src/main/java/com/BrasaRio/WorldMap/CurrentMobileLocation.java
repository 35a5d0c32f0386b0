package com.BrasaRio.WorldMap;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class CurrentMobileLocation extends AppCompatActivity implements OnMapReadyCallback {

   GoogleMap map;
    UiSettings uiSettings;
    TextView locationTv , normal_map ,hybrid_map , satellite_map;
    GPSTracker gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylocation);
        SupportMapFragment supportMapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment_map_mylocation);
        supportMapFragment.getMapAsync(this);
        gpsTracker = new GPSTracker(this);
        normal_map = findViewById(R.id.normal_map);
        hybrid_map = findViewById(R.id.hybrid_map);
        satellite_map = findViewById(R.id.satellite_map);
        setMapTypeListeners();



        AudienceNetworkAds.initialize(this);
        AdView fb_adview = new AdView(this, getString(R.string.fb_banner_ads), AdSize.BANNER_HEIGHT_50);
        LinearLayout mLayoutFb = findViewById(R.id.banner_fb);
        mLayoutFb.addView(fb_adview);
        fb_adview.loadAd();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Initialize map
        map = googleMap;
        // Zoom control
        uiSettings = googleMap.getUiSettings();
        // Without any location permission the map is left unchanged
        if (ActivityCompat.checkSelfPermission(CurrentMobileLocation.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(CurrentMobileLocation.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);

                uiSettings.setZoomControlsEnabled(true);
                double lat = gpsTracker.getLatitude();
                double lng = gpsTracker.getLongitude();

                CameraPosition myPosition = new CameraPosition.Builder()
                        .target(new LatLng(lat, lng))
                        .zoom(11)
                        .tilt(10).build();
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(myPosition);

                map.moveCamera(cameraUpdate);

                // Add marker on map
                map.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title("Current Location"));

        }

    private void setMapTypeListeners() {
        normal_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                normal_map.setBackground(getResources().getDrawable(R.drawable.normal_background_selected));
                normal_map.setTextColor(getResources().getColor(R.color.white));



                satellite_map.setBackground(getResources().getDrawable(R.drawable.satelite_background_unselected));
                satellite_map.setTextColor(getResources().getColor(R.color.black));

                hybrid_map.setBackground(getResources().getDrawable(R.drawable.hybrid_background_unselected));
                hybrid_map.setTextColor(getResources().getColor(R.color.black));

                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });
        //Satellite
        satellite_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                normal_map.setBackground(getResources().getDrawable(R.drawable.normal_background_unselected));
                normal_map.setTextColor(getResources().getColor(R.color.black));



                satellite_map.setBackground(getResources().getDrawable(R.drawable.satellite_background_selected));
                satellite_map.setTextColor(getResources().getColor(R.color.white));


                hybrid_map.setBackground(getResources().getDrawable(R.drawable.hybrid_background_unselected));
                hybrid_map.setTextColor(getResources().getColor(R.color.black));

                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
        });
        //Hybrid
        hybrid_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                normal_map.setBackground(getResources().getDrawable(R.drawable.normal_background_unselected));
                normal_map.setTextColor(getResources().getColor(R.color.black));



                satellite_map.setBackground(getResources().getDrawable(R.drawable.satelite_background_unselected));
                satellite_map.setTextColor(getResources().getColor(R.color.black));


                hybrid_map.setBackground(getResources().getDrawable(R.drawable.hybrid_background_selected));
                hybrid_map.setTextColor(getResources().getColor(R.color.white));

                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(CurrentMobileLocation.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

}
