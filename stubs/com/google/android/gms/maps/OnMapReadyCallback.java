// Stand-in for Google Maps (play-services-maps), which is not served here: a plain map that records
// the markers and the camera the app sets, with the members the app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
