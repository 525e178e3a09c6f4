/*
 * Drives the restaurant details screen end to end under Robolectric, opening it by restaurant id
 * and letting the ApiServer started in setUp answer its requests. Shared static helpers open the
 * screen and drain the main looper until the tabs and menu rows exist, click menu rows by name,
 * open the item sheet and read the cart table from a worker thread; SearchMenuTest imports them
 * too. Before each test, setUp clears the static opened-restaurant fields and saves a postcode and
 * a pound currency symbol, which every expected price string depends on. The tests cover the tabs,
 * cart building, a cart from another restaurant, favourites, closed restaurants, reviews and offer
 * cards.
 */
package com.alrovik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.adapters.RestaurantMenuCategoryAdapter;
import com.alrovik.fragment.RestaurantClosedDialogFragment;
import com.alrovik.fragment.RestaurantMenuFragment;
import com.alrovik.models.CartItem;
import com.alrovik.models.Postcode;
import com.alrovik.models.Restaurant;
import com.alrovik.models.SiteSettings;
import com.alrovik.models.User;
import com.alrovik.network.NetworkInterceptor;
import com.alrovik.storageutils.MyPreferences;
import com.alrovik.stub.ApiServer;
import com.androidnetworking.AndroidNetworking;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The restaurant screen as Explore opens it (resId, res_name), with the API stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RestaurantDetailsActivityTest {

    private MyApp app;
    private MyPreferences preferences;

    @Before
    public void setUp() throws Exception {
        // The Robolectric application is the app's own MyApp, so the preferences and database used
        // here are the ones the screens read.
        app = (MyApp) RuntimeEnvironment.getApplication();
        preferences = app.getMyPreferences();
        ApiServer.start(app);
        // These fields are static, so a restaurant or dine-in flag left by an earlier test would
        // be seen by the next screen. Clearing both the activity's copy and MyApp's copy starts
        // each test with nothing opened.
        RestaurantDetailsActivity.openedRestaurant = null;
        RestaurantDetailsActivity.isDineIn = false;
        MyApp.openedRestaurant = null;
        // A postcode with coordinates is stored before any screen opens, so screens that read the
        // current postcode find one.
        Postcode postcode = new Postcode();
        postcode.post_code = "SW1A 1AA";
        postcode.latitude = "51.501009";
        postcode.longitude = "-0.141588";
        preferences.saveCurrentPostcode(postcode);
        // Only the currency symbol is set; every expected text such as "£6.00" takes its "£" from
        // it.
        SiteSettings settings = new SiteSettings();
        settings.currency_symbol = "£";
        preferences.saveSiteSettings(settings);
    }

    /**
     * Polls for up to 400 rounds. Each round drains every task queued on the main looper, which is
     * where callbacks posted from worker threads run, then tests the condition, then sleeps 25 ms
     * so worker threads can progress. That allows about 10 seconds of sleep in all before the test
     * fails with "timed out".
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    /**
     * Opens the screen with the two extras a caller passes and runs it through create, start and
     * resume. It then blocks until the loaded data has been bound.
     */
    public static RestaurantDetailsActivity open(int resId, String name) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestaurantDetailsActivity.class)
                .putExtra("resId", resId).putExtra("res_name", name);
        RestaurantDetailsActivity activity = Robolectric.buildActivity(RestaurantDetailsActivity.class, intent).setup().get();
        // The screen counts as ready when it has four tabs and the menu list has more than three
        // rows, both in its adapter and as attached child views. clickItem only scans attached
        // children, so adapter items alone are not enough. The list is looked up again on each
        // round because it is null until the menu tab's layout is in the window.
        waitUntil(() -> RestaurantDetailsActivity.tabLayout.getTabCount() == 4 && menuList(activity) != null
                && menuList(activity).getAdapter().getItemCount() > 3 && menuList(activity).getChildCount() > 3);
        return activity;
    }

    static RecyclerView menuList(Activity activity) {
        return activity.findViewById(R.id.rvMenu);
    }

    /**
     * Returns the menu tab's fragment from the activity's fragments, or null when none is
     * attached. Its child fragment manager is where the item sheet and the dialogs are looked up.
     */
    static RestaurantMenuFragment menuFragment(RestaurantDetailsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RestaurantMenuFragment) return (RestaurantMenuFragment) f;
        }
        return null;
    }

    /** Clicks the first row of the menu list showing this item name. */
    public static void clickItem(Activity activity, String name) {
        // Only rows that are currently laid out are searched, so an item scrolled out of view is
        // reported as missing. The first row whose tvMenuName matches the name exactly is clicked.
        RecyclerView list = menuList(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tvName = list.getChildAt(i).findViewById(R.id.tvMenuName);
            if (tvName != null && name.contentEquals(tvName.getText())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail("no row " + name);
    }

    /**
     * Reads every cart row on a separate thread and joins it, so the database is never queried on
     * the main thread and the list is complete before it is returned. The AtomicReference carries
     * the list back across the threads.
     */
    static List<CartItem> cart() throws InterruptedException {
        AtomicReference<List<CartItem>> rows = new AtomicReference<>();
        Thread thread = new Thread(() -> rows.set(MyApp.getInstance().getAppDatabase().cartDao().getAll()));
        thread.start();
        thread.join();
        return rows.get();
    }

    /**
     * The cast is unchecked: the id must name a TextView under root, or this throws.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The allergen strip sits in the row at adapter position 1 of the menu list, and its last
     * child is the More or Less toggle. That row must be bound, because
     * findViewHolderForAdapterPosition returns null otherwise.
     */
    static TextView lastAllergen(Activity activity) {
        ViewGroup allergens = menuList(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llAllergies);
        return (TextView) allergens.getChildAt(allergens.getChildCount() - 1);
    }

    /** Opens the item sheet of an item with options. */
    static View itemSheet(RestaurantDetailsActivity activity, String name) {
        // Clicking a row that has options shows a DialogFragment tagged "addon". Idling the main
        // looper commits that fragment transaction before the sheet is looked up in the menu
        // fragment's child manager.
        clickItem(activity, name);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) menuFragment(activity).getChildFragmentManager().findFragmentByTag("addon");
        assertNotNull(sheet);
        return sheet.requireView();
    }

    /**
     * Overrides the class's 1600dp-tall window with a 640dp one, so fewer menu rows are attached
     * at a time in this test.
     */
    @Test
    @Config(qualifiers = "w400dp-h640dp")
    public void openedFromExploreLoadsDetailsAndMenuIntoFourTabs() throws Exception {
        RestaurantDetailsActivity activity = open(1, "Curry Corner");
        assertEquals("Curry Corner", text(activity.getWindow().getDecorView(), R.id.tvScreenTitle));
        List<String> titles = new ArrayList<>();
        // Each tab has a custom view, and its tvTabTitle holds the tab's label.
        for (int i = 0; i < 4; i++) {
            titles.add(text(RestaurantDetailsActivity.tabLayout.getTabAt(i).getCustomView(), R.id.tvTabTitle));
        }
        assertEquals(List.of("Menu", "Information", "Reviews", "Offers"), titles);
        assertEquals(View.GONE, activity.findViewById(R.id.llLoading).getVisibility());
        // The menu response gives two categories. The same Restaurant object is published both on
        // the activity and on MyApp.
        assertEquals(2, RestaurantDetailsActivity.openedRestaurant.new_restaurant_menu.size());
        assertEquals(RestaurantDetailsActivity.openedRestaurant, MyApp.openedRestaurant);

        // the menu tab: its header and the menu of the restaurant, by category
        assertEquals("Curry Corner", text(activity.getWindow().getDecorView(), R.id.tvRestaurant));
        assertEquals("£2.50 Del Fee", text(activity.getWindow().getDecorView(), R.id.tvDeliveryFee));
        assertEquals("0.60 miles", text(activity.getWindow().getDecorView(), R.id.tvDistance));

        // the 8 allergens fold to 6 with More, and More unfolds them with Less
        assertEquals("More", lastAllergen(activity).getText().toString());
        // Each click flips the toggle. The toggle is fetched again on every round rather than
        // kept, since the row may be rebound and its views replaced.
        lastAllergen(activity).performClick();
        waitUntil(() -> lastAllergen(activity).getText().toString().equals("Less"));
        lastAllergen(activity).performClick();
        waitUntil(() -> lastAllergen(activity).getText().toString().equals("More"));

        // a featured starter under Starters on top selects Starters, not Recommended
        ((LinearLayoutManager) menuList(activity).getLayoutManager()).scrollToPositionWithOffset(6, 0);
        // Scrolling so that adapter position 6 sits at the top with offset 0 must change the
        // category adapter's static selectedCategory to 11. The wait times out if another category
        // is picked.
        waitUntil(() -> RestaurantMenuCategoryAdapter.selectedCategory == 11);

        ((ViewPager) activity.findViewById(R.id.vpRestaurant)).setCurrentItem(1);
        // Page 1 is the Information tab. Idling lets the ViewPager create that page and bind the
        // address before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 Whitehall, London SW1A 2DD", text(activity.getWindow().getDecorView(), R.id.tvAddress));
    }

    @Test
    public void addingItemsFillsTheRoomCartAndTheCheckoutBar() throws Exception {
        // With no order restaurant saved, the first add makes restaurant 1 the order restaurant
        // instead of asking to replace a basket.
        preferences.deleteOrderRestaurant();
        RestaurantDetailsActivity activity = open(1, "Curry Corner");
        clickItem(activity, "Samosa");
        // The checkout bar appears after the first add. The second click on the same item raises
        // its quantity: two Samosas at £3.00 give £6.00, and the cart keeps one row with quantity
        // 2.
        waitUntil(() -> activity.findViewById(R.id.llMiniSnippet).getVisibility() == View.VISIBLE);
        clickItem(activity, "Samosa");
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.tvTotal).equals("Total: £6.00"));
        List<CartItem> rows = cart();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).quantity);
        assertEquals(1, rows.get(0).res_id);
        assertEquals(1, preferences.getOrderRestaurant().id);

        // an item with sizes and add-ons opens the item sheet: Large, then Large with Naan twice,
        // then Large with Naan again, which adds to its line
        View view = itemSheet(activity, "Chicken Curry");
        ((RecyclerView) view.findViewById(R.id.rvMenuVariants)).getChildAt(1).performClick();
        // Variant row 1 is Large, the size later asserted as menu_size. Adding it alone moves the
        // total from £6.00 to £16.50, so a Large costs £10.50.
        view.findViewById(R.id.llAddToBasket).performClick();
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.tvTotal).equals("Total: £16.50"));
        // The loop runs with times 2, then 1. Pass 2 picks Large, add-on row 1 (Naan) and presses
        // plus once for quantity 2. The sheet shows £24.00, which is £12.00 each, and the total
        // becomes £16.50 + £24.00 = £40.50. Pass 1 adds one more Large with Naan at £12.00,
        // reaching £52.50, and joins the existing line instead of adding a row.
        for (int times = 2; times >= 1; times--) {
            View sheet = itemSheet(activity, "Chicken Curry");
            ((RecyclerView) sheet.findViewById(R.id.rvMenuVariants)).getChildAt(1).performClick();
            ((RecyclerView) sheet.findViewById(R.id.rvAddons)).getChildAt(1).performClick();
            if (times == 2) sheet.findViewById(R.id.ivPlus).performClick();
            assertEquals(times == 2 ? "£24.00" : "£12.00", text(sheet, R.id.tvCartTotal));
            sheet.findViewById(R.id.llAddToBasket).performClick();
            String total = times == 2 ? "Total: £40.50" : "Total: £52.50";
            waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.tvTotal).equals(total));
        }
        // There are three rows: the Samosa, the plain Large curry, and at index 2 the Large with
        // Naan line, with quantity 3 and a total of 3 × £12.00 = £36.00.
        rows = cart();
        assertEquals(3, rows.size());
        CartItem curry = rows.get(2);
        assertEquals("Large", curry.menu_size);
        assertEquals("Naan", curry.Addon_name);
        assertEquals(3, curry.quantity);
        assertEquals(36f, curry.Total, 0.001f);

        // a sized item without add-ons: Pepperoni 12 inch, twice, is one line
        Thread clear = new Thread(() -> app.getAppDatabase().cartDao().nukeTable());
        clear.start();
        clear.join();
        preferences.deleteOrderRestaurant();
        RestaurantDetailsActivity pizzas = open(2, "Pizza Place");
        // Each pass adds Pepperoni in variant row 1, the 12 inch size at £12.00, so the expected
        // total is 12 × times: £12.00, then £24.00. The second add joins the first line.
        for (int times = 1; times <= 2; times++) {
            View sheet = itemSheet(pizzas, "Pepperoni");
            ((RecyclerView) sheet.findViewById(R.id.rvMenuVariants)).getChildAt(1).performClick();
            sheet.findViewById(R.id.llAddToBasket).performClick();
            String total = "Total: £" + (12 * times) + ".00";
            waitUntil(() -> text(pizzas.getWindow().getDecorView(), R.id.tvTotal).equals(total));
        }
        rows = cart();
        assertEquals(1, rows.size());
        assertEquals("Pepperoni", rows.get(0).menu_name);
        assertEquals("12 inch", rows.get(0).menu_size);
        assertEquals(12f, rows.get(0).Menu_price, 0.001f);
        assertEquals(2, rows.get(0).quantity);
    }

    @Test
    public void aCartOfAnotherRestaurantAsksToStartANewBasket() throws Exception {
        // Saves restaurant 2 as the order restaurant and inserts one of its cart rows on a worker
        // thread. The cart then belongs to another restaurant before restaurant 1 is opened.
        Restaurant other = new Restaurant();
        other.id = 2;
        other.restaurant_name = "Pizza Place";
        preferences.saveOrderRestaurant(other);
        Thread thread = new Thread(() -> {
            CartItem pizza = new CartItem();
            pizza.menu_id = 201;
            pizza.res_id = 2;
            pizza.quantity = 1;
            app.getAppDatabase().cartDao().insertAll(pizza);
        });
        thread.start();
        thread.join();
        RestaurantDetailsActivity activity = open(1, "Curry Corner");
        clickItem(activity, "Samosa");
        // Instead of adding, the click shows a dialog tagged "confirm", and idling commits it.
        // Until a choice is made, the cart still holds only the other restaurant's row.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) menuFragment(activity).getChildFragmentManager().findFragmentByTag("confirm");
        assertTrue(((TextView) confirm.requireDialog().findViewById(android.R.id.message)).getText().toString()
                .startsWith("Your basket already contains items from Pizza Place."));
        assertEquals(2, cart().get(0).res_id);

        ((androidx.appcompat.app.AlertDialog) confirm.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button empties the old cart and adds the Samosa (menu_id 102), and
        // restaurant 1 becomes the order restaurant.
        waitUntil(() -> activity.findViewById(R.id.llMiniSnippet).getVisibility() == View.VISIBLE);
        List<CartItem> rows = cart();
        assertEquals(1, rows.size());
        assertEquals(102, rows.get(0).menu_id);
        assertEquals(1, preferences.getOrderRestaurant().id);
    }

    @Test
    public void favouriteToggleReachesTheApi() throws Exception {
        // Signs in through the login screen first. The wait drains the main looper until the login
        // response has stored a user.
        Activity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((TextView) auth.findViewById(R.id.etEmail)).setText("tom@example.com");
        ((TextView) auth.findViewById(R.id.etPassword)).setText("tom-pass-2");
        auth.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> preferences.getLoggedInUser() != null);

        RestaurantDetailsActivity activity = open(2, "Pizza Place");
        assertEquals(0, RestaurantDetailsActivity.openedRestaurant.is_favourite);
        activity.findViewById(R.id.ivFavouriteImage).performClick();
        // The screen sets RESULT_OK once the favourite call has answered, so the test waits on the
        // result code. The restaurant id then appears in MyApp.favouriteList as the string "2".
        waitUntil(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertTrue(MyApp.favouriteList.contains("2"));
    }

    @Test
    public void aClosedRestaurantShowsTheClosedDialogInsteadOfAddingItems() throws Exception {
        // Restaurant 3 is closed, so clicking an item shows a dialog tagged "restaurant_closed"
        // instead of adding to the cart.
        RestaurantDetailsActivity activity = open(3, "Noodle Bar");
        clickItem(activity, "Pad Thai");
        shadowOf(Looper.getMainLooper()).idle();
        RestaurantClosedDialogFragment closed = (RestaurantClosedDialogFragment) menuFragment(activity)
                .getChildFragmentManager().findFragmentByTag("restaurant_closed");
        assertEquals("Unfortunately, Noodle Bar is currently closed", text(closed.requireView(), R.id.tvInfo));
        assertTrue(cart().isEmpty());

        // J8: OK closes the dialog and tells its listener
        AtomicReference<String> told = new AtomicReference<>();
        // The listener is replaced on the shown dialog before OK is pressed. The expected "told
        // null" shows that OK passes null as its data.
        closed.setDialogDismissListener(data -> told.set("told " + data));
        closed.requireView().findViewById(R.id.tvOkey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("told null", told.get());
        // Once idled, the dismissal has been committed, so the tag no longer resolves.
        assertNull(menuFragment(activity).getChildFragmentManager().findFragmentByTag("restaurant_closed"));

        // time slots that could not be loaded count as none, so checkout tells the restaurant is closed
        preferences.saveLoggedInUser(new User());
        // Replaces the networking client for the rest of this test. NetworkInterceptor runs first;
        // a second interceptor then throws an IOException for any path ending in time-slots and
        // passes everything else through, so only the slot request fails.
        AndroidNetworking.initialize(app, new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("time-slots")) throw new IOException("server unreachable");
            return chain.proceed(chain.request());
        }).build());
        RestaurantDetailsActivity curry = open(1, "Curry Corner");
        // Advancing the main looper clock by one second runs delayed tasks as well as queued ones,
        // so the screen's loads finish before the checkout bar is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        curry.findViewById(R.id.llMiniSnippet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        closed = (RestaurantClosedDialogFragment) menuFragment(curry).getChildFragmentManager().findFragmentByTag("restaurant_closed");
        // With the slot request failed, checkout shows the closed dialog naming restaurant 1.
        assertEquals("Unfortunately, Curry Corner is currently closed", text(closed.requireView(), R.id.tvInfo));
    }

    @Test
    public void reviewsTabShowsTheAverageAndTheCount() throws Exception {
        RestaurantDetailsActivity activity = open(1, "Curry Corner");
        // Reviews arrive separately from the menu, so open's readiness check does not cover them.
        // The test waits for all three reviews before switching pages.
        waitUntil(() -> RestaurantDetailsActivity.openedRestaurant.reviews.size() == 3);
        ((ViewPager) activity.findViewById(R.id.vpRestaurant)).setCurrentItem(2);
        // Page 2 is the Reviews tab.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertEquals("4.3/5", text(root, R.id.tvAverageRating));
        assertEquals("Based on 3 reviews from customers", text(root, R.id.tvRatingInfo));
        // The reviews list uses the id rvNearBy, and its adapter holds one item per review.
        RecyclerView list = activity.findViewById(R.id.rvNearBy);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void offerCardsFollowTheDayDateAndStatusRules() throws Exception {
        // Both java.text and java.time format weekday names in the default locale. The day strings
        // therefore match what the screen formats in that locale.
        String today = new java.text.SimpleDateFormat("EEEE").format(new java.util.Date());
        String tomorrowDay = java.time.LocalDate.now().plusDays(1).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault());
        // Dated offers use ISO yyyy-MM-dd strings for yesterday, today and tomorrow, so each
        // window has either ended, is running or has not yet begun.
        String now = java.time.LocalDate.now().toString(), yesterday = java.time.LocalDate.now().minusDays(1).toString(),
                tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        // These templates are filled by String.format. They use single quotes, which are swapped
        // for double quotes before the JSON is passed.
        String dayOffer = "{'day':'%s','status':%s,'day_offer_type':'1','offer_amount':'10','purchase_price':15,'delivery_type':true}";
        String dated = "{'offer_from':'%s','offer_to':'%s','status':%s,'offer_id':201,'offer_qty':1,'menu_id':202,'product_qty':2,"
                + "'purchase_price':40,'first_user':'n','normal':'y','normal_percentage':10,'normal_price':20,'pickup_type':true}";
        // The restaurant has id 2 and one category holding Margherita (201) and Pepperoni (202).
        // Of the four day offers, only today's with status true, amount 10 and delivery_type is
        // expected as a card. The day product offer with offer_id 299 names no menu item and
        // yields a card with an empty title, and the day price offer is for tomorrow. Of the dated
        // offers, only the one running today and the price offer from yesterday to tomorrow
        // appear.
        String json = "{'id':2,'restaurant_name':'Pizza Place','reward_option':'yes','restaurant_booktable':'no','online_order':'yes',"
                + "'new_restaurant_menu':[{'id':21,'menu':[{'id':201,'menu_name':'Margherita'},{'id':202,'menu_name':'Pepperoni'}]}],"
                + "'multiple_price_offers':[{'offer_qty':2,'purchase_price':20,'delivery_type':'1','pickup_type':'0'}],"
                + "'day_offers':[{'day':'" + today + "','status':true,'day_offer_type':'1','offer_amount':'5','purchase_price':15},"
                + String.format(dayOffer, today, true) + "," + String.format(dayOffer, today, false) + ","
                + String.format(dayOffer, tomorrowDay, true) + "],"
                + "'day_product_offers':[{'day_product':'" + today + "','status':true,'offer_id':201,'offer_qty':1,'menu_id':202,'product_qty':2,'dinein_type':true},"
                + "{'day_product':'" + today + "','status':true,'offer_id':299,'offer_qty':1,'menu_id':202,'product_qty':2,'dinein_type':true}],"
                + "'day_price_offers':[{'day':'" + tomorrowDay + "','status':true,'offer_id':201,'offer_qty':1,'purchase_price':30,'delivery_type':true}],"
                + "'offers':[" + String.format(dated, now, now, true) + "," + String.format(dated, yesterday, yesterday, true) + "],"
                + "'product_offers':[" + String.format(dated, yesterday, tomorrow, false) + "],"
                + "'price_offers':[" + String.format(dated, yesterday, tomorrow, true) + "," + String.format(dated, tomorrow, tomorrow, true) + "]}";
        // The saved reward point and referral, both with option "yes", produce the last two cards.
        // The referral card quotes invite_amount 50.
        com.alrovik.models.RewardPoint rewardPoint = new com.alrovik.models.RewardPoint();
        rewardPoint.reward_option = "yes";
        preferences.saveRewardPoint(rewardPoint);
        com.alrovik.models.Referral referral = new com.alrovik.models.Referral();
        referral.referral_option = "yes";
        referral.invite_amount = "50";
        preferences.saveReferral(referral);

        // The whole restaurant is passed as JSON in a "restaurant" extra, with no resId or
        // res_name.
        Intent intent = new Intent(app, RestaurantDetailsActivity.class).putExtra("restaurant", json.replace('\'', '"'));
        RestaurantDetailsActivity activity = Robolectric.buildActivity(RestaurantDetailsActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.vpRestaurant)).setCurrentItem(3);
        // Page 3 is Offers, and the wait drains the looper until that page's list is in the
        // window.
        waitUntil(() -> activity.findViewById(R.id.rvOffers) != null);
        RecyclerView list = activity.findViewById(R.id.rvOffers);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            cards.add(text(list.getChildAt(i), R.id.tvOfferTitle) + " | " + text(list.getChildAt(i), R.id.tvOfferDescription));
        }
        // Dated offers show their end date as dd-MM-yyyy: today for the one-day offer and tomorrow
        // for the price offer.
        String ends = " Offer ends " + new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
        // Cards are compared in order: the multiple-price offer, the day offer, the two day
        // product offers, the dated offer, the price offer, then loyalty and referral.
        assertEquals(List.of(
                "Get 2 selective product(s) free on £20.00 | This offer is valid only on  delivery orders",
                "10% OFF on £15.00 | This offer is valid only on  delivery orders",
                "1 Margherita free on 2 Pepperoni | This offer is valid on dine-in orders",
                " | This offer is valid on dine-in orders",
                "10% OFF on £20.00 | This offer is valid on pickup order," + ends,
                "1 Margherita free on £40.00 purchase | This offer is valid on pickup order, Offer ends "
                        + new java.text.SimpleDateFormat("dd-MM-yyyy").format(java.sql.Date.valueOf(tomorrow)),
                "Earn loyalty Points | Earn loyalty points on your order",
                "Recommend a friend | Receive 50 reward points when you recommend a friend and they place an order with us"), cards);
    }
}
