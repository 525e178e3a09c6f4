/*
 * Plain LinearLayout subclass with the three standard constructors, so it can be created in code
 * or inflated from XML with attributes or a style.
 */
package com.alrovik.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The order progress indicator: a plain LinearLayout.
 */
public class IndicatorView extends LinearLayout {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
