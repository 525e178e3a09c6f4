/*
 * Static helpers shared across screens: a non-cancelable progress dialog, connectivity checks,
 * English-locale date strings, the cart count broadcast, cart upload, request error messages and
 * keyboard hiding. Date helpers build a new SimpleDateFormat on each call. The cart count is read
 * from Room through MyApp and announced with a local broadcast on Constants.CART_UPDATE.
 */
package com.alrovik.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrovik.MyApp;
import com.alrovik.models.ApiError;
import com.alrovik.models.CartSummary;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.notification.NotificationService;
import com.alrovik.utils.Constants;
import com.alrovik.utils.LogUtils;
import com.alrovik.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonFunctions {

    /**
     * Always two decimals, with no thousands grouping; for example 12.5 becomes "12.50" and 3
     * becomes "3.00".
     */
    public static DecimalFormat df = new DecimalFormat("0.00");

    public static AlertDialog customProgressDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        // The padding is in raw pixels.
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setPadding(32, 0, 0, 0);
        layout.addView(tvMessage);
        // Not cancelable, so back presses and outside touches do not close it; the caller must
        // dismiss it.
        return new AlertDialog.Builder(context).setView(layout).setCancelable(false).create();
    }

    public static boolean isConnected(Context context) {
        return NotificationService.isConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        // Same result as isConnected; both names lead to NotificationService.isConnected.
        return isConnected(context);
    }

    /**
     * Today's weekday name, e.g. "Monday", as the time slot requests expect it.
     */
    public static String getToday() {
        // Locale.ENGLISH keeps the weekday name in English whatever the device language is.
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
    }

    public static String getCurrentDate() {
        // Today's date in the device time zone, in the same yyyy-MM-dd form that formatDate reads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * Rewrites a "yyyy-MM-dd" date in outPattern; an unreadable date is returned as it came.
     */
    public static String formatDate(String date, String outPattern) {
        // Any failure, including a parse error, falls through to the catch block and returns the
        // input unchanged.
        try {
            return new SimpleDateFormat(outPattern, Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    public static String StringAppender(String... parts) {
        StringBuilder builder = new StringBuilder();
        // A null part is appended as the text "null".
        for (String part : parts) builder.append(part);
        return builder.toString();
    }

    /**
     * Tells the open screens how many items the cart holds. Reads the database, so it is called
     * off the main thread.
     */
    public static void notifyCartCount(Context context) {
        // With no context there is nothing to broadcast to, so nothing is sent.
        if (context == null) return;
        CartSummary summary = MyApp.getInstance().getAppDatabase().cartDao().getCartSummary();
        // A null summary is reported as a count of 0; only receivers in this app registered for
        // CART_UPDATE get the broadcast.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(Constants.CART_UPDATE)
                .putExtra("count", summary != null ? summary.items : 0));
    }

    public static void updateCartOnline(int customerId, String cartJson) {
        // Fire and forget: a successful response is ignored and a failure is only logged, so the
        // caller never learns the outcome.
        AndroidNetworking.post(ApiEndPoints.NEW_CART)
                .addBodyParameter("customer_id", String.valueOf(customerId))
                .addBodyParameter("cart", cartJson)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }

                    @Override
                    public void onError(ANError error) {
                        LogUtils.e("CART UPLOAD " + error.getErrorBody());
                    }
                });
    }

    /**
     * Tells the user why a request failed: offline opens the no-internet screen, otherwise the
     * API's message, or fallback when it sent none.
     */
    public static void showRequestError(Activity activity, ANError error, String fallback) {
        if (activity == null) return;
        // Connectivity is checked before the error body is parsed, so when offline the no-internet
        // screen opens instead of a toast.
        if (!isConnected(activity)) {
            MyApp.getInstance().noInternet(activity);
            return;
        }
        // getErrorAsObject parses the error body into ApiError; when it gives null or carries no
        // message, the fallback text is shown.
        ApiError apiError = error.getErrorAsObject(ApiError.class);
        ToastUtils.makeToast(activity, apiError != null && apiError.getMessage() != null ? apiError.getMessage() : fallback);
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the given view, so that view has to be attached to a window for the
        // keyboard to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
