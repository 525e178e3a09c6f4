// Stand-in for Stripe's CardMultilineWidget, which is not served here:
// a plain view with the members the app calls.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Empty in this stub; Stripe's widget holds card number, expiry, CVC and postal code fields.
 */
public class CardMultilineWidget extends LinearLayout {

    public CardMultilineWidget(Context context) {
        super(context);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
