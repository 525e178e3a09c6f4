/*
 * Shows one restaurant's menu screen. The screen has a header card with name, fees, rating, offers
 * and a favourite toggle, a vertical feed of menu sections, and a horizontal category strip kept
 * in step with the feed as the user scrolls. The restaurant starts as the activity's static
 * openedRestaurant; if it has no cached menus, a fresh fetch replaces it, and that fetch starts
 * separate menu, time-slot and review requests, each of which rebuilds the feed through
 * setUpAdapters. Tapping an item either opens an option sheet or adds it straight to a local
 * database cart on a background thread, after which the checkout bar is recomputed. The activity's
 * static isDineIn flag chooses throughout between the dine-in cart and endpoints and the delivery
 * or pickup ones, including the check of who owns the basket against the saved order restaurant.
 */
package com.alrovik.fragment;

import static com.alrovik.activity.RestaurantDetailsActivity.guest_count;
import static com.alrovik.activity.RestaurantDetailsActivity.isDineIn;
import static com.alrovik.activity.RestaurantDetailsActivity.qrCode;
import static com.alrovik.activity.RestaurantDetailsActivity.tableNumber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.activity.AuthActivity;
import com.alrovik.activity.RestaurantDetailsActivity;
import com.alrovik.activity.TransportActivity;
import com.alrovik.adapters.RestaurantMenuAdapter;
import com.alrovik.adapters.RestaurantMenuCategoryAdapter;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.StickHeaderItemDecoration;
import com.alrovik.common.Validators;
import com.alrovik.interfaces.DialogDismissListener;
import com.alrovik.models.Allergy;
import com.alrovik.models.AllergyCaution;
import com.alrovik.models.AllergyItem;
import com.alrovik.models.CartItem;
import com.alrovik.models.CartSummary;
import com.alrovik.models.Category;
import com.alrovik.models.DineinCartItem;
import com.alrovik.models.Header;
import com.alrovik.models.Menu;
import com.alrovik.models.MenuItem;
import com.alrovik.models.MenuItemNew;
import com.alrovik.models.Postcode;
import com.alrovik.models.Restaurant;
import com.alrovik.models.Review;
import com.alrovik.models.TimeSlots;
import com.alrovik.models.UploadCartItems;
import com.alrovik.models.User;
import com.alrovik.models.Variant;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.network.ApiUtils;
import com.alrovik.utils.Constants;
import com.alrovik.utils.LogUtils;
import com.alrovik.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Menu state lives in plain lists that the adapters share: feed is the flat list the menu adapter
 * draws and categories is the tab list. Both are cleared and refilled in place, so the adapters
 * keep pointing at the same list objects.
 */
public class RestaurantMenuFragment extends BaseFragment {

    private ProgressBar pbLoading;
    private LottieAnimationView lodingView;
    private RecyclerView rvMenu, rvMenuCategory;
    /**
     * Every delivery or pickup menu item across all categories, flattened by fetchCategoryAndMenus
     * and scanned by setUpAdapters for featured items; dinein_restaurant_menu plays the same role
     * for dine-in.
     */
    private ArrayList<Menu> restaurant_menu = new ArrayList<>();
    private ArrayList<Menu> dinein_restaurant_menu = new ArrayList<>();
    /**
     * Mixed Header, Allergy, AllergyCaution, Category and Menu objects in display order; the menu
     * adapter and the scroll listener index into it by adapter position, so each rebuild is
     * followed by a notify on the adapter.
     */
    private ArrayList<Object> feed = new ArrayList<>();
    /**
     * Tab entries in the same order as their headers appear in feed; the scroll listener maps a
     * feed header back to a tab by its index in this list.
     */
    private ArrayList<Category> categories = new ArrayList<>();
    private ArrayList<Category> menucategoryArrayList = new ArrayList<>();
    /**
     * Allergy chips currently shown, either the short or the full form of mainAllergyItems;
     * setUpAdapters wraps this list in the Allergy feed row.
     */
    private ArrayList<AllergyItem> allergies = new ArrayList<>();
    private RestaurantMenuAdapter menuAdapter;
    private RestaurantMenuCategoryAdapter categoryAdapter;
    private RelativeLayout llCheckout;
    private TextView tvTotal, tvRestaurant, tvClosed, tvDiscount, tvMinOrder, tvDistance, tvDeliveryFee, tvTotalReview, tvReservation;
    private SimpleRatingBar ratingBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private LinearLayout llDistance, llDeliveryFee, llMinOrder;
    private CardView cvRestaurant;
    LinearLayoutManager categoryLayoutManager, menuLayoutManager;
    RecyclerView.SmoothScroller categorySmoothScroller, menuSmoothScroller;
    /**
     * Starts as the activity's static openedRestaurant and is swapped for a freshly parsed object
     * by fetchRestaurantDetails, after which the two are separate objects.
     */
    private Restaurant restaurant = RestaurantDetailsActivity.openedRestaurant;
    private ImageView ivRestaurantBanner, ivRestaurantLogo, ivFavouriteImage;
    private LottieAnimationView ivFavourite;
    /**
     * Read when the fragment is created and again on every resume, so a sign-in made meanwhile is
     * seen when the user comes back.
     */
    private User loggedInUser = myApp.getMyPreferences().getLoggedInUser();
    /**
     * Every allergy tag the restaurant declares, in the fixed order set by initlizeAlergies;
     * allergies is derived from it.
     */
    private ArrayList<AllergyItem> mainAllergyItems = new ArrayList<>();
    /**
     * Featured items gathered afresh on each setUpAdapters pass for the Recommended section.
     */
    private ArrayList<Menu> suggested = new ArrayList<>();
    private String message;
    /**
     * Read once in initViews; its post_code goes with the dine-in restaurant request.
     */
    private Postcode currentPostcode;
    /**
     * Buffer for the cart upload in saveCartOnline, cleared at the start of each upload.
     */
    private ArrayList<UploadCartItems> cartItemArrayList = new ArrayList<>();
    // Time of the last accepted checkout click, used to ignore double taps
    private long mLastClickTime = 0;

    public RestaurantMenuFragment() {
    }

    /**
     * Passes an empty argument bundle; the fragment takes what it shows from the activity's static
     * fields and the app preferences instead.
     */
    public static RestaurantMenuFragment getInstance() {
        RestaurantMenuFragment fragment = new RestaurantMenuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_restaurant_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            updateViews();
            setListeners();
            fetchData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        try {
            currentPostcode = myApp.getMyPreferences().getCurrentPostcode();
            pbLoading = view.findViewById(R.id.pbLoading);
            lodingView = view.findViewById(R.id.lodingView);
            llCheckout = view.findViewById(R.id.llMiniSnippet);
            tvTotal = view.findViewById(R.id.tvTotal);
            appBarLayout = view.findViewById(R.id.appbar_layout);
            collapsingToolbar = view.findViewById(R.id.collapsingToolbar);
            tvRestaurant = view.findViewById(R.id.tvRestaurant);
            tvClosed = view.findViewById(R.id.tvClosed);
            tvDiscount = view.findViewById(R.id.tvDiscount);
            tvMinOrder = view.findViewById(R.id.tvMinOrder);
            tvDistance = view.findViewById(R.id.tvDistance);
            tvDeliveryFee = view.findViewById(R.id.tvDeliveryFee);
            ratingBar = view.findViewById(R.id.rating);
            tvTotalReview = view.findViewById(R.id.tvTotalReviews);
            ivRestaurantBanner = view.findViewById(R.id.ivRestaurantBanner);
            ivRestaurantLogo = view.findViewById(R.id.ivRestaurantLogo);
            ivFavouriteImage = view.findViewById(R.id.ivFavouriteImage);
            ivFavourite = view.findViewById(R.id.ivFavourite);
            cvRestaurant = view.findViewById(R.id.cvRestaurant);
            llDistance = view.findViewById(R.id.llDistance);
            llDeliveryFee = view.findViewById(R.id.llDeliveryFee);
            llMinOrder = view.findViewById(R.id.llMinOrder);
            rvMenu = view.findViewById(R.id.rvMenu);
            rvMenuCategory = view.findViewById(R.id.rvMenuCategory);
            tvReservation = view.findViewById(R.id.tvReservation);

            // Setting up main recyclerview
            menuAdapter = new RestaurantMenuAdapter(getActivity(), feed, (position, item) -> {
                try {
                    if (restaurant.online_order.equalsIgnoreCase("no")) {
                        showRestaurantIsClosed("Unfortunately, "+restaurant.restaurant_name+" is currently not accepting online orders",false);
                    } else {
                        if (item instanceof Header) {
                            if (((Header) item).addonId == 1) {
                                startActivityForResult(new Intent(getActivity(), TransportActivity.class)
                                        .putExtra("destination", "search_menu")
                                        .putExtra("name", restaurant.restaurant_name)
                                        .putExtra("hideToolbar", true), Constants.CODE_REFRESH);
                            }
                            if (((Header) item).addonId == 2) {
                                message = "Checkout "+restaurant.restaurant_name+" restaurant on FeastDash.iOS - https://apps.apple.com/in/app/idAPP_STORE_ID\n" +
                                        "Android - https://play.google.com/store/apps/details?id=PACKAGE_NAME";
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, message);
                                startActivity(Intent.createChooser(intent, "Share using"));
                            }
                        } else {
                            if (!isDineIn && (restaurant.restaurant_delivery.equalsIgnoreCase("no"))
                                    && (restaurant.restaurant_pickup.equalsIgnoreCase("no"))
                                    && (restaurant.restaurant_status.equalsIgnoreCase("close"))) {
                                showRestaurantIsClosed("Unfortunately, "+restaurant.restaurant_name+" is currently closed",false);
                            } else {
                                menuItemClick(position, item);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            menuLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvMenu.setAdapter(menuAdapter);
            rvMenu.setLayoutManager(menuLayoutManager);
            rvMenu.addItemDecoration(new StickHeaderItemDecoration(menuAdapter));

            // setting up category recyclerview
            categoryAdapter = new RestaurantMenuCategoryAdapter(categories, false, (position, item) -> scrollToCategory(position, item));
            categoryLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rvMenuCategory.setLayoutManager(categoryLayoutManager);
            rvMenuCategory.setAdapter(categoryAdapter);

            // Done here as well as after each menu fetch, so a restaurant that already carries its
            // allergy list shows its chips on the cached path, which skips fetchCategoryAndMenus.
            initlizeAlergies();
            setUpLessAllergies();

            // Both scrollers snap the target row to the top edge, so a section header lands at the
            // top of the list rather than just coming into view.
            categorySmoothScroller = new LinearSmoothScroller(getActivity()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            menuSmoothScroller = new LinearSmoothScroller(getActivity()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same routing as the adapter click lambda, except that the online-order flag is read from the
     * activity's openedRestaurant and the closed test goes through isRestaurantClosed, which also
     * looks at status and the fetched time slots.
     */
    private void handleMenuItemClick(int position, Object item) {
        try {
            if (RestaurantDetailsActivity.openedRestaurant.online_order.equalsIgnoreCase("no")) {
                showRestaurantIsClosed("Unfortunately, "+ restaurant.restaurant_name +" is currently not accepting online orders",false);
            } else {
                if (item instanceof Header) {
                    if (((Header) item).addonId == 1) {
                        startActivityForResult(new Intent(getActivity(), TransportActivity.class)
                                .putExtra("destination", "search_menu")
                                .putExtra("name", restaurant.restaurant_name)
                                .putExtra("hideToolbar", true), Constants.CODE_REFRESH);
                    }
                    if (((Header) item).addonId == 2) {
                        message = "Checkout "+restaurant.restaurant_name+" restaurant on FeastDash.iOS - https://apps.apple.com/in/app/idAPP_STORE_ID\n" +
                                "Android - https://play.google.com/store/apps/details?id=PACKAGE_NAME";
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, message);
                        startActivity(Intent.createChooser(intent, "Share using"));
                    }
                } else {
                    if (!isDineIn && isRestaurantClosed()) {
                        showRestaurantIsClosed("Unfortunately, "+ restaurant.restaurant_name +" is currently closed",false);
                    } else {
                        menuItemClick(position, item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps known allergy names found in restaurant.allergies to icon chips, always in this fixed
     * order whatever order the restaurant lists them. Both lists are cleared first so a repeat
     * call after each fetch does not stack duplicates. A null restaurant or allergy field leaves
     * the chips empty.
     */
    private void initlizeAlergies() {
        try {
            allergies.clear();
            mainAllergyItems.clear();
            if (restaurant != null && restaurant.allergies != null) {
                if (restaurant.allergies.contains("Halal")) {
                    mainAllergyItems.add(new AllergyItem("Halal", R.drawable.allergy_halal));
                }
                if (restaurant.allergies.contains("Vegan")) {
                    mainAllergyItems.add(new AllergyItem("Vegan", R.drawable.allergy_vegan));
                }
                if (restaurant.allergies.contains("Vegetarian")) {
                    mainAllergyItems.add(new AllergyItem("Vegetarian", R.drawable.allergy_vegetarian));
                }
                if (restaurant.allergies.contains("Nuts")) {
                    mainAllergyItems.add(new AllergyItem("Nuts", R.drawable.allergy_nuts));
                }
                if (restaurant.allergies.contains("Gluten")) {
                    mainAllergyItems.add(new AllergyItem("Gluten", R.drawable.allergy_gluten));
                }
                if (restaurant.allergies.contains("Dairy")) {
                    mainAllergyItems.add(new AllergyItem("Dairy", R.drawable.allergy_milk));
                }
                if (restaurant.allergies.contains("Crustaceans")) {
                    mainAllergyItems.add(new AllergyItem("Crustaceans", R.drawable.allergy_crab));
                }
                if (restaurant.allergies.contains("Molluscs")) {
                    mainAllergyItems.add(new AllergyItem("Molluscs", R.drawable.allergy_shell));
                }
                if (restaurant.allergies.contains("Fish")) {
                    mainAllergyItems.add(new AllergyItem("Fish", R.drawable.allergy_fish));
                }
                if (restaurant.allergies.contains("Sulphur dioxide")) {
                    mainAllergyItems.add(new AllergyItem("Sulphur dioxide", R.drawable.allergy_so2));
                }
                if (restaurant.allergies.contains("Eggs")) {
                    mainAllergyItems.add(new AllergyItem("Eggs", R.drawable.allergy_eggs));
                }
                if (restaurant.allergies.contains("Sulphites")) {
                    // The chip label drops the final s of the matched word.
                    mainAllergyItems.add(new AllergyItem("Sulphite", R.drawable.allergy_sulphite));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpAllAllergies() {
        // The full list, with "Less" appended when the short list folds it (more than 7 items).
        allergies.clear();
        allergies.addAll(mainAllergyItems);
        if (allergies.size() > 7) {
            allergies.add(new AllergyItem("Less", -1));
        }
    }

    /**
     * Short form of the chips: up to 7 tags are shown as they are, otherwise the first 6 plus a
     * More chip, so 9 tags show as 6 tags and More. The over-7 branch puts a new list object in
     * allergies, so setUpAdapters has to run afterwards for the feed to show it.
     */
    private void setUpLessAllergies() {
        try {
            allergies.clear();
            if (mainAllergyItems.size() > 7) {
                allergies = new ArrayList<>(mainAllergyItems.subList(0, 6));
                allergies.add(new AllergyItem("More", -1));
            } else {
                allergies.addAll(mainAllergyItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the feed scroll sync and the three buttons; the reservation, favourite and checkout
     * buttons send signed-out users to AuthActivity instead of acting.
     */
    private void setListeners() {
        rvMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int scrolledPosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // pos, the first fully visible row, picks the tab to highlight, while
                // scrolledPosition, the first row even partly visible, decides whether the
                // activity's default UI shows; so the tab only changes once a row is wholly on
                // screen.
                int pos = menuLayoutManager.findFirstCompletelyVisibleItemPosition();
                scrolledPosition = menuLayoutManager.findFirstVisibleItemPosition();
                // The lookup by indexOf relies on Category equality; the section headers that
                // setUpAdapters adds are the same objects as their tab entries.
                if (pos != RecyclerView.NO_POSITION && feed.get(pos) instanceof Category) {
                    int categoryIndex = categories.indexOf(feed.get(pos));
                    if (categoryIndex != -1) {
                        // selectedCategory is static on the adapter class, so the highlight is
                        // shared by every instance; notifyDataSetChanged redraws the strip to move
                        // it, and the strip is scrolled so the chosen tab is in view.
                        RestaurantMenuCategoryAdapter.selectedCategory = categories.get(categoryIndex).category_id;
                        categoryAdapter.notifyDataSetChanged();
                        rvMenuCategory.scrollToPosition(categoryIndex);
                    }
                } else if (pos != RecyclerView.NO_POSITION && feed.get(pos) instanceof MenuItem) {
                    MenuItem restaurantMenu = (MenuItem) feed.get(pos);
                    int categoryId = restaurantMenu.category_id;
                    // The row's category is its section header in the feed (a featured item
                    // also stands under Recommended).
                    Category category = (Category) feed.get(menuAdapter.getHeaderPositionForItem(pos));
                    int categoryIndex = categories.indexOf(category);
                    if (categoryIndex != -1) {
                        RestaurantMenuCategoryAdapter.selectedCategory = categories.get(categoryIndex).category_id;
                        categoryAdapter.notifyDataSetChanged();
                        rvMenuCategory.scrollToPosition(categoryIndex);
                    }
                }
                // Any scroll past the first row hides the activity's default UI; returning to row
                // 0 brings it back.
                if (scrolledPosition > 0) {
                    RestaurantDetailsActivity.hideDefaultUI();
                } else {
                    RestaurantDetailsActivity.showDefaultUI();
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Repeats the same test when the scroll state changes and also hides or shows the
                // activity's tab layout, which onScrolled leaves alone.
                if (scrolledPosition > 0) {
                    RestaurantDetailsActivity.hideDefaultUI();
                    RestaurantDetailsActivity.tabLayout.setVisibility(View.GONE);
                } else {
                    RestaurantDetailsActivity.showDefaultUI();
                    RestaurantDetailsActivity.tabLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        tvReservation.setOnClickListener(v -> {
            try {
                if (loggedInUser == null) {
                    startActivity(new Intent(getActivity(), AuthActivity.class));
                } else {
                    // The reservation sheet is built for this restaurant's id and shown as a child
                    // of this fragment.
                    MakeReservationBottomSheetFragment.getInstance(restaurant.id).show(getChildFragmentManager(), "make_reservation");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ivFavouriteImage.setOnClickListener(v -> {

            try {
                if (loggedInUser == null) {
                    startActivity(new Intent(getActivity(), AuthActivity.class));
                } else {
                    // Flips between 0 and 1 locally first, so the heart, the snackbar and
                    // MyApp.favouriteList update at once. The server call at the end follows, and
                    // its error branch leaves the local state flipped.
                    restaurant.is_favourite = restaurant.is_favourite == 1 ? 0 : 1;
                    if (restaurant.is_favourite == 1) {
                        MyApp.favouriteList.add(String.valueOf(restaurant.id));
                    } else {
                        MyApp.favouriteList.remove(String.valueOf(restaurant.id));
                    }
                    // Mirrors the flag onto the activity's copy, which after
                    // fetchRestaurantDetails is a different object from restaurant.
                    RestaurantDetailsActivity.openedRestaurant.is_favourite = restaurant.is_favourite;

                    if (restaurant.is_favourite == 1) {
                        ivFavourite.playAnimation();
                        ivFavouriteImage.setImageResource(R.drawable.ic_baseline_favorite_24);
                    } else {
                        ivFavourite.setProgress(0);
                        ivFavourite.cancelAnimation();
                        ivFavouriteImage.setImageResource(R.drawable.icon_favourite);
                    }
                    if (restaurant.is_favourite == 1) {
                        ToastUtils.makeSnackToast(getActivity(), restaurant.restaurant_name+" has been added to favourites");
                    } else {
                        ToastUtils.makeSnackToast(getActivity(), restaurant.restaurant_name+" has been removed from favourites");
                    }
                    makeRestaurantFavourite();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        llCheckout.setOnClickListener(v -> {
            try {
                // Worked case: taps at elapsed times of 10,000 ms and 10,300 ms give a second gap
                // of 300, not over 500, so the second tap is dropped and mLastClickTime stays at
                // 10,000.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) > 500) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (loggedInUser == null) {
                        startActivity(new Intent(getActivity(), AuthActivity.class));
                    } else {
                        // Only delivery or pickup is checked against isRestaurantClosed; dine-in
                        // goes straight to its checkout.
                        if (!isDineIn) {
                            validateRestaurantOpeningAndCheckout();
                        } else {
                            openCheckoutScreen();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Starts the checkout activity for the current mode with CODE_REFRESH, so onActivityResult
     * redraws quantities and the checkout bar when it returns.
     */
    private void openCheckoutScreen() {
        try {
            if (isDineIn) {
                // Dine-in checkout gets the table number, guest count and QR code from the
                // activity's statics, along with the restaurant id.
                startActivityForResult(new Intent(getActivity(), TransportActivity.class)
                        .putExtra("destination", "dinein_checkout")
                        .putExtra("is_dinein", true)
                        .putExtra("name", "Dine in Checkout")
                        .putExtra("table_number", tableNumber)
                        .putExtra("guests", guest_count)
                        .putExtra("qr_code", qrCode)
                        .putExtra("resId", restaurant.id)
                        .putExtra("show_back", true), Constants.CODE_REFRESH);
            } else {
                // The cart upload reads the database and posts to the server, so it runs on its
                // own thread. It is started but not waited for, so the checkout screen can open
                // before the upload finishes.
                new Thread(() -> {
                    saveCartOnline();
                }).start();
                startActivityForResult(new Intent(getActivity(), TransportActivity.class)
                        .putExtra("destination", "cart")
                        .putExtra("name", "Checkout")
                        .putExtra("hideToolbar", true)
                        .putExtra("show_back", true), Constants.CODE_REFRESH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the closed dialog instead of checkout when isRestaurantClosed finds that no mode can
     * take an order now.
     */
    private void validateRestaurantOpeningAndCheckout() {
        try {
            if (isRestaurantClosed()) {
                showRestaurantIsClosed("Unfortunately, "+restaurant.restaurant_name+" is currently closed",false);
            } else {
                openCheckoutScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the delivery and pickup slot lists for today's date into the restaurant, where
     * isRestaurantClosed reads them; until the reply arrives both are unset and count as having no
     * slots. If the delivery key is missing, the parse throws before either field is set; if only
     * the pickup key is missing, delivery is set and pickup is not.
     */
    private void fetchTimeSlots() {
        try {
            ApiUtils.getRestaurantTimeSlots(String.valueOf(restaurant.id), CommonFunctions.getToday())
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                restaurant.delivery_time_slot = new Gson().fromJson(jsonObject.getJSONObject("delivery").toString(), TimeSlots.class);
                                restaurant.pickup_time_slot = new Gson().fromJson(jsonObject.getJSONObject("pickup").toString(), TimeSlots.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closed when status is the string 0, when delivery and pickup are both switched off, or when
     * each mode is either off or has no slots today, tomorrow or the day after. Example: delivery
     * yes with all slot lists empty and pickup no is closed by the third test, while delivery yes
     * with one slot tomorrow stays open.
     */
    private boolean isRestaurantClosed() {
        return restaurant.status.equalsIgnoreCase("0") ||
                (restaurant.restaurant_delivery.equalsIgnoreCase("no") && restaurant.restaurant_pickup.equalsIgnoreCase("no")) ||
                ((restaurant.restaurant_delivery.equalsIgnoreCase("no") || !isSlotsAvailable(restaurant.delivery_time_slot)) &&
                        (restaurant.restaurant_pickup.equalsIgnoreCase("no") || !isSlotsAvailable(restaurant.pickup_time_slot)));
    }

    private boolean isSlotsAvailable(TimeSlots timeSlots) {
        // A mode counts as available if any one of today, tomorrow or dayaftertomorrow has slots.
        // Slots that fetchTimeSlots has not filled count as none.
        return timeSlots != null && (!Validators.isNullOrEmpty(timeSlots.today) || !Validators.isNullOrEmpty(timeSlots.tomorrow) ||
                !Validators.isNullOrEmpty(timeSlots.dayaftertomorrow));
    }

    /**
     * With dismiss true, closing the dialog also backs out of the activity; every call in this
     * class passes false, so the user stays on the menu.
     */
    private void showRestaurantIsClosed(String message, boolean dismiss) {
        try {
            RestaurantClosedDialogFragment fragment = RestaurantClosedDialogFragment.getInstance(message);
            fragment.show(getChildFragmentManager(), "restaurant_closed");
            fragment.setDialogDismissListener(d -> {
                if (dismiss && getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the tapped tab's Category object in feed and smooth-scrolls that header to the top;
     * if the object is not found in feed, the list scrolls back to row 0 instead.
     */
    private void scrollToCategory(int position, Object item) {
        int categoryIndex = feed.indexOf(item);
        if (categoryIndex != -1) {
            menuSmoothScroller.setTargetPosition(categoryIndex);
        } else {
            menuSmoothScroller.setTargetPosition(0);
        }
        menuLayoutManager.startSmoothScroll(menuSmoothScroller);
    }

    /**
     * Fills the header card from restaurant. It runs once at start and again after each menu and
     * review reply, since those replace or extend the restaurant data. A null restaurant leaves
     * the card as it was.
     */
    private void updateViews() {
        try {
            if (restaurant != null) {
                tvRestaurant.setText(restaurant.restaurant_name);
                try {
                    llDeliveryFee.setVisibility(View.VISIBLE);
                    // The fee text is set first, but the row only stays visible when
                    // delivery_charge is yes; otherwise it becomes INVISIBLE, which keeps its
                    // space in the layout.
                    if (restaurant.deliveryCharges > 0) {
                        tvDeliveryFee.setText(CommonFunctions.StringAppender(myApp.getCurrencySymbol(), CommonFunctions.df.format(restaurant.deliveryCharges), " Del Fee"));
                    } else {
                        tvDeliveryFee.setText("Free Delivery");
                    }
                    if (restaurant.delivery_charge != null && restaurant.delivery_charge.equalsIgnoreCase("yes")) {
                        llDeliveryFee.setVisibility(View.VISIBLE);
                    } else {
                        llDeliveryFee.setVisibility(View.INVISIBLE);
                    }
                } catch (NumberFormatException nfe) {
                    llDeliveryFee.setVisibility(View.INVISIBLE);
                }
                // The minimum order is prefixed with the restaurant's own currency field, while
                // the fee above uses the app-wide currency symbol.
                tvMinOrder.setText(CommonFunctions.StringAppender(restaurant.currency, CommonFunctions.df.format(restaurant.minimum_order), " min cost"));
                tvDistance.setText(CommonFunctions.StringAppender(CommonFunctions.df.format(restaurant.distance), " miles"));

                if (restaurant.reviews != null) {
                    // Counts the reviews held on the restaurant, so the number only changes once
                    // fetchReviews has filled the list.
                    tvTotalReview.setText(CommonFunctions.StringAppender(String.valueOf(restaurant.reviews.size()), " Reviews"));
                }
                Glide.with(getActivity())
                        .load(restaurant.image_url)
                        .placeholder(R.drawable.restaurant_logo_placeholder)
                        .error(R.drawable.restaurant_logo_placeholder)
                        .into(ivRestaurantLogo);
                ratingBar.setRating(restaurant.average_rating);
                // Only the first promotion's image is used as the banner; with no promotions the
                // banner image is left unchanged.
                if (restaurant.promotions != null && restaurant.promotions.size() > 0) {
                    String bannerUrl = restaurant.promotions.get(0).image_url;
                    Glide.with(getActivity())
                            .load(bannerUrl)
                            .placeholder(R.drawable.restaurant_banner_placeholder)
                            .error(R.drawable.restaurant_banner_placeholder)
                            .into(ivRestaurantBanner);
                }
                // Joins the offer names with a comma and a space, so 10% off and Free drink become
                // "10% off, Free drink"; no offers hides the line.
                if (restaurant.offer_texts != null && restaurant.offer_texts.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < restaurant.offer_texts.size(); i++) {
                        builder.append(restaurant.offer_texts.get(i).offer_name);
                        if (i != restaurant.offer_texts.size() - 1) {
                            builder.append(", ");
                        }
                    }
                    tvDiscount.setText(builder.toString());
                    tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    tvDiscount.setVisibility(View.GONE);
                }

                tvDiscount.setSelected(true);
                tvDiscount.setSingleLine(true);
                // Table booking is offered only outside dine-in, and only when
                // restaurant_booktable is yes.
                if (isDineIn) {
                    tvReservation.setVisibility(View.GONE);
                } else {
                    if (restaurant.restaurant_booktable.equalsIgnoreCase("yes")) {
                        tvReservation.setVisibility(View.VISIBLE);
                    } else {
                        tvReservation.setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a tap by the row's type: a Menu item goes on to be added or shown after the
     * basket check, strings from the allergy row expand or fold the chips, and a header with
     * addonId 1 opens menu search.
     */
    private void menuItemClick(int position, Object item) {
        try {
            if (item instanceof Menu) {
                // Only delivery or pickup keeps one basket tied to a single restaurant, so when
                // the saved order restaurant differs the user must agree to clear it first.
                // Cancelling, or any result other than the string confirm, leaves both the basket
                // and this tap untouched.
                if (!isDineIn && myApp.getMyPreferences().getOrderRestaurant() != null &&
                        myApp.getMyPreferences().getOrderRestaurant().id != restaurant.id) {
                    ConfirmationDialogFragment confirmDialog = ConfirmationDialogFragment.getInstance("Start new basket?", "Your basket already contains items from " + myApp.getMyPreferences().getOrderRestaurant().restaurant_name + ". Do you wish to clear the basket and add this item instead?");
                    confirmDialog.show(getChildFragmentManager(), "confirm");
                    confirmDialog.setDialogDismissListener(new DialogDismissListener() {
                        @Override
                        public void onDialogDismiss(Object result) {
                            if (result instanceof String) {
                                if (((String) result).equalsIgnoreCase("confirm")) {
                                    // Clearing runs off the UI thread because it deletes the cart
                                    // table; the item is then added from that same thread.
                                    new Thread(() -> {
                                        myApp.getMyPreferences().deleteOrderRestaurant();
                                        myApp.getAppDatabase().cartDao().nukeTable();
                                        proceedToAddItemOrViewItem(position, item);
                                    }).start();
                                }
                            }
                        }
                    });
                } else {
                    proceedToAddItemOrViewItem(position, item);
                }

            } else if (item instanceof String) {
                // The allergy row reports its control chips as strings: more expands to the full
                // list and any other string folds it back. The feed is then rebuilt so the Allergy
                // row wraps the new list.
                if (((String) item).equalsIgnoreCase("more")) {
                    setUpAllAllergies();
                } else {
                    setUpLessAllergies();
                }
                setUpAdapters();
            } else if (item instanceof Header && ((Header) item).addonId == 1) {
                startActivityForResult(new Intent(getActivity(), TransportActivity.class)
                        .putExtra("destination", "search_menu")
                        .putExtra("name", restaurant.restaurant_name)
                        .putExtra("hideToolbar", true), Constants.CODE_REFRESH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An item with multiple prices or add-ons, and at least one variant, opens the option sheet,
     * whose dismissal runs addItemCartDialogListener. Anything else is added at once from its
     * first variant. For example, price_option single with menu_addon no goes straight to the
     * cart, and so does multiple with no variants, which the add methods then skip because they
     * need a variant.
     */
    private void proceedToAddItemOrViewItem(int position, Object item) {
        try {
            if ((((Menu) item).price_option.equalsIgnoreCase("multiple") || ((Menu) item).menu_addon.equalsIgnoreCase("yes")) && (((Menu) item).variants.size() != 0)) {
                MenuItemDetailBottomsheetFragment itemDetailBottomsheetFragment = MenuItemDetailBottomsheetFragment.getInstance((Menu) item, isDineIn);
                itemDetailBottomsheetFragment.show(getChildFragmentManager(), "addon");
                itemDetailBottomsheetFragment.setDialogDismissListener(addItemCartDialogListener);
            } else {
                if (isDineIn) {
                    addItemToDineInCart((Menu) item, position);
                } else {
                    addItemToCart((Menu) item, position);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one unit of the item's first variant to the delivery or pickup cart table, keyed by
     * menu id and size, then redraws that row and the checkout bar on the UI thread.
     */
    private void addItemToCart(Menu menu, int position) {
        try {
            new Thread(() -> {
                // One add at a time, so a quick second tap finds the row the first one wrote.
                synchronized (this) {
                String size = null;
                float discount = 0;
                if (menu.variants != null && menu.variants.size() > 0) {
                    // The size is the first variant's sub_name, blanked when it merely repeats the
                    // item name, so the lookup matches rows stored with the same blanking below;
                    // with no variants it stays null.
                    size = menu.variants.get(0).sub_name;
                    if (menu.menu_name.equalsIgnoreCase(size)) {
                        size = "";
                    }
                    // The discount is a percentage of the first variant's original price: if
                    // getProductPercentage gives 20 on 10.00, the discount is 2.00 and the unit
                    // price stored is 8.00.
                    discount = (menu.variants.get(0).orginal_price * menu.getProductPercentage()) / 100;
                }
                CartItem menuItem = myApp.getAppDatabase().cartDao().getCartMenuItem(menu.id, size);
                // With no row yet, a new one with quantity 1 is inserted, but only when a variant
                // exists; an item without variants adds nothing and only the UI refresh below
                // runs.
                if (menuItem == null) {
                    menuItem = new CartItem();
                    if (menu.variants != null && menu.variants.size() > 0) {
                        Variant firstVariant = menu.variants.get(0);
                        menuItem.quantity = 1;
                        menuItem.Menu_price = (firstVariant.orginal_price - discount);
                        menuItem.menu_id = firstVariant.menu_id;
                        menuItem.id = firstVariant.id;
                        menuItem.menu_name = menu.menu_name;
                        menuItem.menu_size = menu.menu_name.equalsIgnoreCase(firstVariant.sub_name) ? "" : firstVariant.sub_name;
                        menuItem.res_id = menu.restaurant_id;
                        menuItem.menu_type = menu.menu_type;
                        menuItem.Addon_name = "";
                        menuItem.Addon_price = 0f;
                        // With no add-on the total is quantity times unit price, so 1 × (8.00 + 0)
                        // gives 8.00.
                        menuItem.Total = menuItem.quantity * (menuItem.Menu_price + menuItem.Addon_price);
                        myApp.getAppDatabase().cartDao().insertAll(menuItem);
                    }
                } else {
                    if (menu.variants != null && menu.variants.size() > 0) {
                        Variant firstVariant = menu.variants.get(0);
                        // A repeat tap bumps the quantity and reprices the whole row from the
                        // current variant price, so a second tap gives 2 × (8.00 + 0) = 16.00.
                        menuItem.quantity = menuItem.quantity + 1;
                        menuItem.Menu_price = (firstVariant.orginal_price - discount);
                        menuItem.Total = menuItem.quantity * (menuItem.Menu_price + menuItem.Addon_price);
                        myApp.getAppDatabase().cartDao().update(menuItem);
                    }
                }
                // The adapter is notified after the database write, so the row redraws with its
                // new quantity; a detached fragment skips the redraw.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        menuAdapter.notifyItemChanged(position);
                        updateCheckoutLayout();
                    });
                }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as addItemToCart, but against the dine-in cart table, which menuItemClick does
     * not check for basket ownership.
     */
    private void addItemToDineInCart(Menu menu, int position) {
        try {
            new Thread(() -> {
                // One add at a time, so a quick second tap finds the row the first one wrote.
                synchronized (this) {
                String size = null;
                float discount = 0;
                if (menu.variants != null && menu.variants.size() > 0) {
                    size = menu.variants.get(0).sub_name;
                    if (menu.menu_name.equalsIgnoreCase(size)) {
                        size = "";
                    }
                    discount = (menu.variants.get(0).orginal_price * menu.getProductPercentage()) / 100;
                }
                DineinCartItem menuItem = myApp.getAppDatabase().dineinCartItemDao()
                        .getCartMenuItem(menu.id, size);
                if (menuItem == null) {
                    menuItem = new DineinCartItem();
                    if (menu.variants != null && menu.variants.size() > 0) {
                        Variant firstVariant = menu.variants.get(0);
                        menuItem.quantity = 1;
                        menuItem.Menu_price = (firstVariant.orginal_price - discount);
                        menuItem.menu_id = firstVariant.menu_id;
                        menuItem.id = firstVariant.id;
                        menuItem.menu_name = menu.menu_name;
                        menuItem.menu_size = menu.menu_name.equalsIgnoreCase(firstVariant.sub_name) ? "" : firstVariant.sub_name;
                        menuItem.res_id = menu.restaurant_id;
                        menuItem.menu_type = menu.menu_type;
                        menuItem.Addon_name = "";
                        menuItem.Addon_price = 0f;
                        menuItem.Total = menuItem.quantity * (menuItem.Menu_price + menuItem.Addon_price);
                        myApp.getAppDatabase().dineinCartItemDao().insertAll(menuItem);
                    }
                } else {
                    if (menu.variants != null && menu.variants.size() > 0) {
                        Variant firstVariant = menu.variants.get(0);
                        menuItem.quantity = menuItem.quantity + 1;
                        menuItem.Menu_price = (firstVariant.orginal_price - discount);
                        menuItem.Total = menuItem.quantity * (menuItem.Menu_price + menuItem.Addon_price);
                        myApp.getAppDatabase().dineinCartItemDao().update(menuItem);
                    }
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        menuAdapter.notifyItemChanged(position);
                        updateCheckoutLayout();
                    });
                }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the checkout bar with the cart total when the current mode's cart holds items, and
     * hides it when the cart is empty or, outside dine-in, when the basket belongs to another
     * restaurant. The summary query runs on a new thread and only the view changes go back to the
     * UI thread.
     */
    private void updateCheckoutLayout() {
        try {
            if (!isDineIn && myApp.getMyPreferences().getOrderRestaurant() != null &&
                    myApp.getMyPreferences().getOrderRestaurant().id != restaurant.id) {
                llCheckout.setVisibility(View.GONE);
            } else {
                new Thread(() -> {
                    CartSummary cartSummary = (isDineIn) ? myApp.getAppDatabase().dineinCartItemDao().getCartSummary() : myApp.getAppDatabase().cartDao().getCartSummary();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            if (cartSummary != null && cartSummary.items > 0) {
                                llCheckout.setVisibility(View.VISIBLE);
                                tvTotal.setText("Total: " + myApp.getCurrencySymbol() + MyApp.df.format(cartSummary.total));
                                if (!isDineIn) {
                                    // Saving the restaurant here is what marks the basket as this
                                    // restaurant's for the ownership check in menuItemClick.
                                    myApp.getMyPreferences().saveOrderRestaurant(restaurant);
                                }
                            } else {
                                llCheckout.setVisibility(View.GONE);
                            }
                        });
                    }
                    // Also refreshes the app's cart count each time the summary is read.
                    CommonFunctions.notifyCartCount(getContext());
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the already flipped flag as status 1 or 0 for the signed-in user; loggedInUser's id is
     * read here, and the only caller checks that it is set. Success sets RESULT_OK on the activity
     * for whoever started it; a failure while offline shows the no-internet prompt.
     */
    private void makeRestaurantFavourite() {
        try {
            int status = 0;
            if (restaurant.is_favourite == 1) {
                status = 1;
            }
            ApiUtils.getFavouriteAction(String.valueOf(loggedInUser.id), String.valueOf(restaurant.id), String.valueOf(status))
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            LogUtils.e("ERROR WHILE FAVORITE :: ", anError.getErrorBody());
                            if (getActivity() != null && !CommonFunctions.isConnected(getActivity())) {
                                myApp.noInternet(getActivity());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the heart from is_favourite with the same animation and images as the toggle, so on
     * each resume it matches the flag.
     */
    private void updateFavouriteUI() {
        if (restaurant != null && restaurant.is_favourite == 1) {
            ivFavourite.playAnimation();
            ivFavouriteImage.setImageResource(R.drawable.ic_baseline_favorite_24);
        } else {
            ivFavourite.setProgress(0);
            ivFavourite.cancelAnimation();
            ivFavouriteImage.setImageResource(R.drawable.icon_favourite);
        }
    }

    /**
     * Reuses menus already on the restaurant and builds the feed straight away; only when
     * menusDetails is null or empty does it start the network chain, on a separate thread.
     */
    private void fetchData() {
        if (restaurant.menusDetails == null || restaurant.menusDetails.size() == 0) {
            new Thread(() -> {
                fetchRestaurantDetails();
            }).start();
        } else {
            setUpAdapters();
        }
    }

    /**
     * Shows the loading animation, then requests the restaurant. Dine-in asks by QR code and the
     * saved post code; otherwise the request uses the id, the user id (or an empty string when
     * signed out) and the saved postcode's coordinates.
     */
    private void fetchRestaurantDetails() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    lodingView.setVisibility(View.VISIBLE);
                });
            }

            (!isDineIn ? ApiUtils.getRestaurantDetails(String.valueOf(restaurant.id), MyApp.getInstance().getMyPreferences().getLoggedInUser() ==
                    null ? "" : String.valueOf(MyApp.getInstance().getMyPreferences().getLoggedInUser().id), myApp.getMyPreferences().getCurrentPostcode().latitude,
                    myApp.getMyPreferences().getCurrentPostcode().longitude) : ApiUtils.getDineInRestaurant(qrCode, currentPostcode.post_code))
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Replaces restaurant with the parsed object, so the follow-up
                            // requests read its id, and later favourite toggles and cart checks
                            // use this new copy.
                            restaurant = new Gson().fromJson(String.valueOf(response), Restaurant.class);

                            // Menus, time slots and reviews are three separate requests started
                            // together and each finishes on its own; the loading view is hidden by
                            // whichever of the menu or review replies reaches its hide call first.
                            if (isDineIn) {
                                fetchDineInategoryAndMenus();
                            } else {
                                fetchCategoryAndMenus();
                            }
                            fetchTimeSlots();
                            fetchReviews();
                        }

                        @Override
                        public void onError(ANError anError) {
                            // On failure the loader is hidden and, when the device is offline, the
                            // app's no-internet prompt is shown; the feed keeps whatever it
                            // already held.
                            anError.printStackTrace();
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    lodingView.setVisibility(View.GONE);
                                });
                            }
                            if (getActivity() != null && !CommonFunctions.isConnected(getActivity())) {
                                myApp.noInternet(getActivity());
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the delivery or pickup menus as categories that each carry their items and stores them
     * on the restaurant. It then re-derives the allergy chips from the new restaurant object,
     * flattens all items into restaurant_menu for the featured scan, and rebuilds the header and
     * the feed.
     */
    private void fetchCategoryAndMenus() {
        try {
            ApiUtils.getMenuDetails("1", String.valueOf(restaurant.id), "1")
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Type collectionType = new TypeToken<List<MenuItemNew>>() {
                            }.getType();
                            restaurant.new_restaurant_menu = new ArrayList<>();
                            ArrayList<MenuItemNew> apiResponseArrayList = new ArrayList<>((List<MenuItemNew>) new Gson().fromJson(response.toString(), collectionType));
                            try {
                                restaurant.new_restaurant_menu.addAll(apiResponseArrayList);
                                initlizeAlergies();
                                setUpLessAllergies();
                                restaurant_menu.clear();
                                // For example, categories of 3 and 2 items give a restaurant_menu
                                // of 5 items, in category order.
                                for (MenuItemNew menu : restaurant.new_restaurant_menu) {
                                    for (Menu item : menu.menu) {
                                        restaurant_menu.add(item);
                                    }
                                }
                                updateViews();
                                setUpAdapters();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the review list before requesting all reviews unpaged, so a repeat fetch does not
     * double them. On reply, the header count and the feed are rebuilt and the loader is hidden.
     */
    private void fetchReviews() {
        try {
            restaurant.reviews.clear();
            AndroidNetworking.get(ApiEndPoints.RESTAURANTS_REVIEWS)
                    .addQueryParameter("nopaginate", "1")
                    .addQueryParameter("restaurant_id", String.valueOf(restaurant.id))
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Type collectionType = new TypeToken<List<Review>>() {
                            }.getType();
                            ArrayList<Review> apiResponseArrayList = new ArrayList<>((List<Review>) new Gson().fromJson(response.toString(), collectionType));
                            try {
                                restaurant.reviews.addAll(apiResponseArrayList);
                                updateViews();
                                setUpAdapters();
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        lodingView.setVisibility(View.GONE);
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dine-in counterpart of fetchCategoryAndMenus, writing to new_dinein_restaurant_menus and
     * dinein_restaurant_menu instead.
     */
    private void fetchDineInategoryAndMenus() {
        try {
            ApiUtils.get_Dine_in_MenuDetails("1", String.valueOf(restaurant.id), "1")
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Type collectionType = new TypeToken<List<MenuItemNew>>() {
                            }.getType();
                            restaurant.new_dinein_restaurant_menus = new ArrayList<>();
                            ArrayList<MenuItemNew> apiResponseArrayList = new ArrayList<>((List<MenuItemNew>) new Gson().fromJson(response.toString(), collectionType));
                            try {
                                restaurant.new_dinein_restaurant_menus.addAll(apiResponseArrayList);
                                initlizeAlergies();
                                setUpLessAllergies();
                                dinein_restaurant_menu.clear();
                                for (MenuItemNew menu : restaurant.new_dinein_restaurant_menus) {
                                    for (Menu item : menu.menu) {
                                        dinein_restaurant_menu.add(item);
                                    }
                                }
                                updateViews();
                                setUpAdapters();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds feed and categories from scratch in display order: a Menu header, the allergy row,
     * the caution row, a Recommended section when any item is featured, then each category header
     * followed by its items. Example: Starters with a and b (b featured) and Mains with c give the
     * feed Header, Allergy, Caution, Recommended, b, Starters, a, b, Mains, c, and the tabs
     * Recommended, Starters, Mains.
     */
    private void setUpAdapters() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    lodingView.setVisibility(View.GONE);
                });
            }
            feed.clear();
            categories.clear();
            suggested.clear();
            feed.add(new Header("Menu"));
            // Wraps whatever allergies list is current, so the short or full form chosen just
            // before is what shows.
            Allergy allergy = new Allergy(allergies);
            feed.add(allergy);

            AllergyCaution allergyCaution = new AllergyCaution("Please contact the restaurant directly if you require further information about allergens", R.drawable.ic_outline_info_24);
            feed.add(allergyCaution);

            if (isDineIn) {
                for (Menu menu : dinein_restaurant_menu) {
                    if (menu.featured.equalsIgnoreCase("yes")) {
                        // Writing to the shared Menu object means the item also has category_id 0
                        // where it appears again under its own category.
                        menu.category_id = 0;
                        suggested.add(menu);
                    }
                }
            } else {
                for (Menu menu : restaurant_menu) {
                    if (menu.featured.equalsIgnoreCase("yes")) {
                        menu.category_id = 0;
                        suggested.add(menu);
                    }
                }
            }

            // The Recommended tab uses id 0, the value featured items were given above.
            if (suggested.size() > 0) {
                feed.add(new Category("Recommended", 0));
                feed.addAll(suggested);
                Category category = new Category();
                category.category_name = "Recommended";
                category.category_id = 0;
                categories.add(category);
            }
            // Each section header goes into categories and feed as the same object, which the
            // scroll listener and scrollToCategory rely on to find one from the other.
            if (isDineIn) {
                if (restaurant.new_dinein_restaurant_menus != null && restaurant.new_dinein_restaurant_menus.size() > 0) {
                    for (int i = 0; i < restaurant.new_dinein_restaurant_menus.size(); i++) {
                        Category category = new Category();
                        category.category_name = restaurant.new_dinein_restaurant_menus.get(i).category_name;
                        category.category_id = restaurant.new_dinein_restaurant_menus.get(i).id;
                        categories.add(category);
                        feed.add(category);
                        feed.addAll(restaurant.new_dinein_restaurant_menus.get(i).menu);
                        category.menu = restaurant.new_dinein_restaurant_menus.get(i).menu;
                        menucategoryArrayList.add(category);
                    }
                    // Both adapters are notified together on the UI thread once the lists are
                    // complete; if the current mode has no categories, no notify is sent from
                    // here.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            categoryAdapter.notifyDataSetChanged();
                            menuAdapter.notifyDataSetChanged();
                        });
                    }
                }
            } else {
                if (restaurant.new_restaurant_menu != null && restaurant.new_restaurant_menu.size() > 0) {
                    for (int i = 0; i < restaurant.new_restaurant_menu.size(); i++) {
                        Category category = new Category();
                        category.category_name = restaurant.new_restaurant_menu.get(i).category_name;
                        category.category_id = restaurant.new_restaurant_menu.get(i).id;
                        categories.add(category);
                        feed.add(category);
                        feed.addAll(restaurant.new_restaurant_menu.get(i).menu);
                        category.menu = restaurant.new_restaurant_menu.get(i).menu;
                        menucategoryArrayList.add(category);
                    }
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            categoryAdapter.notifyDataSetChanged();
                            menuAdapter.notifyDataSetChanged();
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies every delivery or pickup cart row into an upload record tagged with the signed-in
     * user and posts the list as JSON. It reads the database, so it runs off the UI thread, and it
     * needs loggedInUser, which the checkout click checks first.
     */
    private void saveCartOnline() {
        try {
            cartItemArrayList.clear();
            ArrayList<CartItem> cartItems = new ArrayList<> (myApp.getAppDatabase().cartDao().getAll());
            for (CartItem cartItem : cartItems) {
                UploadCartItems uploadCartItems = new UploadCartItems();
                // One text field carries the variant detail: the add-on name when set, else the
                // size, else nothing; so add-on Extra cheese with size Large sends Extra cheese.
                if (!Validators.isNullOrEmpty(cartItem.Addon_name)) {
                    uploadCartItems.subaddons_name = cartItem.Addon_name;
                } else if (!Validators.isNullOrEmpty(cartItem.menu_size)) {
                    uploadCartItems.subaddons_name = cartItem.menu_size;
                }
                uploadCartItems.menu_price = cartItem.Menu_price;
                uploadCartItems.menu_id = cartItem.menu_id;
                uploadCartItems.menu_name = cartItem.menu_name;
                uploadCartItems.quantity = cartItem.quantity;
                uploadCartItems.restaurant_id = cartItem.res_id;
                uploadCartItems.total_price = cartItem.Total;
                uploadCartItems.customer_id = loggedInUser.id;
                cartItemArrayList.add(uploadCartItems);
            }
            CommonFunctions.updateCartOnline(loggedInUser.id, new Gson().toJson(cartItemArrayList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every screen started from here uses CODE_REFRESH; on return, whatever the result code, the
     * item rows and checkout bar are redrawn, because the cart may have changed on that screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CODE_REFRESH) {
            menuAdapter.notifyDataSetChanged();
            updateCheckoutLayout();
        }
    }

    /**
     * Refreshes the signed-in user, heart, checkout bar and item rows each time the screen comes
     * back; the adapter is notified only once it has rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        loggedInUser = myApp.getMyPreferences().getLoggedInUser();
        updateFavouriteUI();
        updateCheckoutLayout();
        try {
            if (menuAdapter != null && menuAdapter.getItemCount() > 0) {
                menuAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the item option sheet closes, whatever it returned. Outside dine-in it saves or
     * clears the order restaurant depending on whose items are in the cart table, then recomputes
     * the checkout bar; meanwhile the feed is redrawn on the UI thread.
     */
    private DialogDismissListener addItemCartDialogListener = new DialogDismissListener() {
        @Override
        public void onDialogDismiss(Object object) {
            try {
                new Thread(() -> {
                    // Read from the delivery or pickup cart table even in dine-in, where the value
                    // goes unread.
                    int cartRestaurantId = myApp.getAppDatabase().cartDao().getRestaurantId();
                    if (!isDineIn) {
                        if (cartRestaurantId == restaurant.id) {
                            myApp.getMyPreferences().saveOrderRestaurant(restaurant);
                        } else {
                            myApp.getMyPreferences().deleteOrderRestaurant();
                        }
                    }
                    updateCheckoutLayout();
                }).start();

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        menuAdapter.notifyDataSetChanged();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
