/*
 * Adds no behaviour beyond AppCompatEditText; its three constructors pass straight to super so the
 * view can be created in code or inflated from XML, with or without a default style attribute.
 */
package com.alrovik.common.ccwatchers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The card number field: a plain AppCompatEditText.
 */
public class CreditCardEditText extends AppCompatEditText {

    public CreditCardEditText(Context context) {
        super(context);
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
