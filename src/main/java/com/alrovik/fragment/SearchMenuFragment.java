/*
 * Searches the open restaurant's menu on every keystroke and puts tapped items into the Room cart.
 * initViews marks the result OK, wires the adapter over feed, and runs an empty search so every
 * item shows at first. A tap goes through onItemClick's checks to addItem, which writes the
 * delivery or dine-in table on a worker thread. Then updateCheckoutLayout reads the cart summary
 * off the main thread and posts the bar back to the UI. The static isDineIn flag of
 * RestaurantDetailsActivity is read on every call and picks the table, the menu list and which
 * checks apply.
 */
package com.alrovik.fragment;

import static com.alrovik.activity.RestaurantDetailsActivity.isDineIn;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrovik.MyApp;
import com.alrovik.activity.RestaurantDetailsActivity;
import com.alrovik.adapters.RestaurantMenuAdapter;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.databinding.FragmentSearchMenuBinding;
import com.alrovik.models.CartItem;
import com.alrovik.models.CartSummary;
import com.alrovik.models.DineinCartItem;
import com.alrovik.models.Menu;
import com.alrovik.models.MenuItemNew;
import com.alrovik.models.Restaurant;
import com.alrovik.models.Variant;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The open restaurant's menu items whose name or description holds the typed text. A tap adds the
 * item to the cart as the menu tab does; the bar shows the cart total. The screen always returns
 * RESULT_OK, so the menu tab refreshes its rows and bar.
 */
public class SearchMenuFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by initViews and every UI callback after it.
     */
    private FragmentSearchMenuBinding binding;
    /**
     * Read once, when the fragment instance is constructed, so a later change to the static opened
     * restaurant is not seen. Every method reads it directly, so the activity must set it before
     * creating this fragment.
     */
    private final Restaurant restaurant = RestaurantDetailsActivity.openedRestaurant;
    /**
     * The adapter holds this same list instance. search clears and refills it rather than
     * replacing it, so the adapter's reference stays valid.
     */
    private final ArrayList<Object> feed = new ArrayList<>();
    private RestaurantMenuAdapter menuAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Set up front, so leaving by the back arrow, the cart bar or system back always reports
        // RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK);
        // The title comes from the intent's "name" extra. A missing extra gives null, which shows
        // no title.
        binding.tvScreenTitle.setText(requireActivity().getIntent().getStringExtra("name"));
        binding.llBackArrow.setOnClickListener(v -> requireActivity().onBackPressed());
        // Tapping the cart bar only goes back, to the screen that shows the basket.
        binding.llMiniSnippet.setOnClickListener(v -> requireActivity().onBackPressed());
        // The cast holds because search puts only Menu objects into feed.
        menuAdapter = new RestaurantMenuAdapter(getActivity(), feed, (position, item) -> onItemClick((Menu) item));
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMenu.setAdapter(menuAdapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, on the main thread and over the whole
                // menu each time.
                search(s.toString());
            }
        });
        // An empty query is contained in every name, so the full menu shows before anything is
        // typed.
        search("");
        updateCheckoutLayout();
    }

    private void search(String text) {
        // For example, "  Pizza " becomes "pizza". Locale.ROOT makes the lowercasing the same
        // whatever the device locale.
        String query = text.trim().toLowerCase(Locale.ROOT);
        // The menu tab reads the dine-in menu in dine-in mode; the opened restaurant holds it only
        // when it came with the restaurant, otherwise its delivery menu is searched.
        ArrayList<MenuItemNew> categories = isDineIn && restaurant.new_dinein_restaurant_menus != null
                ? restaurant.new_dinein_restaurant_menus : restaurant.new_restaurant_menu;
        // Cleared before the null check, so a restaurant with no menu shows an empty list instead
        // of stale results.
        feed.clear();
        if (categories != null) {
            for (MenuItemNew category : categories) {
                for (Menu menu : category.menu) {
                    // Substring match on the name, or on the description when there is one. For
                    // example, "piz" finds "Margherita Pizza".
                    if (menu.menu_name.toLowerCase(Locale.ROOT).contains(query)
                            || (menu.description != null && menu.description.toLowerCase(Locale.ROOT).contains(query))) {
                        feed.add(menu);
                    }
                }
            }
        }
        // The whole list is redrawn because feed is rebuilt from scratch on each search.
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * The menu tab's rules: not accepting orders or closed shows the closed dialog; a basket of
     * another restaurant asks to start a new one first.
     */
    private void onItemClick(Menu menu) {
        // Any case of "no" blocks the item, in dine-in mode too.
        if (restaurant.online_order.equalsIgnoreCase("no")) {
            RestaurantClosedDialogFragment.getInstance("Unfortunately, " + restaurant.restaurant_name + " is currently not accepting online orders")
                    .show(getChildFragmentManager(), "restaurant_closed");
        } else if (!isDineIn && restaurant.restaurant_delivery.equalsIgnoreCase("no")
                && restaurant.restaurant_pickup.equalsIgnoreCase("no")
                && restaurant.restaurant_status.equalsIgnoreCase("close")) {
            // Reached only outside dine-in, when delivery and pickup are both "no" and the status
            // is "close". If any one of these differs, the item is not blocked here.
            RestaurantClosedDialogFragment.getInstance("Unfortunately, " + restaurant.restaurant_name + " is currently closed")
                    .show(getChildFragmentManager(), "restaurant_closed");
        } else if (!isDineIn && myApp.getMyPreferences().getOrderRestaurant() != null
                && myApp.getMyPreferences().getOrderRestaurant().id != restaurant.id) {
            // Shown only for delivery or pickup, when a saved order restaurant has a different id.
            // The dine-in cart never asks.
            ConfirmationDialogFragment confirmDialog = ConfirmationDialogFragment.getInstance("Start new basket?", "Your basket already contains items from " + myApp.getMyPreferences().getOrderRestaurant().restaurant_name + ". Do you wish to clear the basket and add this item instead?");
            confirmDialog.show(getChildFragmentManager(), "confirm");
            // Only the "confirm" value clears the basket. Any other dismiss value leaves the
            // basket and the tapped item untouched.
            confirmDialog.setDialogDismissListener(obj -> {
                if ("confirm".equals(obj)) {
                    // The clearing runs off the main thread because Room rejects main-thread
                    // database access by default.
                    new Thread(() -> {
                        // Only the delivery basket is cleared: first the saved restaurant, then
                        // the cart table. The dine-in table is left alone.
                        myApp.getMyPreferences().deleteOrderRestaurant();
                        myApp.getAppDatabase().cartDao().nukeTable();
                        // addItem may show a sheet, so it must run on the UI thread. It is skipped
                        // if the fragment was detached meanwhile.
                        if (getActivity() != null) getActivity().runOnUiThread(() -> addItem(menu));
                    }).start();
                }
            });
        } else {
            addItem(menu);
        }
    }

    private void addItem(Menu menu) {
        // An item without variants adds nothing; one with sizes or add-ons opens the item sheet.
        if (menu.variants == null || menu.variants.size() == 0) return;
        // Multiple price options or add-ons, compared case-insensitively, send the item to the
        // detail sheet instead of a direct add. The bar is refreshed whenever the sheet closes,
        // whatever it closes with.
        if (menu.price_option.equalsIgnoreCase("multiple") || menu.menu_addon.equalsIgnoreCase("yes")) {
            MenuItemDetailBottomsheetFragment sheet = MenuItemDetailBottomsheetFragment.getInstance(menu, isDineIn);
            sheet.show(getChildFragmentManager(), "addon");
            sheet.setDialogDismissListener(obj -> updateCheckoutLayout());
            return;
        }
        // The first variant, less the product discount, one more of it on each tap.
        Variant variant = menu.variants.get(0);
        // The size is part of the cart key. A variant whose sub_name equals the menu name, e.g.
        // "Cola" and "cola", gives size ""; a variant "Large" gives "Large".
        String size = menu.menu_name.equalsIgnoreCase(variant.sub_name) ? "" : variant.sub_name;
        // The product percentage is taken off the price. For example, 10.0 with 20 gives 10.0 -
        // 10.0*20/100 = 8.0.
        float price = variant.orginal_price - variant.orginal_price * menu.getProductPercentage() / 100;
        new Thread(() -> {
            // Looks up an existing line by menu id and size. This two-argument query does not look
            // at add-ons.
            CartItem cartItem = isDineIn ? myApp.getAppDatabase().dineinCartItemDao().getCartMenuItem(menu.id, size)
                    : myApp.getAppDatabase().cartDao().getCartMenuItem(menu.id, size);
            boolean found = cartItem != null;
            if (!found) {
                // A new line starts with no add-ons and a zero add-on price, so Total depends only
                // on the menu price.
                cartItem = isDineIn ? new DineinCartItem() : new CartItem();
                cartItem.menu_id = variant.menu_id;
                cartItem.id = variant.id;
                cartItem.menu_name = menu.menu_name;
                cartItem.menu_size = size;
                cartItem.res_id = menu.restaurant_id;
                cartItem.menu_type = menu.menu_type;
                cartItem.Addon_name = "";
                cartItem.Addon_price = 0f;
            }
            // An existing line goes from 2 to 3; a new line starts at 1.
            cartItem.quantity = (found ? cartItem.quantity : 0) + 1;
            // The price is reset on each tap, so a changed discount reprices the whole line, not
            // just the added unit.
            cartItem.Menu_price = price;
            // For example, 3 * (8.0 + 0.0) = 24.0.
            cartItem.Total = cartItem.quantity * (cartItem.Menu_price + cartItem.Addon_price);
            if (isDineIn) {
                // The cast holds because in dine-in mode the line came from the dine-in DAO or was
                // created as a DineinCartItem.
                if (found) myApp.getAppDatabase().dineinCartItemDao().update((DineinCartItem) cartItem);
                else myApp.getAppDatabase().dineinCartItemDao().insertAll((DineinCartItem) cartItem);
            } else {
                if (found) myApp.getAppDatabase().cartDao().update(cartItem);
                else myApp.getAppDatabase().cartDao().insertAll(cartItem);
            }
            // The bar is refreshed only after the write finishes, so the total includes this tap.
            if (getActivity() != null) getActivity().runOnUiThread(this::updateCheckoutLayout);
        }).start();
    }

    /**
     * As on the menu tab: hidden while the basket belongs to another restaurant, otherwise shown
     * with the total of a non-empty cart, which makes this restaurant the order restaurant.
     */
    private void updateCheckoutLayout() {
        // While the delivery basket belongs to another restaurant, the bar stays hidden and the
        // database is not read. Dine-in mode skips this check.
        if (!isDineIn && myApp.getMyPreferences().getOrderRestaurant() != null
                && myApp.getMyPreferences().getOrderRestaurant().id != restaurant.id) {
            binding.llMiniSnippet.setVisibility(View.GONE);
            return;
        }
        new Thread(() -> {
            // Read on the worker thread; the summary's view updates are posted back to the UI
            // thread below.
            CartSummary cartSummary = isDineIn ? myApp.getAppDatabase().dineinCartItemDao().getCartSummary() : myApp.getAppDatabase().cartDao().getCartSummary();
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // A null summary or zero items hides the bar.
                    if (cartSummary != null && cartSummary.items > 0) {
                        binding.llMiniSnippet.setVisibility(View.VISIBLE);
                        // The total is formatted with MyApp.df after the currency symbol, e.g.
                        // "Total: " + symbol + df.format(24.0).
                        binding.tvTotal.setText("Total: " + myApp.getCurrencySymbol() + MyApp.df.format(cartSummary.total));
                        if (!isDineIn) {
                            // Saving this restaurant ties the delivery basket to it, so later taps
                            // here pass onItemClick's other-basket check.
                            myApp.getMyPreferences().saveOrderRestaurant(restaurant);
                        }
                    } else {
                        binding.llMiniSnippet.setVisibility(View.GONE);
                    }
                });
            }
            // Called on the worker thread every time the summary is read, whether or not the bar
            // was shown.
            CommonFunctions.notifyCartCount(getContext());
        }).start();
    }
}
