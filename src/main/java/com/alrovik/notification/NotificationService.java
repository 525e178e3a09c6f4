/*
 * Runs a sticky background service that, while a user is logged in, polls the notifications
 * endpoint every two seconds. It posts a system notification for each entry newer than the highest
 * id already posted and marks that entry read on the server, with the title text deciding which
 * screen the notification opens. notificationId holds that highest id and is reset when the
 * logged-in user changes. The current title, message, order and restaurant ids live in shared
 * fields that each notification overwrites. On destroy the service broadcasts to
 * SensorRestarterBroadcastReceiver.
 */
package com.alrovik.notification;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import com.alrovik.MyApp;
import com.alrovik.activity.MainActivity;
import com.alrovik.activity.ReservationHistoryActivity;
import com.alrovik.activity.SplashActivity;
import com.alrovik.activity.TransportActivity;
import com.alrovik.models.User;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.LogUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationService extends Service {

    private Timer timer;
    private TimerTask timerTask;
    public int counter = 0;
    /**
     * notificationId is a numeric string starting at "0" and is parsed on each poll.
     */
    String message = "", title = "", resId = "", orderId = "", notificationId = "0";
    private NotificationUtils notificationUtils;
    public NotificationService notificationService = null;
    private User loggedInUser;
    long oldTime = 0;


    /**
     * Reads the logged-in user at construction so onStartCommand can tell whether it changed.
     */
    public NotificationService() {
        loggedInUser = MyApp.getInstance().getMyPreferences().getLoggedInUser();
    }


    /**
     * The context argument is not stored.
     */
    public NotificationService(Context applicationContext) {
        super();
        LogUtils.e("HERE_CONST", "here I am!");
        loggedInUser = MyApp.getInstance().getMyPreferences().getLoggedInUser();
    }

    /**
     * Both getInstance methods return the instance cached in this object's field, creating it on
     * the first call.
     */
    public NotificationService getInstance(Activity context) {
        if (notificationService == null)
            notificationService = new NotificationService(context);
        return notificationService;
    }

    public NotificationService getInstance(MyApp application) {
        if (notificationService == null)
            notificationService = new NotificationService();
        return notificationService;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        notificationUtils = new NotificationUtils(this.getApplicationContext());
        User user = MyApp.getInstance().getMyPreferences().getLoggedInUser();
        // Any change of user, or a missing user on either side, restarts counting from "0", so a
        // new account's notifications are not skipped as older than the previous account's highest
        // id.
        if (user == null || loggedInUser == null || user.id != loggedInUser.id) notificationId = "0";
        loggedInUser = user;
        startTimer();
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("EXIT", "ondestroy!");
        Intent broadcastIntent = new Intent(this, SensorRestarterBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
        stoptimertask();
    }


    /**
     * Cancels any previous Timer before creating a new one, so repeated start commands leave one
     * polling timer; the first poll comes 2000 ms after scheduling, then every 2000 ms.
     */
    public void startTimer() {
        stoptimertask();
        timer = new Timer();
        if (isConnected(getApplicationContext()))
            initializeTimerTask();
        else
            LogUtils.e("No internet in notification");
        // No task is scheduled when offline at start.
        if (timerTask != null)
            timer.schedule(timerTask, 2000, 2000);
    }


    /**
     * True only when an active network exists and reports itself connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connMgr =
                (ConnectivityManager) context.
                        getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * Picks the target screen from the lowercased title, defaulting to SplashActivity, and the
     * first matching test wins. Example: "Dine In order served" goes to orderView with is_dinein,
     * "Order delivered, please review" goes to trackOrder because status words are checked before
     * "review", and a dine-in title with none of the listed words keeps the default.
     */
    private Intent getCustomIntent(String title, String message, String orderId, String resId) {
        Intent    intent;

        String check = title.toLowerCase();
        intent = new Intent(getApplicationContext(), SplashActivity.class);

        if (check.contains("reservation")) {
            intent = new Intent(getApplicationContext(), ReservationHistoryActivity.class);
        } else if (check.contains("dine in")) {
            if (check.contains("placed") || check.contains("accepted") || check.contains("rejected") || check.contains("on its way") || check.contains("delayed") || check.contains("served")) {
                intent = new Intent(getApplicationContext(), TransportActivity.class);
                intent.putExtra("destination", "orderView");
                intent.putExtra("order_id", orderId);
                intent.putExtra("is_dinein", true);
            }
        } else {

            if (check.contains("placed") || check.contains("accepted") || check.contains("declined") || check.contains("rejected") || check.contains("on its way") || check.contains("delayed") || check.contains("delivered")) {
                intent = new Intent(getApplicationContext(), TransportActivity.class);
                intent.putExtra("destination", "trackOrder");
                intent.putExtra("order_id", orderId);
            } else if (check.contains("review")) {
                intent = new Intent(getApplicationContext(), TransportActivity.class);
                intent.putExtra("destination", "orderView");
                intent.putExtra("order_id", orderId);
                intent.putExtra("shouldRate", true);
            } else if (message.toLowerCase().contains("left items in your cart")) {
                intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("destination", "cart");
            } else if (check.contains("alrovik support")) {
                intent = new Intent(getApplicationContext(), TransportActivity.class);
                intent.putExtra("destination", "alrovik_chat_window");
            } else if (check.contains("chat message")) {
                intent = new Intent(getApplicationContext(), TransportActivity.class);
                intent.putExtra("destination", "restaurant_chat");
                intent.putExtra("restaurant_id", resId);
            }
        }

        return intent;
    }

    public void initializeTimerTask() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread each period; with no logged-in user no request is
                // sent.
                if (loggedInUser == null)
                    return;
                AndroidNetworking.get(ApiEndPoints.NEW_NOTIFICATIONS).build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONArray notifications = response.optJSONArray("data");
                        // A response without a data array is ignored.
                        if (notifications == null)
                            return;
                        // A poll can come back before the previous one's notifications are marked
                        // read: those up to the newest id posted so far are not posted again.
                        int lastId = Integer.parseInt(notificationId);
                        for (int i = 0; i < notifications.length(); i++) {
                            JSONObject notification = notifications.optJSONObject(i);
                            int id = notification.optInt("id");
                            // Example: with notificationId "7" and ids 9, 8, 7 in that order, 9 is
                            // posted and becomes the new highest, 8 is still posted because it is
                            // compared to lastId 7, and 7 is skipped.
                            if (id <= lastId)
                                continue;
                            title = notification.optString("title");
                            message = notification.optString("message");
                            orderId = notification.optString("order_id");
                            resId = notification.optString("restaurant_id");
                            notificationUtils.showNotification(id, title, message, getCustomIntent(title, message, orderId, resId));
                            // The read mark is sent for each posted entry without waiting; if it
                            // fails, the id check above still stops a repost.
                            changeNotificationStatus(String.valueOf(id), notification.optString("created"));
                            if (id > Integer.parseInt(notificationId))
                                notificationId = String.valueOf(id);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        LogUtils.e("NOTIFICATIONS " + error.getErrorBody());
                    }
                });
            }
        };
    }

    /**
     * Cancelling the Timer discards its scheduled tasks, and nulling it makes a second call do
     * nothing.
     */
    public void stoptimertask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp in the device's default time zone into epoch
     * milliseconds, returning 0 when it does not parse.
     */
    public static long getTimeMilliSec(String timeStamp) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Posts the id as a form parameter; the response is ignored, and a failure is only logged with
     * the id and its created time.
     */
    private void changeNotificationStatus(String id, String time) {
        AndroidNetworking.post(ApiEndPoints.NEW_NOTIFICATION_READ)
                .addBodyParameter("id", id)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }

                    @Override
                    public void onError(ANError error) {
                        LogUtils.e("NOTIFICATION READ " + id + " of " + time + " " + error.getErrorBody());
                    }
                });
    }
}
