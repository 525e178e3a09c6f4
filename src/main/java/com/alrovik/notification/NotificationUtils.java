/*
 * Posts notifications that open a given activity intent when tapped. The constructor looks up the
 * system NotificationManager and, where the platform has channels, registers the single channel
 * every notification uses. showNotification then builds each notification on that channel.
 */
package com.alrovik.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts the app's notifications on its one channel; tapping one starts the intent it was given.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "alrovik_updates";

    private final Context context;
    private final NotificationManager notificationManager;

    public NotificationUtils(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; registering an existing id again does not create a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Orders and messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Posts (or replaces) notification id.
     */
    public void showNotification(int id, String title, String message, Intent intent) {
        // Needed because the intent is started from outside an activity; the call also changes the
        // caller's Intent object.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification id doubles as the request code, so each id keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes its extras when the id is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationManager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
