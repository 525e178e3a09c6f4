// Stand-in for the RecordButton of com.devlomi.record_view, which is not served here:
// a plain view with the members the app calls.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Touches do nothing in this stub, unlike the library's button, which drives its RecordView.
 */
public class RecordButton extends AppCompatImageView {

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
