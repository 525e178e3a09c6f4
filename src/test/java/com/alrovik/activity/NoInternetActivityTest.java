/*
 * Checks with Robolectric that tapping the refresh button on the no-connection screen finishes
 * that screen with RESULT_OK. StartTest's offline case waits for this result before it retries
 * start-up.
 */
package com.alrovik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alrovik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {

    @Test
    public void refreshClosesTheScreenWithResultOk() {
        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        activity.findViewById(R.id.btnRefresh).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
