// Stand-in for the Google Maps Android SDK, not that library: it draws no map and keeps what the app sets.
package com.google.android.gms.maps;

public class UiSettings {
    /**
     * Starts false here, while the real zoom controls are enabled by default.
     */
    private boolean zoomControlsEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
