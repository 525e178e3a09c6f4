/*
 * Exercises NotificationService under Robolectric against ApiServer. Users sign in through the
 * real AuthActivity, the service is started, and the test idles the main looper until the shadow
 * NotificationManager holds enough notifications. It then compares each title with a text form of
 * the intent its tap opens. Destroying the service must start it again, and the new instance must
 * post nothing, since the first run marked every notification read on the server. A second test
 * checks the reservation history list once its adapter is set.
 */
package com.alrovik.notification;

import static com.alrovik.StartApp.launch;
import static com.alrovik.StartApp.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.activity.AuthActivity;
import com.alrovik.activity.ReservationHistoryActivity;
import com.alrovik.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/** J14: the notification service polls, posts with the tap target, marks read and restarts. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private MyApp app;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        app = (MyApp) RuntimeEnvironment.getApplication();
        ApiServer.start(app);
        manager = app.getSystemService(NotificationManager.class);
    }

    private void signIn(String email, String password) throws Exception {
        Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.etEmail)).setText(email);
        ((EditText) auth.findViewById(R.id.etPassword)).setText(password);
        auth.findViewById(R.id.btnLogin).performClick();
        nextScreen(auth);
    }

    /** Lets the timer and the network run for up to ms, or until count notifications are posted. */
    private void run(long ms, int count) throws InterruptedException {
        // Waits in steps of 50 ms, so run(10000, 9) checks at most 200 times and returns as soon
        // as nine notifications are active. When fewer come it simply returns after ms, and the
        // caller's assert reports the shortfall.
        for (long waited = 0; waited < ms && shadowOf(manager).size() < count; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String target(Intent intent) {
        // getShortClassName gives names such as .activity.TransportActivity, and dropping
        // .activity. leaves TransportActivity. Extras follow in sorted key order, so the same
        // intent always reads TransportActivity destination=trackOrder order_id=1003, whatever
        // order they were put in.
        StringBuilder text = new StringBuilder(intent.getComponent().getShortClassName().replace(".activity.", ""));
        if (intent.getExtras() != null) {
            for (String key : new TreeSet<>(intent.getExtras().keySet())) {
                text.append(' ').append(key).append('=').append(intent.getExtras().get(key));
            }
        }
        return text.toString();
    }

    @Test
    public void postsEachUnreadNotificationOfTheSignedInUserOnceWithItsTapTargetMarksItReadAndRestarts() throws Exception {
        signIn("tom@example.com", "tom-pass-2");
        // Flags 0 and start id 1. This first run waits only until at least one notification is
        // posted for the first user, before the session changes.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        run(10000, 1);
        // Signed out and in as another user while it runs, started again: it polls for her from the start.
        app.getMyPreferences().clearSession();
        signIn("amira@example.com", "amira-pass-1");
        // A second start command, with id 2, on the same instance while it is still running.
        service.startCommand(0, 2);
        run(10000, 9);
        Map<String, String> posted = new TreeMap<>();
        // Keyed by title in a TreeMap, so the comparison ignores posting order. Two notifications
        // sharing a title would leave a single entry, and the full-map equality would then fail.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            posted.put(notification.extras.getString(Notification.EXTRA_TITLE), target(shadowOf(notification.contentIntent).getSavedIntent()));
        }
        Map<String, String> expected = new TreeMap<>();
        expected.put("Order placed", "TransportActivity destination=trackOrder order_id=1003");
        expected.put("Reservation confirmed", "ReservationHistoryActivity");
        expected.put("Dine in order served", "TransportActivity destination=orderView is_dinein=true order_id=1004");
        expected.put("Order delivered - leave a review", "TransportActivity destination=trackOrder order_id=1002");
        expected.put("How was your meal? Write a review", "TransportActivity destination=orderView order_id=1002 shouldRate=true");
        expected.put("Still hungry?", "MainActivity destination=cart");
        expected.put("AlroVik Support replied", "TransportActivity destination=alrovik_chat_window");
        expected.put("New chat message", "TransportActivity destination=restaurant_chat restaurant_id=1");
        expected.put("Weekend offer", "SplashActivity");
        assertEquals(expected, posted);

        // Destroyed, it asks its receiver to start it again; the new one finds nothing unread.
        manager.cancelAll();
        service.destroy();
        // Lets work queued on the main looper run, so that a start request made during destroy has
        // reached the shadow application before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), restart.getComponent().getClassName());
        // Built from the intent that was actually started, then given its own start command.
        ServiceController<NotificationService> restarted = Robolectric.buildService(NotificationService.class, restart).create().startCommand(0, 2);
        // Nothing is expected here, so this waits the full 4.5 seconds to give the new service
        // time to poll.
        run(4500, 1);
        restarted.destroy();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void reservationHistoryListsTheUsersReservations() throws Exception {
        signIn("amira@example.com", "amira-pass-1");
        Activity history = launch(new Intent(app, ReservationHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rvReservations);
        // Waits up to 200 times 20 ms, about four seconds, for the reservations request to set an
        // adapter.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // RecyclerView creates its item views only during layout, so it is measured and laid out
        // by hand before its children are counted.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("Curry Corner\n2024-05-17 19:30, 4 guests - Confirmed", ((TextView) list.getChildAt(0)).getText().toString());
        assertTrue(history.findViewById(R.id.llNoData).getVisibility() != View.VISIBLE);
    }
}
