/*
 * Shows short toasts or snackbars and does nothing for a null context or activity. The snackbar
 * attaches to the activity's content view and shows a null message as null.
 */
package com.alrovik.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class ToastUtils {

    public static void makeToast(Context context, String message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void makeSnackToast(Activity activity, String message) {
        if (activity != null)
            Snackbar.make(activity.findViewById(android.R.id.content), "" + message, Snackbar.LENGTH_SHORT).show();
    }
}
