/*
 * Tests MainActivity's explore home against the ApiServer stub. openMainAt stores a postcode,
 * builds MainActivity, and pumps the looper until tabs appear or the error view shows. The
 * category count, the map markers and the nearby list all come from that one load. The result is
 * kept in the static MyApp.searchResult, which setUp clears. The marker test edits that cached
 * result and reopens the screen, and the second screen's markers show that it was built from the
 * edited copy.
 */
package com.alrovik.fragment;

import static com.alrovik.StartApp.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.activity.MainActivity;
import com.alrovik.activity.RestaurantDetailsActivity;
import com.alrovik.models.Postcode;
import com.alrovik.stub.ApiServer;
import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start(MyApp.getInstance());
        // Clearing the static result stops one test's reply from carrying into the next.
        MyApp.searchResult = null;
    }

    private MainActivity openMainAt(String postCode, String latitude, String longitude) throws InterruptedException {
        Postcode postcode = new Postcode();
        postcode.post_code = postCode;
        postcode.latitude = latitude;
        postcode.longitude = longitude;
        MyApp.getInstance().getMyPreferences().saveCurrentPostcode(postcode);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Up to 100 rounds of 20 ms real sleep and 100 ms of looper time. The loop stops early
        // once tabs exist or the error view is visible, and it asserts nothing, leaving the checks
        // to callers.
        for (int i = 0; i < 100 && tabs.getTabCount() == 0 && main.findViewById(R.id.llError).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return main;
    }

    @Test
    public void nearbyRestaurantsShowOnTheMapAndInTheListAndOpen() throws Exception {
        MainActivity main = openMainAt("SW1A 1AA", "51.501009", "-0.141588");
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Categories", tabs.getTabAt(0).getText());
        assertEquals("Near you", tabs.getTabAt(1).getText());

        Fragment nearby = main.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreNearbyRestaurantsFragment).findFirst().get();
        Fragment categories = main.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreCategoryFragment).findFirst().get();
        // the cuisines of the three restaurants around, not every cuisine of the site
        assertEquals(3, ((RecyclerView) categories.requireView()).getAdapter().getItemCount());
        // A one-element array lets the lambda hand the map out. The assertions on the next line
        // rely on the callback having run inside getMapAsync.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) nearby.getChildFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        assertEquals(3, map[0].getMarkers().size());
        // The camera is centred on the saved latitude to within 1e-6, at zoom exactly 10.
        assertEquals(51.501009, map[0].getCameraTarget().latitude, 1e-6);
        assertEquals(10, map[0].getCameraZoom(), 0);

        RecyclerView list = nearby.requireView().findViewById(R.id.rvNearBy);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = nextScreen(main);
        assertEquals(RestaurantDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped first row opens the details of the first restaurant in
        // ExploreFragment.restaurants, passing its id and name as extras.
        assertEquals(ExploreFragment.restaurants.get(0).id, opened.getIntExtra("resId", 0));
        assertEquals("Noodle Bar", opened.getStringExtra("res_name"));

        // a restaurant without coordinates gets no marker, and the others still do
        MyApp.searchResult.restaurants.get(0).sourcelatitude = "";
        Fragment nearbyAgain = openMainAt("SW1A 1AA", "51.501009", "-0.141588").getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreNearbyRestaurantsFragment).findFirst().get();
        ((SupportMapFragment) nearbyAgain.getChildFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // Three restaurants minus the one without a latitude leaves two markers.
        assertEquals(2, map[0].getMarkers().size());
    }

    @Test
    public void homeFailingAfterTheScreenIsLeftIsIgnored() throws Exception {
        // Every request blocks on this latch until the activity has been destroyed, and then
        // fails, so the error reply only arrives after the screen is gone.
        CountDownLatch left = new CountDownLatch(1);
        AndroidNetworking.initialize(MyApp.getInstance(), new OkHttpClient.Builder().addInterceptor(chain -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            throw new IOException("server unreachable");
        }).build());
        Postcode postcode = new Postcode();
        postcode.post_code = "SW1A 1AA";
        MyApp.getInstance().getMyPreferences().saveCurrentPostcode(postcode);
        // setup starts the home request, which stays blocked in the interceptor while the activity
        // is paused, stopped and destroyed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop().destroy();
        left.countDown();
        // The late failure must not open any screen from the destroyed activity.
        assertNull(nextScreen(main.get()));
    }

    @Test
    public void noRestaurantNearbyIsTold() throws Exception {
        // The stub has no restaurants around this postcode, so the error view shows instead of
        // tabs.
        MainActivity main = openMainAt("M1 1AE", "53.480759", "-2.236770");
        assertEquals(View.VISIBLE, main.findViewById(R.id.llError).getVisibility());
        assertEquals("There doesn't seem to be any restaurant available in your area.",
                ((TextView) main.findViewById(R.id.tvMessage)).getText().toString());
    }
}
