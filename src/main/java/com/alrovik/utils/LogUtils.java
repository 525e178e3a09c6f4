/*
 * Wraps Log.e with a fixed or given tag; prefixing "" turns a null message into the text null.
 */
package com.alrovik.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "Alrovik";

    public static void e(String message) {
        Log.e(TAG, "" + message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, "" + message);
    }
}
