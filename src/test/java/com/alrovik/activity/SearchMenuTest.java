/*
 * Checks the menu search reached from the restaurant screen. The test opens restaurant 1 with the
 * shared helpers, checks the for-result intent the search button records, builds that screen from
 * the intent, filters by typed text, adds an item and goes back. Robolectric neither starts
 * recorded activities nor routes results back, so the test builds the search activity and calls
 * the menu fragment's onActivityResult itself. setUp repeats RestaurantDetailsActivityTest's
 * resets and its saved postcode and currency.
 */
package com.alrovik.activity;

import static com.alrovik.activity.RestaurantDetailsActivityTest.cart;
import static com.alrovik.activity.RestaurantDetailsActivityTest.open;
import static com.alrovik.activity.RestaurantDetailsActivityTest.text;
import static com.alrovik.activity.RestaurantDetailsActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.models.CartItem;
import com.alrovik.models.Postcode;
import com.alrovik.models.SiteSettings;
import com.alrovik.storageutils.MyPreferences;
import com.alrovik.stub.ApiServer;
import com.alrovik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The restaurant screen's search button opens the menu search (TransportActivity "search_menu").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SearchMenuTest {

    private MyPreferences preferences;

    @Before
    public void setUp() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        preferences = app.getMyPreferences();
        ApiServer.start(app);
        RestaurantDetailsActivity.openedRestaurant = null;
        RestaurantDetailsActivity.isDineIn = false;
        MyApp.openedRestaurant = null;
        Postcode postcode = new Postcode();
        postcode.post_code = "SW1A 1AA";
        postcode.latitude = "51.501009";
        postcode.longitude = "-0.141588";
        preferences.saveCurrentPostcode(postcode);
        SiteSettings settings = new SiteSettings();
        settings.currency_symbol = "£";
        preferences.saveSiteSettings(settings);
    }

    /**
     * Takes the intent recorded by the click and checks its target, its destination extra and its
     * request code. It then builds the search screen from that same intent, so the screen receives
     * every extra the click set.
     */
    private TransportActivity openSearch(RestaurantDetailsActivity details) {
        details.findViewById(R.id.ivSearch).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(details).getNextStartedActivityForResult();
        Intent started = forResult.intent;
        assertEquals(TransportActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("search_menu", started.getStringExtra("destination"));
        assertEquals(Constants.CODE_REFRESH, forResult.requestCode);
        TransportActivity search = Robolectric.buildActivity(TransportActivity.class, started).setup().get();
        // Idling lets the search screen bind its menu rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    /**
     * Lists the names of attached rows only, in screen order; rows scrolled out of view are left
     * out.
     */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvMenu);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tvMenuName));
        }
        return names;
    }

    @Test
    public void typedTextFiltersTheMenuAndATapFillsTheCart() throws Exception {
        preferences.deleteOrderRestaurant();
        RestaurantDetailsActivity details = open(1, "Curry Corner");
        TransportActivity search = openSearch(details);
        assertEquals("Curry Corner", text(search.getWindow().getDecorView(), R.id.tvScreenTitle));
        assertEquals(4, rows(search).size());

        // by name or description, whatever the case
        ((EditText) search.findViewById(R.id.etSearch)).setText("VEG");
        // Idling lets the filtered list rebind before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Samosa", "Vegetable Korma"), rows(search));

        RecyclerView list = search.findViewById(R.id.rvMenu);
        // Row 0 is the Samosa, menu_id 102 at £3.00. The search screen has its own checkout bar,
        // which shows the new total.
        list.getChildAt(0).performClick();
        waitUntil(() -> text(search.getWindow().getDecorView(), R.id.tvTotal).equals("Total: £3.00"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.llMiniSnippet).getVisibility());
        List<CartItem> rows = cart();
        assertEquals(1, rows.size());
        assertEquals(102, rows.get(0).menu_id);
        assertEquals(1, preferences.getOrderRestaurant().id);

        // back returns RESULT_OK; the menu tab's CODE_REFRESH handler then shows the new total
        search.findViewById(R.id.llBackArrow).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The result is not routed back automatically, so the test calls the menu fragment's
        // handler directly with the same request code and RESULT_OK.
        RestaurantDetailsActivityTest.menuFragment(details).onActivityResult(Constants.CODE_REFRESH, Activity.RESULT_OK, null);
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.tvTotal).equals("Total: £3.00"));
    }
}
