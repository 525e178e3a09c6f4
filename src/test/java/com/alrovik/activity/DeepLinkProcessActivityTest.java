/*
 * Drives DeepLinkProcessActivity with link intents and checks where each one leads. A restaurant
 * link starts RestaurantDetailsActivity with the restaurant's id. A table link looks up its QR
 * code, stores the dine-in business and starts the restaurant screen in dine-in mode. Any other
 * link goes to the browser. In every case the link activity finishes.
 */
package com.alrovik.activity;

import static com.alrovik.StartApp.launch;
import static com.alrovik.StartApp.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.models.Postcode;
import com.alrovik.models.SiteSettings;
import com.alrovik.storageutils.MyPreferences;
import com.alrovik.stub.ApiServer;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Links as the FAQ answer sheet and the browser hand them to DeepLinkProcessActivity, with the site
 * settings the start stores.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkProcessActivityTest {

    private MyApp app;
    private MyPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = (MyApp) RuntimeEnvironment.getApplication();
        preferences = app.getMyPreferences();
        ApiServer.start(app);
        // Takes only the site_settings object from the stub data file, as the raw JSON text the
        // server would send.
        String settings = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/api-data.json"))))
                .getAsJsonObject().get("site_settings").toString();
        // The raw string is what gets stored, so getSiteSettings reads back exactly the stub's
        // settings.
        preferences.saveSiteSettings(new Gson().fromJson(settings, SiteSettings.class), settings);
        Postcode postcode = new Postcode();
        postcode.post_code = "SW1A 1AA";
        postcode.latitude = "51.501009";
        postcode.longitude = "-0.141588";
        preferences.saveCurrentPostcode(postcode);
    }

    private Activity open(String url) throws Exception {
        return launch(new Intent(app, DeepLinkProcessActivity.class).putExtra("url", url));
    }

    @Test
    public void aRestaurantLinkOpensTheRestaurantOthersTheBrowser() throws Exception {
        Activity link = open("https://alrovik.example.com/restaurant/1");
        // No waiting is needed, because the intent is already recorded once launch has taken the
        // activity through setup.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RestaurantDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("resId", 0));
        assertTrue(link.isFinishing());
        // the restaurant screen shares the restaurant it loaded
        Activity restaurant = launch(next);
        // Sharing needs the loaded restaurant, so the test first waits for the screen to show its
        // four tabs.
        RestaurantDetailsActivityTest.waitUntil(() -> RestaurantDetailsActivity.tabLayout.getTabCount() == 4);
        restaurant.findViewById(R.id.ivShare).performClick();
        // The click starts a chooser, and the text sits in the intent wrapped in its EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Checkout Curry Corner restaurant"));

        // a link of the site tapped in another app comes as an ACTION_VIEW intent
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://alrovik.example.com/restaurant/2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches the manifest's intent filters and gives launch the explicit
        // component it needs, which shows that the activity accepts such links.
        view.setComponent(view.resolveActivity(app.getPackageManager()));
        launch(view);
        assertEquals(2, shadowOf(app).getNextStartedActivity().getIntExtra("resId", 0));

        // Both a path on the site that is not a restaurant and a link on another host go to the
        // browser unchanged.
        for (String other : new String[]{"https://alrovik.example.com/orders", "https://elsewhere.example.com/restaurant/1"}) {
            link = open(other);
            next = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals(other, next.getDataString());
            assertTrue(link.isFinishing());
        }
    }

    @Test
    public void aTableLinkStoresTheBusinessAndOpensTheRestaurantForDineIn() throws Exception {
        Activity link = open("https://alrovik.example.com/dine-in/NO-SUCH-CODE/4");
        // The unknown code fails over the network, so the test polls the looper up to 200 times,
        // about 5 s of sleeps, until the error toast appears.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(preferences.getCurrentDineInRestaurantDetail());
        assertTrue(link.isFinishing());

        // the QR code finds the restaurant wherever the user's postcode is
        Postcode elsewhere = new Postcode();
        // Only post_code is set here; latitude and longitude stay unset.
        elsewhere.post_code = "M1 1AE";
        preferences.saveCurrentPostcode(elsewhere);
        link = open("https://alrovik.example.com/dine-in/ALR-10/3");
        // nextScreen lets the lookup's network call finish before the started intent is read.
        Intent next = nextScreen(link);
        assertEquals(RestaurantDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_dinein", false));
        assertEquals("ALR-10", next.getStringExtra("qr_code"));
        assertEquals("3", next.getStringExtra("table_number"));
        assertEquals("10", preferences.getCurrentDineInRestaurantDetail().business.id);
        assertEquals("501", preferences.getCurrentDineInRestaurantDetail().epos_customer.id);
        assertTrue(link.isFinishing());

        // the restaurant screen loads the business's restaurant in dine-in mode
        RestaurantDetailsActivity.openedRestaurant = null;
        // openedRestaurant was cleared just before, so the name checked below must come from this
        // launch's own load.
        Activity restaurant = launch(next);
        // Waits for the tabs and for more than three menu entries, so the dine-in menu has loaded
        // before the static fields are read.
        RestaurantDetailsActivityTest.waitUntil(() -> RestaurantDetailsActivity.tabLayout.getTabCount() == 4
                && RestaurantDetailsActivityTest.menuList(restaurant) != null
                && RestaurantDetailsActivityTest.menuList(restaurant).getAdapter().getItemCount() > 3);
        assertEquals("Curry Corner", RestaurantDetailsActivity.openedRestaurant.restaurant_name);
        assertTrue(RestaurantDetailsActivity.isDineIn);
        assertEquals("3", RestaurantDetailsActivity.tableNumber);
    }
}
