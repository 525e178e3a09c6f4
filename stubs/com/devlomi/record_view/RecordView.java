// Stand-in for the RecordView of com.devlomi.record_view, which is not served here:
// a plain view with the members the app calls.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Empty in this stub; the library's view shows a recording timer and a slide-to-cancel hint.
 */
public class RecordView extends RelativeLayout {

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
