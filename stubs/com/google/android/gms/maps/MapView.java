// Stand-in for Google Maps (play-services-maps), which is not served here: a plain map that records
// the markers and the camera the app sets, with the members the app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no map tiles, unlike the library's view.
 */
public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
