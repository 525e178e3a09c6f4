package com.alrovik.activity;

import static com.alrovik.StartApp.launch;
import static com.alrovik.StartApp.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.OkHttpClient;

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

    private Intent startFromLauncher() throws Exception {
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return nextScreen(splash);
    }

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

        next = nextScreen(launch(nextScreen(country)));
        assertEquals("AuthActivity", screen(next));
        Activity auth = launch(next);
        auth.findViewById(R.id.tvSkip).performClick();

        next = nextScreen(launch(nextScreen(auth)));
        assertEquals("TransportActivity postcode", screen(next));
        Activity postcode = launch(next);
        ((EditText) postcode.findViewById(R.id.etPostcode)).setText("ZZ9 9ZZ");
        postcode.findViewById(R.id.btnConfirm).performClick();
        assertNull(nextScreen(postcode));
        assertEquals("Postcode not found", ShadowToast.getTextOfLatestToast());

        ((EditText) postcode.findViewById(R.id.etPostcode)).setText("sw1a 1aa");
        postcode.findViewById(R.id.btnConfirm).performClick();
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
        assertNull(nextScreen(auth));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(preferences.getLoggedInUser());

        ((EditText) auth.findViewById(R.id.etPassword)).setText("amira-pass-1");
        auth.findViewById(R.id.btnLogin).performClick();
        assertEquals("SplashActivity", screen(nextScreen(auth)));
        User user = preferences.getLoggedInUser();
        user.first_name = "Old name";
        preferences.saveLoggedInUser(user);
        Postcode postcode = new Postcode();
        postcode.post_code = "M1 1AE";
        preferences.saveCurrentPostcode(postcode);

        assertEquals("MainActivity", screen(startFromLauncher()));
        assertEquals("Amira", preferences.getLoggedInUser().first_name);
    }

    @Test
    public void failingSiteSettingsOpenTheUpdateScreen() throws Exception {
        preferences.saveSelectedCountry("India");
        AndroidNetworking.initialize(app, new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor())
                .addInterceptor(chain -> {
                    throw new IOException("server unreachable");
                }).build());
        Intent next = startFromLauncher();
        assertEquals("TransportActivity app_update", screen(next));
        assertNotNull(launch(next).findViewById(R.id.btnUpdateApp));
    }
}
