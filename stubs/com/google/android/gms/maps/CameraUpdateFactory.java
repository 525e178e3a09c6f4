// Stand-in for Google Maps (play-services-maps), which is not served here: a plain map that records
// the markers and the camera the app sets, with the members the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /**
     * Works without map initialization here, unlike the library, which throws before it.
     */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
