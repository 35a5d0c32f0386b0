// Stand-in for the Google Maps Android SDK, not that library: it draws no map and keeps what the app sets.
package com.google.android.gms.maps.model;

/**
 * Keeps only position and title, with no getters, unlike the real options class.
 */
public class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
