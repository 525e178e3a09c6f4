// Stand-in for Google Maps (play-services-maps), which is not served here: a plain map that records
// the markers and the camera the app sets, with the members the app calls.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        // Reads the options live, so later edits to them show; library markers keep what was set
        // when added.
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
