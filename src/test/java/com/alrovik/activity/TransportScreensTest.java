/*
 * Drives TransportActivity and MainActivity under Robolectric against the ApiServer stub. Each
 * test signs in through AuthActivity's real login form, opens a screen with an intent whose
 * "destination" extra picks the page, and then pumps the main looper until the stub's replies
 * reach the views. setUp must run first: it starts the stub and stores a current postcode.
 * MyPreferences carries the signed-in user from signIn to the screen under test, and the profile
 * test reads it back to check what the save stored.
 */
package com.alrovik.activity;

import static com.alrovik.StartApp.launch;
import static com.alrovik.StartApp.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.models.Postcode;
import com.alrovik.storageutils.MyPreferences;
import com.alrovik.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** TransportActivity's profile, order and chat screens, and MainActivity's "cart" destination. */
@RunWith(RobolectricTestRunner.class)
public class TransportScreensTest {

    private MyApp app;
    private MyPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = (MyApp) RuntimeEnvironment.getApplication();
        preferences = app.getMyPreferences();
        // The stub is started before any activity is built, so every request the screens make in
        // these tests is answered by it.
        ApiServer.start(app);
        Postcode postcode = new Postcode();
        postcode.post_code = "SW1A 1AA";
        postcode.latitude = "51.501009";
        postcode.longitude = "-0.141588";
        // Stored before any activity exists, so every screen built in a test already finds this
        // postcode as the current one.
        preferences.saveCurrentPostcode(postcode);
    }

    /**
     * Logs in through the form rather than writing a user into preferences, so the session is the
     * one a real login leaves. The intent returned by nextScreen is ignored; callers only rely on
     * the signed-in state.
     */
    private void signIn(String email, String password) throws Exception {
        Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.etEmail)).setText(email);
        ((EditText) auth.findViewById(R.id.etPassword)).setText(password);
        auth.findViewById(R.id.btnLogin).performClick();
        nextScreen(auth);
    }

    /**
     * Each of up to 300 rounds sleeps 10 ms of real time so network and database threads can
     * progress, then advances the paused main looper by 20 ms so their posted callbacks run. That
     * gives about 3 s of wall time before the final check fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileEditIsSavedAndRefreshesTheGreeting() throws Exception {
        signIn("sara@example.com", "sara-pass-3");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Hi, Sara", text(main, R.id.tvUserName));
        // Tapping the greeting opens the profile editor, and the started intent carries
        // "profile_edit" as its destination.
        main.findViewById(R.id.tvUserName).performClick();
        Activity profile = launch(shadowOf(main).getNextStartedActivity());
        assertEquals("profile_edit", profile.getIntent().getStringExtra("destination"));
        EditText firstName = profile.findViewById(R.id.etFirstName);
        assertEquals("Sara", firstName.getText().toString());

        // A name of one space is treated as empty: the save is refused with a toast and no request
        // finishes the screen.
        firstName.setText(" ");
        profile.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter your first name", ShadowToast.getTextOfLatestToast());

        firstName.setText("Sarah");
        ((EditText) profile.findViewById(R.id.etPhone)).setText("07700 900333");
        profile.findViewById(R.id.btnSave).performClick();
        // The save finishes the profile screen only after the server replies, so the test waits
        // for isFinishing before reading the greeting on the main activity, which was never
        // rebuilt.
        await(profile::isFinishing);
        assertEquals("Hi, Sarah", text(main, R.id.tvUserName));
        // The edited phone number also lands in the stored user, not only on screen.
        assertEquals("07700 900333", preferences.getLoggedInUser().phone_number);
    }

    @Test
    public void orderViewShowsTheOrderWithItsItemsAndStatus() throws Exception {
        signIn("amira@example.com", "amira-pass-1");
        Activity order = launch(new Intent(app, TransportActivity.class)
                .putExtra("destination", "trackOrder").putExtra("order_id", "1001"));
        // The order number is filled in only when the order reply arrives, so an empty text means
        // it is still loading.
        await(() -> !text(order, R.id.tvOrderNo).isEmpty());
        assertEquals("Order #1001", text(order, R.id.tvOrderNo));
        assertEquals("Status: On its way", text(order, R.id.tvOrderThankYouMessage));
        assertTrue(text(order, R.id.tvTotal).endsWith("25.25"));
        RecyclerView items = order.findViewById(R.id.rvCartItems);
        // The item rows are laid out in a later pass than the header texts, so they get their own
        // wait.
        await(() -> items.getChildCount() == 2);
        assertEquals("Margherita Pizza", ((TextView) items.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("2 x", ((TextView) items.getChildAt(0).findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void restaurantChatSendsATypedMessage() throws Exception {
        signIn("amira@example.com", "amira-pass-1");
        Activity chat = launch(new Intent(app, TransportActivity.class)
                .putExtra("destination", "restaurant_chat").putExtra("restaurant_id", "1"));
        RecyclerView messages = chat.findViewById(R.id.rvMessages);
        await(() -> messages.getChildCount() > 0);
        assertEquals(0, messages.getAdapter().getItemViewType(messages.getAdapter().getItemCount() - 1));

        EditText input = chat.findViewById(R.id.etMessage);
        input.setText("Do you have vegan options?");
        chat.findViewById(R.id.ivSend).performClick();
        // The input is cleared when the send completes, which the test uses as its signal.
        await(() -> input.length() == 0);
        TextView last = messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.tvMessage);
        assertEquals("Do you have vegan options?", last.getText().toString());
        assertEquals(1, messages.getAdapter().getItemViewType(messages.getAdapter().getItemCount() - 1));
    }

    @Test
    public void mainOpensTheCartForTheCartDestination() {
        // No sign-in is needed: on creation MainActivity forwards the "cart" destination straight
        // to TransportActivity.
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("destination", "cart")).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TransportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cart", next.getStringExtra("destination"));
    }
}
