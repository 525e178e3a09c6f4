/*
 * Walks the app's start-up routes under Robolectric, from the launcher intent through the splash
 * screen to country choice, sign-in, postcode entry, the update screen, the no-connection screen
 * or main. StartApp's launch builds an activity from an intent, and nextScreen returns the intent
 * that activity started next, or null when it started none. Each step therefore launches the
 * previous step's intent. useClient rebuilds the networking client with NetworkInterceptor
 * followed by a test interceptor that can record requests, return a 500 response or fail with an
 * IOException; the ApiServer started before each test answers everything else.
 */
package com.alrovik.activity;

import static com.alrovik.StartApp.launch;
import static com.alrovik.StartApp.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.models.Postcode;
import com.alrovik.models.User;
import com.alrovik.network.NetworkInterceptor;
import com.alrovik.storageutils.MyPreferences;
import com.alrovik.stub.ApiServer;
import com.androidnetworking.AndroidNetworking;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private MyApp app;
    private MyPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = (MyApp) RuntimeEnvironment.getApplication();
        preferences = app.getMyPreferences();
        ApiServer.start(app);
    }

    /**
     * Starts the way the launcher would, from the package's launch intent, and returns the intent
     * the splash screen opens next.
     */
    private Intent startFromLauncher() throws Exception {
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return nextScreen(splash);
    }

    /**
     * Builds a short label for an intent: the class name after its last dot, plus the destination
     * extra when present. For example, a TransportActivity intent with destination "postcode"
     * gives "TransportActivity postcode".
     */
    private static String screen(Intent intent) {
        String name = intent.getComponent().getShortClassName();
        return name.substring(name.lastIndexOf('.') + 1) + (intent.hasExtra("destination") ? " " + intent.getStringExtra("destination") : "");
    }

    @Test
    public void firstStartGoesFromCountryThroughSkipAndPostcodeToMain() throws Exception {
        Intent next = startFromLauncher();
        assertEquals("TransportActivity select_country", screen(next));
        Activity country = launch(next);
        country.findViewById(R.id.llUk).performClick();
        country.findViewById(R.id.fabNext).performClick();
        assertEquals("United Kingdom", preferences.getSelectedCountry());

        // Both the country step and the sign-in step lead through an intermediate screen first.
        // Launching that screen and taking its next intent reaches the following step.
        next = nextScreen(launch(nextScreen(country)));
        assertEquals("AuthActivity", screen(next));
        Activity auth = launch(next);
        auth.findViewById(R.id.tvSkip).performClick();

        next = nextScreen(launch(nextScreen(auth)));
        assertEquals("TransportActivity postcode", screen(next));
        Activity postcode = launch(next);
        ((EditText) postcode.findViewById(R.id.etPostcode)).setText("ZZ9 9ZZ");
        postcode.findViewById(R.id.btnConfirm).performClick();
        // An unknown postcode starts no screen and shows a toast.
        assertNull(nextScreen(postcode));
        assertEquals("Postcode not found", ShadowToast.getTextOfLatestToast());

        ((EditText) postcode.findViewById(R.id.etPostcode)).setText("sw1a 1aa");
        postcode.findViewById(R.id.btnConfirm).performClick();
        // Lower-case input is accepted and stored upper-cased, together with the latitude from the
        // lookup.
        assertEquals("MainActivity", screen(nextScreen(postcode)));
        Postcode stored = preferences.getCurrentPostcode();
        assertEquals("SW1A 1AA", stored.post_code);
        assertEquals("51.501009", stored.latitude);
    }

    @Test
    public void signedInUserIsRefreshedFromTheAccountAndReachesMain() throws Exception {
        preferences.saveSelectedCountry("United Kingdom");
        Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.etEmail)).setText("amira@example.com");
        ((EditText) auth.findViewById(R.id.etPassword)).setText("wrong");
        auth.findViewById(R.id.btnLogin).performClick();
        // A rejected login starts no screen, shows the toast and stores no user.
        assertNull(nextScreen(auth));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(preferences.getLoggedInUser());

        ((EditText) auth.findViewById(R.id.etPassword)).setText("amira-pass-1");
        auth.findViewById(R.id.btnLogin).performClick();
        // A successful login returns to the splash screen.
        assertEquals("SplashActivity", screen(nextScreen(auth)));
        User user = preferences.getLoggedInUser();
        // The stored name is changed so the restart shows whether the account was fetched again. A
        // postcode is saved as well, and main is reached below with it stored.
        user.first_name = "Old name";
        preferences.saveLoggedInUser(user);
        Postcode postcode = new Postcode();
        postcode.post_code = "M1 1AE";
        preferences.saveCurrentPostcode(postcode);
        // Records each request path without its /api/ prefix, then passes the request on to the
        // server.
        List<String> requests = new ArrayList<>();
        useClient(chain -> {
            requests.add(chain.request().url().encodedPath().replace("/api/", ""));
            return chain.proceed(chain.request());
        });

        assertEquals("MainActivity", screen(startFromLauncher()));
        assertEquals("Amira", preferences.getLoggedInUser().first_name);
        // Sorting makes the comparison independent of the order the requests were made in. It
        // still requires exactly these four requests.
        Collections.sort(requests);
        assertEquals(Arrays.asList("account", "referrals", "rewards", "site-settings"), requests);
    }

    @Test
    public void refusedTokenSignsOutAndAFailingAccountGoesOnWithTheStoredUser() throws Exception {
        preferences.saveSelectedCountry("United Kingdom");
        preferences.saveLoggedInUser(new User());
        // The server refuses these tokens, so start-up clears the stored user and goes to the
        // login screen.
        preferences.saveHeaderTokens("expired", "expired-refresh");
        assertEquals("AuthActivity", screen(startFromLauncher()));
        assertNull(preferences.getLoggedInUser());

        User user = new User();
        user.first_name = "Amira";
        preferences.saveLoggedInUser(user);
        preferences.saveCurrentPostcode(new Postcode());
        // For the account path, the interceptor answers itself with an empty 500 response without
        // reaching the server; other paths proceed. Start-up still reaches main and keeps the
        // stored name.
        useClient(chain -> chain.request().url().encodedPath().endsWith("/account")
                ? new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                        .body(ResponseBody.create("", null)).build()
                : chain.proceed(chain.request()));
        assertEquals("MainActivity", screen(startFromLauncher()));
        assertEquals("Amira", preferences.getLoggedInUser().first_name);
    }

    @Test
    public void newerPublishedVersionOpensTheUpdateScreen() throws Exception {
        preferences.saveSelectedCountry("India");
        // Here the rewriting interceptor is added before NetworkInterceptor, so it handles each
        // response last. Reading the body with string() consumes it, so a new body with the same
        // content type is built in which an android_version of 1.0 reads 9.9. Start-up then sees a
        // newer version and opens the update screen.
        AndroidNetworking.initialize(app, new OkHttpClient.Builder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            String body = response.body().string().replace("\"android_version\":\"1.0\"", "\"android_version\":\"9.9\"");
            return response.newBuilder().body(ResponseBody.create(body, response.body().contentType())).build();
        }).addInterceptor(new NetworkInterceptor()).build());
        Intent next = startFromLauncher();
        assertEquals("TransportActivity app_update", screen(next));
        assertNotNull(launch(next).findViewById(R.id.btnUpdateApp));
    }

    @Test
    public void offlineStartWaitsForTheConnectionThenGoesOnFromStoredSettings() throws Exception {
        preferences.saveSelectedCountry("India");
        // The active network info is kept so it can be restored. With no network and every request
        // failing, the splash screen opens the no-connection screen.
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);
        useClient(chain -> {
            throw new IOException("server unreachable");
        });
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = nextScreen(splash);
        assertEquals("NoInternetActivity", screen(next));

        connectivity.setActiveNetworkInfo(network);
        useClient(chain -> chain.proceed(chain.request()));
        // With the connection and the server back, delivers RESULT_OK to the splash screen, as the
        // refresh button does in NoInternetActivityTest. Start-up then continues to the login
        // screen and stores the site settings.
        shadowOf(splash).receiveResult(next, Activity.RESULT_OK, null);
        assertEquals("AuthActivity", screen(nextScreen(splash)));
        assertNotNull(preferences.getSiteSettings());

        // With the server unreachable again, a fresh start still reaches the login screen, going
        // on from the settings stored by the previous run.
        useClient(chain -> {
            throw new IOException("server unreachable");
        });
        assertEquals("AuthActivity", screen(startFromLauncher()));
    }

    /** The app's client with one more interceptor between NetworkInterceptor and the server. */
    private void useClient(Interceptor server) {
        // Each call replaces the whole client AndroidNetworking uses for later requests. An
        // interceptor that calls proceed reaches the server, while one that returns or throws
        // answers the request itself.
        AndroidNetworking.initialize(app, new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor())
                .addInterceptor(server).build());
    }
}
