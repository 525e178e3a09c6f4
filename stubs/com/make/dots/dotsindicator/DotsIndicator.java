// Stand-in for the DotsIndicator of com.make.dots, which is not served here:
// a plain view with the members the app calls.
package com.make.dots.dotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows no dots in this stub, unlike the library's indicator.
 */
public class DotsIndicator extends LinearLayout {

    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
