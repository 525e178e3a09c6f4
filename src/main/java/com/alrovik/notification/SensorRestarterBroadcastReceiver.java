/*
 * Restarts NotificationService on any broadcast it receives, because onReceive ignores the
 * intent's action and extras and simply calls startService.
 */
package com.alrovik.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcast NotificationService sends as it is destroyed and starts it again.
 */
public class SensorRestarterBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, NotificationService.class));
    }
}
