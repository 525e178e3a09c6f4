/*
 * Runs the delivery cart and dine-in checkout screens end to end under Robolectric against the
 * ApiServer stub, with "£" saved as the site currency so totals read "Total: £…". The delivery
 * test reaches the cart through RestaurantDetailsActivity using RestaurantDetailsActivityTest's
 * helpers. The dine-in tests instead seed preferences and the cart database, then launch
 * TransportActivity directly. Sheets are child fragments of the screen in R.id.container and are
 * looked up by tag through dialog(), which idles the looper first so pending fragment transactions
 * have committed. await alternates looper time and real sleeps so replies from background threads
 * get delivered.
 */
package com.alrovik.fragment;

import static com.alrovik.StartApp.launch;
import static com.alrovik.StartApp.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.activity.DeepLinkProcessActivity;
import com.alrovik.activity.RestaurantDetailsActivity;
import com.alrovik.activity.RestaurantDetailsActivityTest;
import com.alrovik.activity.TransportActivity;
import com.alrovik.models.BusinessRestaurant;
import com.alrovik.models.CartItem;
import com.alrovik.models.DineinCartItem;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The cart and dine-in checkout screens as RestaurantMenuFragment opens them, with the voucher
 * sheets (J9, J10) and the table picker (J11) they open; the help screen with its answer sheet (J12).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutSheetsTest {

    private MyApp app;
    private MyPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = (MyApp) RuntimeEnvironment.getApplication();
        preferences = app.getMyPreferences();
        ApiServer.start(app);
        SiteSettings settings = new SiteSettings();
        settings.currency_symbol = "£";
        // Saved before any screen opens, so every formatted total in these tests carries this
        // symbol.
        preferences.saveSiteSettings(settings);
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void cartFromTheMenuListsTheOrderTypesVouchersAndAppliesATypedCode() throws Exception {
        // A user with id 1 is stored directly, so the cart treats the session as signed in without
        // going through login.
        User user = new User();
        user.id = 1;
        preferences.saveLoggedInUser(user);
        Postcode postcode = new Postcode();
        postcode.post_code = "SW1A 1AA";
        postcode.latitude = "51.501009";
        postcode.longitude = "-0.141588";
        preferences.saveCurrentPostcode(postcode);
        RestaurantDetailsActivity restaurant = RestaurantDetailsActivityTest.open(1, "Curry Corner");
        RestaurantDetailsActivityTest.clickItem(restaurant, "Samosa");
        // The mini snippet appears once the tapped item is in the cart, and tapping it later opens
        // checkout.
        RestaurantDetailsActivityTest.waitUntil(() -> restaurant.findViewById(R.id.llMiniSnippet).getVisibility() == View.VISIBLE);
        // checkout reads today's slots, which load beside the menu, and takes no tap in its first 500 ms
        Field shown = RestaurantMenuFragment.class.getDeclaredField("restaurant");
        shown.setAccessible(true);
        Fragment menu = restaurant.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RestaurantMenuFragment).findFirst().get();
        RestaurantDetailsActivityTest.waitUntil(() -> slotsLoaded(shown, menu));
        // One second of looper time takes the screen well past the window in which taps are
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        restaurant.findViewById(R.id.llMiniSnippet).performClick();

        // launch builds the activity from the intent the snippet tap started.
        Activity cart = launch(nextScreen(restaurant));
        TextView total = cart.findViewById(R.id.tvTotal);
        await(() -> total.getText().length() > 0);
        // £3.00 is the total of the single Samosa line added above.
        assertEquals("Total: £3.00", total.getText().toString());
        ViewGroup lines = cart.findViewById(R.id.llCartLines);
        assertEquals("Samosa", ((TextView) lines.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        // Pickup is chosen before the voucher sheet opens, so the typed codes are checked against
        // a pickup order.
        cart.findViewById(R.id.rbPickup).performClick();
        cart.findViewById(R.id.btnVoucher).performClick();
        DialogFragment sheet = dialog(cart, "vouchers");
        RecyclerView list = sheet.requireDialog().findViewById(R.id.rvVouchers);
        // The list holds three vouchers, but only the first two rows' titles are checked.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("WELCOME10 - 10% off your first order", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("COLLECT5 - 5.00 off when you collect", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        EditText code = sheet.requireDialog().findViewById(R.id.etPromocode);
        // FREEDEL is refused for pickup: the reason appears in a snackbar on the cart, and the
        // sheet stays open so the same field can be retyped.
        code.setText("FREEDEL");
        sheet.requireDialog().findViewById(R.id.tvApply).performClick();
        await(() -> cart.findViewById(R.id.snackbar_text) != null);
        assertEquals("This voucher is not valid for pickup", ((TextView) cart.findViewById(R.id.snackbar_text)).getText().toString());

        // A lower-case code is accepted and shown upper-case, so codes are matched regardless of
        // case.
        code.setText("collect5");
        sheet.requireDialog().findViewById(R.id.tvApply).performClick();
        TextView applied = cart.findViewById(R.id.tvVoucher);
        await(() -> applied.getText().length() > 0);
        assertEquals("Voucher COLLECT5 applied: 5.00 off when you collect", applied.getText().toString());
        // After a code is applied, the sheet is gone and the lookup returns null.
        assertNull(dialog(cart, "vouchers"));
    }

    @Test
    public void dineinCheckoutPicksOnlyAVacantTable() throws Exception {
        Activity checkout = openDineinCheckout();
        TextView table = checkout.findViewById(R.id.tvTable);
        TextView total = checkout.findViewById(R.id.tvTotal);
        await(() -> total.getText().length() > 0);
        // £9.00 comes from the one seeded Lamb Biryani line; the table and guest texts come from
        // the "table_number" and "guests" extras.
        assertEquals("Total: £9.00", total.getText().toString());
        assertEquals("Table 1", table.getText().toString());
        assertEquals("Guests: 2", ((TextView) checkout.findViewById(R.id.tvGuests)).getText().toString());

        checkout.findViewById(R.id.btnTable).performClick();
        DialogFragment picker = dialog(checkout, "tables");
        RecyclerView tables = picker.requireDialog().findViewById(R.id.rvTables);
        await(() -> tables.getAdapter().getItemCount() > 0 && tables.getChildCount() > 0);
        // Two tables are offered, and their labels are shown in the tvTime view of each row.
        assertEquals(2, tables.getAdapter().getItemCount());
        assertEquals("Table 3", ((TextView) tables.getChildAt(1).findViewById(R.id.tvTime)).getText().toString());

        // Confirming with nothing selected only shows a toast and leaves the picker open.
        picker.requireDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("Please select a table", ShadowToast.getTextOfLatestToast());
        tables.getChildAt(1).performClick();
        // Idling lets the selection redraw before its tick is checked.
        idle();
        assertEquals(View.VISIBLE, tables.getChildAt(1).findViewById(R.id.ivSelectedTime).getVisibility());
        picker.requireDialog().findViewById(R.id.tvConfirm).performClick();
        idle();
        assertEquals("Table 3", table.getText().toString());

        // with the server out of reach the picker shows its empty state
        AndroidNetworking.initialize(app, new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).addInterceptor(chain -> {
            throw new IOException("server unreachable");
        }).build());
        checkout.findViewById(R.id.btnTable).performClick();
        View noTables = dialog(checkout, "tables").requireDialog().findViewById(R.id.llNoData);
        await(() -> noTables.getVisibility() == View.VISIBLE);
    }

    @Test
    public void dineinVoucherSheetListsTodaysVouchersAndAppliesACode() throws Exception {
        Activity checkout = openDineinCheckout();
        checkout.findViewById(R.id.btnVoucher).performClick();
        // The dine-in screen opens a sheet under its own tag, "dinein_vouchers", separate from the
        // delivery cart's "vouchers".
        DialogFragment sheet = dialog(checkout, "dinein_vouchers");
        RecyclerView list = sheet.requireDialog().findViewById(R.id.rvVouchers);
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("DINE15 - 15% off your meal", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        ((EditText) sheet.requireDialog().findViewById(R.id.etPromocode)).setText("table5");
        // As in the delivery cart, "table5" is matched regardless of case and shown as TABLE5.
        sheet.requireDialog().findViewById(R.id.tvApply).performClick();
        TextView applied = checkout.findViewById(R.id.tvVoucher);
        await(() -> applied.getText().length() > 0);
        assertEquals("Voucher TABLE5 applied: 5.00 off a table of four", applied.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void helpAnswerShowsTheHtmlAndALinkOpensTheDeepLinkScreen() throws Exception {
        Activity help = launch(new Intent(app, TransportActivity.class).putExtra("destination", "help").putExtra("name", "Help"));
        RecyclerView faqs = help.findViewById(R.id.rvHelp);
        await(() -> faqs.getChildCount() > 0);
        assertEquals(3, faqs.getAdapter().getItemCount());
        // Tapping the second question card opens the "faq" answer sheet.
        faqs.getChildAt(1).findViewById(R.id.cvFaq).performClick();
        DialogFragment sheet = dialog(help, "faq");
        assertEquals("Where is my order?", ((TextView) sheet.requireDialog().findViewById(R.id.tvQuestion)).getText().toString());
        TextView answer = sheet.requireDialog().findViewById(R.id.tvAnswer);
        // Whitespace around the rendered HTML is trimmed so only the sentence is compared.
        String text = answer.getText().toString().trim();
        assertEquals("Follow it live from your orders page, or ask the restaurant in the chat.", text);

        // A tap on the middle of the link
        Spanned spanned = (Spanned) answer.getText();
        URLSpan link = spanned.getSpans(0, spanned.length(), URLSpan.class)[0];
        // The midpoint offset of the span is used; for a span covering offsets 10 to 20 it would
        // be 15.
        int middle = (spanned.getSpanStart(link) + spanned.getSpanEnd(link)) / 2;
        Layout layout = answer.getLayout();
        int line = layout.getLineForOffset(middle);
        // Layout coordinates are shifted by the view's total padding to turn them into view
        // coordinates; y is the vertical centre of the link's line.
        float x = layout.getPrimaryHorizontal(middle) + answer.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + answer.getTotalPaddingTop();
        // A down and an up at the same point 10 ms apart form a tap on the span.
        answer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        answer.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // The next screen is started from the application, not from the help activity, so it is
        // read from the application's shadow. The link's target travels in the "url" extra.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DeepLinkProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://alrovik.example.com/orders", next.getStringExtra("url"));
    }

    /**
     * Stores a dine-in restaurant (id 1, business id 10) and one cart line, then launches the
     * checkout with its table, guest, QR code and restaurant extras.
     */
    private Activity openDineinCheckout() throws Exception {
        BusinessRestaurant restaurant = new BusinessRestaurant();
        restaurant.id = "1";
        restaurant.business = new BusinessRestaurant.Business();
        restaurant.business.id = "10";
        preferences.saveCurrentDineInRestaurantDetail(restaurant);
        DineinCartItem biryani = line(new DineinCartItem(), "Lamb Biryani", 1, 9f);
        // The insert runs on another thread and is joined, so the row is stored before the
        // checkout reads the cart.
        inBackground(() -> app.getAppDatabase().dineinCartItemDao().insertAll(biryani));
        return launch(new Intent(app, TransportActivity.class).putExtra("destination", "dinein_checkout")
                .putExtra("is_dinein", true).putExtra("name", "Dine in Checkout").putExtra("table_number", "1")
                .putExtra("guests", 2).putExtra("qr_code", "ALR-10").putExtra("resId", 1).putExtra("show_back", true));
    }

    /**
     * Fills the shared cart fields for any CartItem subtype and returns the same object; every
     * line belongs to restaurant 1.
     */
    private static <T extends CartItem> T line(T item, String name, int quantity, float total) {
        item.res_id = 1;
        item.menu_name = name;
        item.quantity = quantity;
        item.Total = total;
        return item;
    }

    /**
     * start followed by join makes the call synchronous. An exception thrown inside the runnable
     * goes to the thread's uncaught handler, not to the test.
     */
    private static void inBackground(Runnable runnable) throws InterruptedException {
        Thread thread = new Thread(runnable);
        thread.start();
        thread.join();
    }

    /**
     * setAccessible has already been called on the field, so IllegalAccessException is not
     * expected and is rethrown as a test failure.
     */
    private static boolean slotsLoaded(Field restaurant, Fragment menu) {
        try {
            return ((Restaurant) restaurant.get(menu)).pickup_time_slot != null;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when no child fragment has the tag, which the check after applying a voucher
     * relies on. The activity must be a TransportActivity.
     */
    private static DialogFragment dialog(Activity activity, String tag) {
        idle();
        Fragment screen = ((TransportActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
        return (DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Runs only the tasks already due, without moving the looper clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while network and database threads work, until the condition holds (5 s at most). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The condition is tested once more after the loop, so a condition met in the last round
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
