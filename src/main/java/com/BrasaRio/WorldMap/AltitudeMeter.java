package com.BrasaRio.WorldMap;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class AltitudeMeter extends AppCompatActivity {
    TextView tv_altitude , tv_latitude , tv_longitude;
    GPSTracker gpsTracker;
    private LocationManager mLocationManagerGPS;
    private LocationListener mLocationListenerGPS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_altitude_metet);
        AudienceNetworkAds.initialize(this);
        AdView fb_adview = new AdView(this, getString(R.string.fb_banner_ads), AdSize.BANNER_HEIGHT_50);
        LinearLayout mLayoutFb = findViewById(R.id.banner_fb);
        mLayoutFb.addView(fb_adview);
        fb_adview.loadAd();

        gpsTracker =new GPSTracker(this);
        tv_altitude = findViewById(R.id.tv_altitude_meter);
        tv_latitude = findViewById(R.id.tv_latitude_meter);
        tv_longitude = findViewById(R.id.tv_longitude_meter);

        tv_latitude.setText(Double.toString(gpsTracker.getLatitude()));
        tv_longitude.setText(Double.toString(gpsTracker.getLongitude()));
        getPositionGPS();
    }

    private void getPositionGPS() {
        mLocationManagerGPS = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mLocationListenerGPS = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                tv_altitude.setText(Double.toString(location.getAltitude()));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                showAlert(R.string.GPS_disabled);
            }
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            mLocationManagerGPS.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5, 0,
                    mLocationListenerGPS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPositionGPS();
        }
    }

    private void showAlert(int id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(id)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, final int id) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            }
                        })
                .setNegativeButton(R.string.btn_no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = dialog.create();
        alert.show();
    }


    private void requestLocationPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.GPS_permissions)
                    .setCancelable(false)
                    .setPositiveButton(R.string.btn_yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                    ActivityCompat.requestPermissions(AltitudeMeter.this, new String[]
                                            {Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                                }
                            })
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.GPS_permissions)
                    .setCancelable(false)
                    .setPositiveButton(R.string.btn_watch_permissions,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    final int id) {
                                    dialog.cancel();
                                    startActivity(new Intent(Settings
                                            .ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse
                                            ("package:" + getPackageName())));
                                }
                            })
                    .setNegativeButton(R.string.btn_close,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            })
                    .show();
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AltitudeMeter.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationManagerGPS.removeUpdates(mLocationListenerGPS);
    }
}
