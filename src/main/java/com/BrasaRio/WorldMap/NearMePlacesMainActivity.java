/*
 * Shows a grid of place-category images and, when one is tapped, opens Google Maps searching for
 * that kind of place around the device's current position. Each image's click listener stores a
 * fixed category number in counter and calls showSelectedPlaces, which goes through goToNextLevel
 * to turn the number into a search word for goToMap. goToMap builds a geo URI from the
 * GPSTracker's latitude and longitude plus that word, but only when isNetworkAvailable reports a
 * connection. Otherwise openWifiSettings asks the user either to open Wi-Fi settings or to wait
 * behind a short loading dialog that MyCountDownTimer dismisses. An Audience Network banner is
 * loaded at startup, and Back returns to MainActivity.
 */
package com.BrasaRio.WorldMap;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Keeps counter as the shared state that links every image listener to goToNextLevel, plus the
 * timer and progress dialog used only on the offline path.
 */
public class NearMePlacesMainActivity extends AppCompatActivity {
    // Selected place category, read by goToNextLevel()
    private int counter;
    /**
     * Created once in onCreate and read by goToMap on every tap for the current coordinates. It
     * exists before any listener can fire, because the listeners are attached after it is built.
     */
    private GPSTracker mapgpsTracker;
    /**
     * One image per place category, bound by irfan_find_By_Ids from the inflated layout. Each gets
     * a listener in onCreate that writes its own number into counter; mapImageResturant uses a
     * different naming pattern but is wired the same way.
     */
    private ImageView irfan_mapImgAirport, irfan_mapImgAtm, irfan_mapImgArt,
            irfan_mapImgBank, irfan_mapImgBakery, irfan_mapImgBeauty, irfan_mapImgBicyle,
            irfan_mapImgBook, irfan_mapImgBar, irfan_mapImgBus, irfan_mapImgCarRepair,
            irfan_mapImgCarWash, irfan_mapImgCasino, irfan_mapImgChruch, irfan_mapImgCourtHouse, irfan_mapImgDentist,
            irfan_mapImgDepartStore, irfan_mapImgDoctor, irfan_mapImgEmbassy, irfan_mapImgFireStation, irfan_mapImgFood,
            irfan_mapImgGasStation, irfan_mapImgGym, irfan_mapImgTemple, irfan_mapImgInsurance, irfan_mapImgJewlery,
            irfan_mapImgLaundry, irfan_mapImgLibrary, irfan_mapImgLawyer, irfan_mapImgMailDelivery, irfan_mapImgMosque,
            irfan_mapImgMesuem, irfan_mapImgMovie, irfan_mapImgNightClub, irfan_mapImgPark, irfan_mapImgParking,
            irfan_mapImgPet, irfan_mapImgPharmacy, irfan_mapImgPolice, irfan_mapImgPostOffice,
            mapImageResturant, irfan_mapImgSchool, irfan_mapImgShoeStore, irfan_mapImgShopingMal, irfan_mapImgStadium, irfan_mapImgTrain,
            irfan_mapImgTravel, irfan_mapImgTaxi, irfan_mapImgUni, irfan_mapImgZoo, irfan_mapImgToilets;
    /**
     * Refers to the most recent MyCountDownTimer started from the "Use Application" button; each
     * press replaces the reference with a new timer.
     */
    private CountDownTimer mapcountDownTimer;
    /**
     * Total countdown length in milliseconds, so the loading dialog stays up for about 3 seconds
     * before onFinish dismisses it.
     */
    private final long mapstartTime = 3000;
    /**
     * Tick spacing in milliseconds. onTick does nothing, so this value changes how often the timer
     * wakes but not what the user sees.
     */
    private final long mapinterval = 1000;
    /**
     * Shared between the "Use Application" handler, which creates and shows it, and
     * MyCountDownTimer.onFinish, which dismisses it.
     */
    private ProgressDialog mapprogressDialog;


    /**
     * Suppresses the lint check on ids missing from the inflated layout; at runtime such an id
     * still makes findViewById return null.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and any view lookups.
        super.onCreate(savedInstanceState);
        // Every step below shares this one catch. If any step throws, for example because a lookup
        // returned null, the stack trace is printed and all later steps are skipped, so listeners
        // after that point are never attached.
        try {
            setContentView(R.layout.activity_near_me_places_main);

            // Must follow setContentView, since the lookups search the layout inflated there.
            irfan_find_By_Ids();

            // Built with this activity as its context before any listener exists, so no tap can
            // reach goToMap while the field is still unset.
            mapgpsTracker = new GPSTracker(NearMePlacesMainActivity.this);


            // Audience Network is initialized before the banner is built. The banner comes from
            // the fb_banner_ads string resource and is a 50dp-high strip.
            AudienceNetworkAds.initialize(NearMePlacesMainActivity.this);
            AdView adView = new AdView(NearMePlacesMainActivity.this, getString(R.string.fb_banner_ads), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_fb);
            // The banner is placed into the banner_fb container before loadAd is called.
            adContainer.addView(adView);
            adView.loadAd();


            // Every image listener follows the same two steps: write a fixed category number into
            // counter, then call showSelectedPlaces, which reads it back. The number is the only
            // link to the search word, so it must match its branch in goToNextLevel; here 1
            // selects "airport".
            irfan_mapImgAirport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 1;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgAtm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 2;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgArt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 3;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 4;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgBakery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 5;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgBeauty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 6;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgBicyle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 7;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 8;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgBus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 9;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgCarRepair.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 10;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgCarWash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 11;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgCasino.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 12;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgChruch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 13;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgCourtHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 14;

                    showSelectedPlaces();
                }
            });
            irfan_mapImgDentist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 15;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgDepartStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 16;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgDoctor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 17;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgEmbassy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 18;
                    showSelectedPlaces();

                }
            });

            irfan_mapImgFireStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 19;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgFood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 20;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgGasStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 21;

                    showSelectedPlaces();
                }
            });

            irfan_mapImgGym.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 22;
                    showSelectedPlaces();
                }
            });

            // The temple image sends 23, which goToNextLevel turns into "hindu temple"; the view
            // is bound from irfan_img_hindu.
            irfan_mapImgTemple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 23;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgInsurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 24;
                    showSelectedPlaces();

                }
            });
            irfan_mapImgJewlery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    counter = 25;
                    showSelectedPlaces();

                }
            });
            irfan_mapImgLaundry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 26;
                    showSelectedPlaces();

                }
            });

            irfan_mapImgLibrary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    counter = 27;
                    showSelectedPlaces();

                }
            });

            // 28 selects "Lawyer" in goToNextLevel; this view is bound from irfan_img_layer in
            // irfan_find_By_Ids.
            irfan_mapImgLawyer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 28;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgMailDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 29;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgMosque.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 30;
                    showSelectedPlaces();

                }
            });

            irfan_mapImgMesuem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    counter = 31;

                    showSelectedPlaces();

                }
            });

            irfan_mapImgMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    counter = 32;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgNightClub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 33;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgPark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 34;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgParking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 35;
                    showSelectedPlaces();

                }
            });

            irfan_mapImgPet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 36;
                    showSelectedPlaces();

                }
            });
            // The numbers do not follow the field order: police is 37, post office 38 and pharmacy
            // 39, and goToNextLevel uses the same assignment.
            irfan_mapImgPolice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 37;
                    showSelectedPlaces();
                }
            });

            irfan_mapImgPostOffice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    counter = 38;
                    showSelectedPlaces();

                }
            });

            irfan_mapImgPharmacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    counter = 39;
                    showSelectedPlaces();

                }
            });

            irfan_mapImgStadium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 40;
                    showSelectedPlaces();
                }
            });
            // The restaurant image sends 41, which selects "restaurant".
            mapImageResturant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 41;
                    showSelectedPlaces();

                }
            });
            irfan_mapImgSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 42;
                    showSelectedPlaces();

                }
            });
            irfan_mapImgShoeStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 43;
                    showSelectedPlaces();

                }
            });
            irfan_mapImgShopingMal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 44;
                    showSelectedPlaces();

                }
            });
            irfan_mapImgTrain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 45;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgTravel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 46;
                    showSelectedPlaces();
                }
            });
            irfan_mapImgTaxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 47;
                    showSelectedPlaces();

                }
            });
            irfan_mapImgUni.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 48;
                    showSelectedPlaces();

                }
            });

            irfan_mapImgZoo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 49;
                    showSelectedPlaces();
                }
            });

            // The bar listener is attached near the end with 50, though its field and lookup sit
            // among the early categories; only the number matters to goToNextLevel.
            irfan_mapImgBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 50;
                    showSelectedPlaces();
                }
            });

            // 51 is the highest value. goToNextLevel has one branch for each value from 1 to 51
            // and ignores any other.
            irfan_mapImgToilets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = 51;
                    showSelectedPlaces();
                }
            });


        } catch (Exception e) {
            // Failures are only logged; the activity stays open with whatever was set up before
            // the exception.
            e.printStackTrace();
        }
    }


    /**
     * Runs on the main thread directly after a listener stores counter, so goToNextLevel reads the
     * value written by the tap that triggered it.
     */
    public void showSelectedPlaces() {
        goToNextLevel();
    }


    /**
     * Binds each category ImageView field to its view in the current layout. A lookup returns null
     * for an id absent from that layout, and that null field then throws when onCreate attaches
     * its listener, ending setup at that point.
     */
    public void irfan_find_By_Ids() {

        irfan_mapImgAirport = findViewById(R.id.irfan_img_airport);
        irfan_mapImgAtm = findViewById(R.id.irfan_img_atm);
        irfan_mapImgArt = findViewById(R.id.irfan_img_art);
        irfan_mapImgBank = findViewById(R.id.irfan_img_bank);
        irfan_mapImgBakery = findViewById(R.id.irfan_img_bakery);
        irfan_mapImgBeauty = findViewById(R.id.irfan_img_beauty);
        irfan_mapImgBicyle = findViewById(R.id.irfan_img_bicyle);
        irfan_mapImgBook = findViewById(R.id.irfan_img_book);
        irfan_mapImgBar = findViewById(R.id.irfan_img_bar);
        irfan_mapImgBus = findViewById(R.id.irfan_img_bus);
        irfan_mapImgCarRepair = findViewById(R.id.irfan_img_car_repair);
        irfan_mapImgCarWash = findViewById(R.id.irfan_img_car_wash);
        irfan_mapImgCasino = findViewById(R.id.irfan_img_casino);
        irfan_mapImgChruch = findViewById(R.id.irfan_img_chruch);
        irfan_mapImgCourtHouse = findViewById(R.id.irfan_img_courthouse);
        irfan_mapImgDentist = findViewById(R.id.irfan_img_destist);
        irfan_mapImgDepartStore = findViewById(R.id.irfan_img_departmental);
        irfan_mapImgDoctor = findViewById(R.id.irfan_img_doctor);
        irfan_mapImgEmbassy = findViewById(R.id.irfan_img_embassy);
        irfan_mapImgFireStation = findViewById(R.id.irfan_img_firestation);
        irfan_mapImgFood = findViewById(R.id.irfan_img_food);
        irfan_mapImgGasStation = findViewById(R.id.irfan_img_gas);
        irfan_mapImgGym = findViewById(R.id.irfan_img_gym);
        irfan_mapImgTemple = findViewById(R.id.irfan_img_hindu);
        irfan_mapImgInsurance = findViewById(R.id.irfan_img_insurance);
        irfan_mapImgJewlery = findViewById(R.id.irfan_img_jewlery);
        irfan_mapImgLaundry = findViewById(R.id.irfan_img_laundry);
        irfan_mapImgLawyer = findViewById(R.id.irfan_img_layer);
        irfan_mapImgLibrary = findViewById(R.id.irfan_img_library);
        irfan_mapImgMailDelivery = findViewById(R.id.irfan_img_mealdilvery);
        irfan_mapImgMosque = findViewById(R.id.irfan_img_mosque);
        irfan_mapImgMovie = findViewById(R.id.irfan_img_movie);
        irfan_mapImgMesuem = findViewById(R.id.irfan_img_mesuem);
        irfan_mapImgNightClub = findViewById(R.id.irfan_img_nightclub);
        irfan_mapImgPark = findViewById(R.id.irfan_img_park);
        irfan_mapImgParking = findViewById(R.id.irfan_img_parking);
        irfan_mapImgShopingMal = findViewById(R.id.irfan_img_shoppingmal);
        irfan_mapImgPet = findViewById(R.id.irfan_img_pet);
        irfan_mapImgPharmacy = findViewById(R.id.irfan_img_pharmacy);
        irfan_mapImgPolice = findViewById(R.id.irfan_img_police);
        irfan_mapImgPostOffice = findViewById(R.id.irfan_img_postoffice);
        mapImageResturant = findViewById(R.id.irfan_img_resturant);
        irfan_mapImgSchool = findViewById(R.id.irfan_img_school);
        irfan_mapImgShoeStore  = findViewById(R.id.irfan_img_shoestoor);
        irfan_mapImgStadium = findViewById(R.id.irfan_img_stdium);
        irfan_mapImgTaxi = findViewById(R.id.irfan_img_taxi);
        irfan_mapImgTrain = findViewById(R.id.irfan_img_train);
        irfan_mapImgTravel = findViewById(R.id.irfan_img_travel);
        irfan_mapImgUni = findViewById(R.id.irfan_img_uni);
        irfan_mapImgZoo = findViewById(R.id.irfan_img_zoo);
        irfan_mapImgToilets = findViewById(R.id.irfan_img_toilets);
    }


    /**
     * Launches Google Maps centered on the tracker's coordinates with place as the search query.
     * For example, if the getters return 10.5 and 20.25 and place is "pharmacy", the URI is
     * geo:10.5,20.25?q=pharmacy. The coordinates are read at tap time, so each launch uses
     * whatever the tracker holds at that moment.
     */
    private void goToMap(String place) {
        try {
            // Without a connection no intent is sent; the settings dialog is shown instead.
            if (isNetworkAvailable()) {
                Uri gmmIntentUri = Uri.parse("geo:" + mapgpsTracker.getLatitude() + "," + mapgpsTracker.getLongitude() + "?q=" + place);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Limiting the intent to the Google Maps package means no chooser appears. If that
                // app is not installed, startActivity throws ActivityNotFoundException, which the
                // catch below logs, and the tap has no visible effect.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            } else {
                openWifiSettings();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when the system has an active network that reports itself connected. A
     * missing ConnectivityManager, an exception during lookup, or no active network all lead to
     * false.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetwork = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null)
                activeNetwork = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Short-circuit keeps isConnected from being called on a null NetworkInfo.
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * Shown when goToMap finds no connection. The dialog is not cancelable, so tapping outside or
     * pressing Back does not close it and the user must pick one of its two buttons.
     */
    public void openWifiSettings() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(NearMePlacesMainActivity.this);
            builder.setCancelable(false);
            builder.setTitle("Internet Disable");
            builder.setMessage("Internet Disable,Do You Want To Enable It");
            builder.setPositiveButton("Open Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    /**Open Wifi Settings**/
                    try {
                        // Opens the system Wi-Fi settings screen. This activity stays underneath,
                        // so after coming back the user can tap a category again.
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // "Use Application" does not retry the map. It starts a 3-second MyCountDownTimer and
            // shows a loading dialog that the timer's onFinish dismisses.
            builder.setNegativeButton("Use Application", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    try {
                        // The timer is started before the dialog is assigned. This works because
                        // CountDownTimer callbacks are posted to this main thread and cannot run
                        // until this handler returns, by which time mapprogressDialog is set.
                        mapcountDownTimer = new MyCountDownTimer(mapstartTime, mapinterval);
                        mapcountDownTimer.start();
                        mapprogressDialog = new ProgressDialog(NearMePlacesMainActivity.this);
                        mapprogressDialog.setMessage("Loading....");
                        // Not cancelable, so the dialog stays until onFinish dismisses it after
                        // mapstartTime.
                        mapprogressDialog.setCancelable(false);
                        mapprogressDialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, non-static class so it can reach the activity's mapprogressDialog. With mapstartTime
     * 3000 and mapinterval 1000 it wakes about once a second and finishes after 3 seconds.
     */
    public class MyCountDownTimer extends CountDownTimer {
        MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // Dismisses the dialog that mapprogressDialog refers to when the countdown ends.
            mapprogressDialog.dismiss();

        }

        /**
         * Left empty: the countdown exists only to time the dismissal.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

    /**
     * Turns counter into the search word passed to goToMap. For example, a tap on the gas station
     * image sets 21, which selects "gas station". counter starts at 0, so before any tap, or for
     * any value outside 1 to 51, no branch matches and nothing happens.
     */
    private void goToNextLevel() {
        if (counter == 1) {
            goToMap("airport");

        } else if (counter == 2) {

            goToMap("atm");

        } else if (counter == 3) {

            goToMap("art gallery");

        } else if (counter == 4) {

            goToMap("bank");

        } else if (counter == 5) {

            goToMap("bakery");

        } else if (counter == 6) {

            goToMap("beauty saloon");

        } else if (counter == 7) {

            goToMap("bicycle");

        } else if (counter == 8) {
            goToMap("book store");

        } else if (counter == 9) {
            goToMap("bus station");
        } else if (counter == 10) {

            goToMap("car repair");

        } else if (counter == 11) {
            goToMap("car wash");
        } else if (counter == 12) {
            goToMap("casino");
        } else if (counter == 13) {
            goToMap("chruch");
        } else if (counter == 14) {
            goToMap("courthouse");
        } else if (counter == 15) {

            goToMap("dentist");

        } else if (counter == 16) {
            goToMap("department store");
        } else if (counter == 17) {
            goToMap("doctor");
        } else if (counter == 18) {
            goToMap("embassy");
        } else if (counter == 19) {
            goToMap("fire station");

        } else if (counter == 20) {
            goToMap("food");
        } else if (counter == 21) {
            goToMap("gas station");
        } else if (counter == 22) {
            goToMap("gym");
        } else if (counter == 23) {
            goToMap("hindu temple");
        } else if (counter == 24) {

            goToMap("insurance agency");

        } else if (counter == 25) {
            goToMap("jewelry store");
        } else if (counter == 26) {
            goToMap("laundry");
        } else if (counter == 27) {
            goToMap("library");
        } else if (counter == 28) {
            // Search words are passed with their case as written here, such as "Lawyer" and
            // "Park".
            goToMap("Lawyer");
        } else if (counter == 29) {
            goToMap("mail delivery");
        } else if (counter == 30) {
            goToMap("mosque");
        } else if (counter == 31) {
            goToMap("museum");
        } else if (counter == 32) {
            goToMap("movie theater");
        } else if (counter == 33) {
            goToMap("night club");
        } else if (counter == 34) {
            goToMap("Park");
        } else if (counter == 35) {
            goToMap("parking");
        } else if (counter == 36) {
            goToMap("pet store");
        } else if (counter == 37) {
            goToMap("police");
        } else if (counter == 38) {
            goToMap("post office");
        } else if (counter == 39) {
            goToMap("pharmacy");
        } else if (counter == 40) {
            goToMap("stadium");
        } else if (counter == 41) {
            goToMap("restaurant");
        } else if (counter == 42) {
            goToMap("school");
        } else if (counter == 43) {
            goToMap("shoe store");
        } else if (counter == 44) {
            goToMap("shopping mall");
        } else if (counter == 45) {

            goToMap("train station");

        } else if (counter == 46) {
            goToMap("travel agency");

        } else if (counter == 47) {
            goToMap("taxi stand");
        } else if (counter == 48) {
            goToMap("university");
        } else if (counter == 49) {
            goToMap("zoo");
        } else if (counter == 50) {
            goToMap("bar");
        } else if (counter == 51) {
            // Last branch. Adding a category takes a new number here, a listener in onCreate and a
            // field bound in irfan_find_By_Ids.
            goToMap("toilets");
        }
    }

    /**
     * Replaces the default Back behavior: it explicitly starts MainActivity and then finishes this
     * activity, so this screen is removed from the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(NearMePlacesMainActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
