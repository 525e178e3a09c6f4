/*
 * Checks BaseActivity.checkErrorMessage on four replies: success 1 gives "No data found", success
 * 0 gives the result block's message, and a missing message or a missing result block both give
 * "No results found".
 */
package com.alrovik.base;

import static org.junit.Assert.assertEquals;

import com.alrovik.activity.AuthActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void checkErrorMessageReadsTheResultBlock() throws Exception {
        // AuthActivity serves only as a concrete BaseActivity to call the method on.
        BaseActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertEquals("No data found", activity.checkErrorMessage(new JSONObject("{\"result\":{\"success\":1}}")));
        assertEquals("Closed today", activity.checkErrorMessage(new JSONObject("{\"result\":{\"success\":0,\"message\":\"Closed today\"}}")));
        assertEquals("No results found", activity.checkErrorMessage(new JSONObject("{\"result\":{\"success\":0}}")));
        assertEquals("No results found", activity.checkErrorMessage(new JSONObject("{\"success\":0}")));
    }
}
