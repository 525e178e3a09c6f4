/*
 * Shows one restaurant in four tabs (menu, information, reviews, offers), all working from the
 * static openedRestaurant. onCreate takes the restaurant from the intent's JSON extra. If neither
 * a restaurant nor an id was passed outside dine-in, it falls back to MyApp.openedRestaurant. When
 * a restaurant is found the tabs are built at once; otherwise fetchRestaurantDetails loads the
 * details, then the menu, and only then starts the offers, time-slot and review requests, which
 * fill that same object later. Views and dine-in flags are public static, so the toolbar can be
 * switched by the static hideDefaultUI and showDefaultUI. A local broadcast receiver shows short
 * in-screen messages between onResume and onStop.
 */
package com.alrovik.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.adapters.ViewpagerAdapter;
import com.alrovik.base.BaseActivity;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.fragment.RestaurantInfoFragment;
import com.alrovik.fragment.RestaurantMenuFragment;
import com.alrovik.fragment.RestaurantOffersFragment;
import com.alrovik.fragment.RestaurantReviewsFragment;
import com.alrovik.models.DayOffer;
import com.alrovik.models.DayPriceOffer;
import com.alrovik.models.DayProductOffer;
import com.alrovik.models.MenuItemNew;
import com.alrovik.models.MultiplePriceOffer;
import com.alrovik.models.Offer;
import com.alrovik.models.Postcode;
import com.alrovik.models.PriceOffer;
import com.alrovik.models.ProductOffer;
import com.alrovik.models.Restaurant;
import com.alrovik.models.Review;
import com.alrovik.models.TimeSlots;
import com.alrovik.models.User;
import com.alrovik.models.Voucher;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.network.ApiUtils;
import com.alrovik.utils.Constants;
import com.alrovik.utils.LogUtils;
import com.alrovik.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestaurantDetailsActivity extends BaseActivity {

    /**
     * The restaurant every tab works from. onCreate sets it, or a successful fetch replaces it,
     * and the later offer, review and time-slot requests append into this same object.
     */
    public static Restaurant openedRestaurant;

    private ImageView ivBack;
    private AppBarLayout appBarLayout;
    public static TabLayout tabLayout;
    private ViewPager vpRestaurant;
    private ViewpagerAdapter viewpagerAdapter;
    /**
     * Indexed by tab position in setTabIcons, so the order must match the fragments added in
     * initTabs (menu, info, reviews, offers). There must be at least one entry per tab.
     */
    public int[] tabIcons = {
            R.drawable.tab_icon_menu,
            R.drawable.tab_icon_info,
            R.drawable.tab_icon_reviews,
            R.drawable.tab_icon_offers
    };
    /**
     * Read by position alongside tabIcons; these replace the titles the adapter gave each tab when
     * setTabIcons installs custom views.
     */
    public String[] tabTitles = {"Menu", "Information", "Reviews", "Offers"};
    private LinearLayout llBackArrow;
    public static TextView tvScreenTitle;
    private TextView tvToastMessage, tvMessage;
    private CardView llToastMessage;
    public static ImageView ivTiffin, ivSearch, ivShare;
    public static TextView tvUserNameDetails;
    /**
     * Restaurant id from the "resId" extra, or 0 when absent. It is the id sent in every request
     * here and the id compared against the dine-in cart's restaurant.
     */
    private int res_id;
    /**
     * Dine-in launch data is read from the intent only when "is_dinein" is true; guest_count then
     * defaults to 1 if "guests" is missing.
     */
    public static boolean isDineIn;
    public static String tableNumber;
    public static int guest_count;
    public static String qrCode;
    private Postcode currentPostcode;
    private BroadcastReceiver toastReceiver;
    private LottieAnimationView loadingAnimation;
    private LinearLayout llLoading;
    private String shareMessage, restaurantName;
    /**
     * Evaluated when the activity object is constructed, before onCreate, so it does not follow a
     * later login. showDefaultUI reads the preferences again at call time instead.
     */
    private User loggedInUser = myApp.getMyPreferences().getLoggedInUser();
    public static AppBarLayout id_appbar;
    private static Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before setListeners, initTabs and fetchRestaurantDetails, because all
        // of them use the views it looks up. The single try means a JsonSyntaxException from a
        // malformed "restaurant" extra skips all of the setup below it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_details);
        try {
            if (getIntent() != null) {
                // With no "restaurant" extra, getStringExtra returns null and Gson returns null,
                // so the fetch path decides what happens next.
                openedRestaurant = new Gson().fromJson(getIntent().getStringExtra("restaurant"), Restaurant.class);
                isDineIn = getIntent().getBooleanExtra("is_dinein", false);
                res_id = getIntent().getIntExtra("resId", 0);
                restaurantName = getIntent().getStringExtra("res_name");
                if (isDineIn) {
                    qrCode = getIntent().getStringExtra("qr_code");
                    tableNumber = getIntent().getStringExtra("table_number");
                    guest_count = getIntent().getIntExtra("guests", 1);
                } else {
                    // The app-wide restaurant is used only when both the JSON and the id are
                    // missing. For example, with resId 42 and no JSON, openedRestaurant stays null
                    // and the details are fetched for id 42.
                    if (openedRestaurant == null && res_id == 0) {
                        openedRestaurant = MyApp.openedRestaurant;
                    }
                }
            }
            // Starts before the views are set up and runs asynchronously, so the cart check may
            // finish after the tabs appear.
            checkAndEmptyCart();
            initViews();
            updateUserName();
            setListeners();

            if (openedRestaurant != null) {
                initTabs();
            } else {
                fetchRestaurantDetails();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Database access is moved onto a new thread. The surrounding try only covers creating and
     * starting that thread; an exception inside the lambda is not caught here. In dine-in, a cart
     * holding items of restaurant 7 is emptied when restaurant 9 opens. Outside dine-in the cart
     * is never touched.
     */
    private void checkAndEmptyCart() {
        try {
            new Thread(() -> {
                if (isDineIn) {
                    if (myApp.getAppDatabase().dineinCartItemDao().getRestaurantId() != res_id) {
                        myApp.getAppDatabase().dineinCartItemDao().nukeTable();
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        // tvUserName is assigned below without a local declaration, so it is a field of the parent
        // class. It is then copied into the static tvUserNameDetails so the static methods can
        // reach it.
        super.initViews();
        try {
            currentPostcode = myApp.getMyPreferences().getCurrentPostcode();
            llToastMessage = findViewById(R.id.llToastMessage);
            tvToastMessage = findViewById(R.id.tvToastMessage);
            tvUserName = findViewById(R.id.tvUserName);
            id_appbar = findViewById(R.id.id_appbar);
            appBarLayout = findViewById(R.id.appbarLayout);
            toolbar = findViewById(R.id.toolbar);
            tabLayout = findViewById(R.id.tabLayout);
            vpRestaurant = findViewById(R.id.vpRestaurant);
            ivBack = findViewById(R.id.ivBackArrow);
            llBackArrow = findViewById(R.id.llBackArrow);
            tvScreenTitle = findViewById(R.id.tvScreenTitle);
            tvUserNameDetails = tvUserName;
            ivTiffin = findViewById(R.id.ivTiffin);
            ivSearch = findViewById(R.id.ivSearch);
            ivShare = findViewById(R.id.ivShare);
            tvMessage = findViewById(R.id.tvMessage);
            loadingAnimation = findViewById(R.id.animation_view);
            llLoading = findViewById(R.id.llLoading);
            // The toolbar becomes the action bar only if none has been set yet, so an action bar
            // installed earlier is left as it is.
            if (getSupportActionBar() == null) {
                setSupportActionBar(toolbar);
            }
            // The catch covers Resources.NotFoundException, for example when the font resource
            // cannot be resolved. Views looked up before the throw stay assigned.
            tvScreenTitle.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_heavy));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the views captured by the most recent initViews; calling it before then throws
     * NullPointerException. It swaps the default header (tiffin icon and user name) for the
     * restaurant title with search and share.
     */
    public static void hideDefaultUI() {

        ivTiffin.setVisibility(View.GONE);
        tvUserNameDetails.setVisibility(View.GONE);
        tvScreenTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        ivShare.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses hideDefaultUI. The user name is shown only if a logged-in user is stored in
     * preferences at the moment of the call.
     */
    public static void showDefaultUI() {
        ivTiffin.setVisibility(View.VISIBLE);
        if (MyApp.getInstance().getMyPreferences().getLoggedInUser() != null)
            tvUserNameDetails.setVisibility(View.VISIBLE);
        else
            tvUserNameDetails.setVisibility(View.GONE);
        tvScreenTitle.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
    }

    private void setListeners() {
        // The back arrow goes through onBackPressed, so the task-root handling there applies to it
        // too.
        llBackArrow.setOnClickListener(v -> onBackPressed());
        ivSearch.setOnClickListener(v -> {
            // Opens the menu search inside TransportActivity, passing the current restaurant name
            // and asking that screen to hide its toolbar. onActivityResult here acts only on
            // CODE_NO_INTERNET.
            startActivityForResult(new Intent(RestaurantDetailsActivity.this, TransportActivity.class)
                    .putExtra("destination", "search_menu")
                    .putExtra("name", openedRestaurant.restaurant_name)
                    .putExtra("hideToolbar", true), Constants.CODE_REFRESH);
        });

        ivShare.setOnClickListener(v -> {
            // The message is built on each tap from the opened restaurant's name.
            shareMessage = "Checkout "+openedRestaurant.restaurant_name+" restaurant" + " on AlroVik." + "iOS - " + "https://apps.apple.com/in/app/id1437199436" + "\n" + "Android - "
                    + "https://play.google.com/store/apps/details?id=com.alrovik";
            // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app on
            // every share.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            LogUtils.e("message::", shareMessage);
            startActivity(Intent.createChooser(sendIntent, "Share using"));
        });

        // Built here but registered only in onResume, which always runs after onCreate, so
        // toastReceiver is set before registration.
        toastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // runOnUiThread keeps the view changes on the main thread, whichever thread
                    // delivers the broadcast.
                    runOnUiThread(() -> {
                        if (intent != null && intent.getExtras() != null) {
                            String message = intent.getStringExtra("message");
                            // A null or empty message hides the banner instead of showing blank
                            // text.
                            if (!Validators.isNullOrEmpty(message)) {
                                llToastMessage.setVisibility(View.VISIBLE);
                                tvToastMessage.setText(message);
                            } else {
                                llToastMessage.setVisibility(View.GONE);
                            }
                        } else {
                            llToastMessage.setVisibility(View.GONE);
                        }
                        //the toast is only visible for 2.5 sec.
                        llToastMessage.postDelayed(() -> llToastMessage.setVisibility(View.GONE), 2500);
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void initTabs() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the others stay started.
        viewpagerAdapter = new ViewpagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewpagerAdapter.addFragment(RestaurantMenuFragment.getInstance(), "Menu");
        viewpagerAdapter.addFragment(RestaurantInfoFragment.getInstance(), "Information");
        viewpagerAdapter.addFragment(RestaurantReviewsFragment.getInstance(), "Reviews");
        viewpagerAdapter.addFragment(RestaurantOffersFragment.getInstance(), "Offers");
        vpRestaurant.setAdapter(viewpagerAdapter);
        // Must run after openedRestaurant is set; a null restaurant here throws
        // NullPointerException.
        tvScreenTitle.setText(openedRestaurant.restaurant_name);
        // setupWithViewPager creates one tab per page from the adapter's titles. setTabIcons then
        // replaces each of those tabs with a custom view, so it has to run after this call.
        tabLayout.setupWithViewPager(vpRestaurant);
        setTabIcons();
    }

    private void setTabIcons() {
        // For each tab, it inflates a custom title-and-icon view and widens the tab's own view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // With a null parent the root's XML layout params are not applied; the tab decides the
            // custom view's size.
            View customView = LayoutInflater.from(this).inflate(R.layout.item_tab_with_icon, null);
            TextView tvTabName = customView.findViewById(R.id.tvTabTitle);
            ImageView ivTabLogo = customView.findViewById(R.id.ivTabLogo);
            tvTabName.setText(tabTitles[i]);
            ivTabLogo.setImageResource(tabIcons[i]);
            tab.setCustomView(customView);
            // Assumes the TabLayout's first child is the tab strip and that child i of the strip
            // is the LinearLayout for tab i. A different hierarchy would throw ClassCastException
            // or NullPointerException here.
            LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
            LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            layoutParams.weight = 1;
            // With weight 1 and WRAP_CONTENT, each tab keeps at least its own width and shares
            // any leftover width equally.
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            tabView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Shows the loading panel, picks a details request by mode, then chains a menu request.
     * openedRestaurant is replaced only if both succeed.
     */
    private void fetchRestaurantDetails() {
        try {
            // The restaurant name from the "res_name" extra personalises the loading text, with a
            // generic text when it is null or empty.
            runOnUiThread(() -> {
                llLoading.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                if (!Validators.isNullOrEmpty(restaurantName))
                    tvMessage.setText("Loading menu for " + restaurantName);
                else
                    tvMessage.setText("Loading menu for restaurant");
            });
            ANRequest request = null;
            if (isDineIn) {
                // Stays empty when no dine-in detail or business is stored, and the QR-code
                // request is sent with that empty id.
                String business_id = "";
                if (myApp.getMyPreferences().getCurrentDineInRestaurantDetail() != null && myApp.getMyPreferences().getCurrentDineInRestaurantDetail().business != null) {
                    business_id = myApp.getMyPreferences().getCurrentDineInRestaurantDetail().business.id;
                }
                request = ApiUtils.getDineInRestaurantFromBusiness(qrCode, business_id);
            } else {
                // The user id is "" when nobody is logged in. The current postcode must be stored,
                // since its latitude and longitude are read without a null check.
                request = ApiUtils.getRestaurantDetails(String.valueOf(res_id),
                        MyApp.getInstance().getMyPreferences().getLoggedInUser() != null ? String.valueOf(MyApp.getInstance().getMyPreferences().getLoggedInUser().id) : "",
                        myApp.getMyPreferences().getCurrentPostcode().latitude, myApp.getMyPreferences().getCurrentPostcode().longitude);
            }
            request.getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    // The menu is requested only after the details arrive, and it always uses
                    // res_id from the intent, including in dine-in mode.
                    ApiUtils.getMenuDetails("1", String.valueOf(res_id), "1").getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray array) {
                            // The details response is parsed only here, so a failed menu request
                            // leaves the previous openedRestaurant in place.
                            openedRestaurant = new Gson().fromJson(String.valueOf(response), Restaurant.class);
                            Type listType = new TypeToken<List<MenuItemNew>>() {
                            }.getType();
                            // The menu list is replaced rather than appended, so any menu inside
                            // the details JSON is dropped in favour of the menu response.
                            openedRestaurant.new_restaurant_menu = new ArrayList<>();
                            // Gson builds the list from the TypeToken's element type, and the
                            // result is copied into an ArrayList.
                            ArrayList<MenuItemNew> menuItemNews = new ArrayList<>((Collection<MenuItemNew>) new Gson().fromJson(array.toString(), listType));
                            openedRestaurant.new_restaurant_menu.addAll(menuItemNews);
                            // These three requests start before initTabs and finish later. The
                            // tabs can appear before offers, time slots and reviews are added to
                            // the restaurant.
                            fetchAllOffers();
                            fetchTimeSlots();
                            fetchReviews();
                            // Stored app-wide so a later launch with neither restaurant nor id can
                            // reuse it in onCreate.
                            MyApp.openedRestaurant = openedRestaurant;
                            initTabs();
                            runOnUiThread(() -> {
                                llLoading.setVisibility(View.GONE);
                                tabLayout.setVisibility(View.VISIBLE);
                            });
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A toast is shown and the loading view hidden. The tabs stay hidden,
                            // and openedRestaurant keeps its earlier value.
                            ToastUtils.makeToast(getApplicationContext(), anError.getErrorBody());
                            runOnUiThread(() -> llLoading.setVisibility(View.GONE));
                        }
                    });
                }

                @Override
                public void onError(ANError error) {
                    // A failed details request hides both the loading panel and the tabs.
                    error.printStackTrace();
                    LogUtils.e("RES DETAIL ACTIVITY " + error.getErrorBody());
                    runOnUiThread(() -> {
                        llLoading.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                    });
                    // Only when there is no connection does it open NoInternetActivity. Returning
                    // from it retries the fetch through onActivityResult. With a connection the
                    // screen is left with neither loading nor tabs.
                    if (!CommonFunctions.isConnected(RestaurantDetailsActivity.this))
                        startActivityForResult(new Intent(RestaurantDetailsActivity.this, NoInternetActivity.class), Constants.CODE_NO_INTERNET);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchAllOffers() {
        /*
         * fetching all the special offers available in this restaurant
         * */
        try {
            AndroidNetworking.get(ApiEndPoints.NEW_OFFERSALL)
                    .addQueryParameter("restaurant_id", String.valueOf(res_id)).build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    // Each offer kind needs its own TypeToken, because Gson needs the element type
                    // of each list.
                    Type voucherListType = new TypeToken<List<Voucher>>() {
                    }.getType();
                    Type multipleOfferType = new TypeToken<List<MultiplePriceOffer>>() {
                    }.getType();
                    Type day_offerType = new TypeToken<List<DayOffer>>() {
                    }.getType();
                    Type day_productOfferType = new TypeToken<List<DayProductOffer>>() {
                    }.getType();
                    Type day_priceOfferType = new TypeToken<List<DayPriceOffer>>() {
                    }.getType();
                    Type offer_type = new TypeToken<List<Offer>>() {
                    }.getType();
                    Type product_offer_type = new TypeToken<List<ProductOffer>>() {
                    }.getType();
                    Type price_offer_type = new TypeToken<List<PriceOffer>>() {
                    }.getType();
                    try {
                        // getJSONArray throws JSONException when a key is missing or is not an
                        // array. Since all eight lists are parsed before any addAll, one missing
                        // key leaves every offer list on the restaurant unchanged.
                        ArrayList<Voucher> voucherLists = new ArrayList<>((Collection<Voucher>) new Gson().fromJson(response.getJSONArray("restaurant_vouchers").toString(), voucherListType));
                        ArrayList<MultiplePriceOffer> multiplePriceOffers = new ArrayList<>((Collection<MultiplePriceOffer>) new Gson().fromJson(response.getJSONArray("multiple_price_offers").toString(), multipleOfferType));
                        ArrayList<DayOffer> dayOffers = new ArrayList<>((Collection<DayOffer>) new Gson().fromJson(response.getJSONArray("day_offers").toString(), day_offerType));
                        ArrayList<DayProductOffer> dayProductOffers = new ArrayList<>((Collection<DayProductOffer>) new Gson().fromJson(response.getJSONArray("day_product_offers").toString(), day_productOfferType));
                        ArrayList<DayPriceOffer> dayPriceOffers = new ArrayList<>((Collection<DayPriceOffer>) new Gson().fromJson(response.getJSONArray("day_price_offers").toString(), day_priceOfferType));
                        ArrayList<Offer> offers = new ArrayList<>((Collection<Offer>) new Gson().fromJson(response.getJSONArray("offers").toString(), offer_type));
                        ArrayList<ProductOffer> productOffers = new ArrayList<>((Collection<ProductOffer>) new Gson().fromJson(response.getJSONArray("product_offers").toString(), product_offer_type));
                        ArrayList<PriceOffer> priceOffers = new ArrayList<>((Collection<PriceOffer>) new Gson().fromJson(response.getJSONArray("price_offers").toString(), price_offer_type));
                        // Entries are appended to the restaurant's existing lists, so whatever the
                        // details response already held stays in front of them.
                        openedRestaurant.voucherLists.addAll(voucherLists);
                        openedRestaurant.multiple_price_offers.addAll(multiplePriceOffers);
                        openedRestaurant.day_offers.addAll(dayOffers);
                        openedRestaurant.day_product_offers.addAll(dayProductOffers);
                        openedRestaurant.day_price_offers.addAll(dayPriceOffers);
                        openedRestaurant.offers.addAll(offers);
                        openedRestaurant.product_offers.addAll(productOffers);
                        openedRestaurant.price_offers.addAll(priceOffers);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    // A failed request is only logged; the offer lists keep what the details
                    // response gave.
                    anError.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchTimeSlots() {
        /*
         * fetching all the time slots available to this restaurant
         * */
        try {
            // Slots are requested for the date CommonFunctions.getToday returns.
            ApiUtils.getRestaurantTimeSlots(String.valueOf(res_id), CommonFunctions.getToday()).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // Delivery is assigned before pickup is read. If "pickup" is missing, the
                        // new delivery slots are kept and the pickup slots keep their earlier
                        // value.
                        openedRestaurant.delivery_time_slot = new Gson().fromJson(jsonObject.getJSONObject("delivery").toString(), TimeSlots.class);
                        openedRestaurant.pickup_time_slot = new Gson().fromJson(jsonObject.getJSONObject("pickup").toString(), TimeSlots.class);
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

    private void fetchReviews() {
        /*
         * fetching all the reviews available for this restaurant
         * */
        try {
            // Cleared synchronously before the request starts, so the reviews list is empty until
            // the response arrives.
            openedRestaurant.reviews.clear();
            // Sends nopaginate=1 and reads the response as one array, with no paging handled here.
            AndroidNetworking.get(ApiEndPoints.RESTAURANTS_REVIEWS).addQueryParameter("nopaginate", "1")
                    .addQueryParameter("restaurant_id", String.valueOf(res_id)).build().getAsJSONArray(new JSONArrayRequestListener() {
                @Override
                public void onResponse(JSONArray response) {
                    Type listType = new TypeToken<List<Review>>() {
                    }.getType();
                    // Parsing is outside the try, so only the addAll below is guarded.
                    ArrayList<Review> list = new ArrayList<>((Collection<Review>) new Gson().fromJson(response.toString(), listType));
                    try {
                        openedRestaurant.reviews.addAll(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    // The error body is read and discarded; the reviews list stays empty after the
                    // earlier clear.
                    anError.getErrorBody();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from NoInternetActivity triggers a new fetch; other request codes only
        // reach super.
        if (requestCode == Constants.CODE_NO_INTERNET) {
            fetchRestaurantDetails();
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is the task root, for example when it is opened with nothing below
        // it, it finishes and opens MainActivity instead of closing the task.
        if (!isTaskRoot()) {
            super.onBackPressed();
        } else {
            finish();
            startActivity(new Intent(RestaurantDetailsActivity.this, MainActivity.class));
        }
    }

    @Override
    protected void onResume() {
        // Messages broadcast with the Constants.TOAST_UPDATE action reach the banner only while
        // the activity is between onResume and onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(toastReceiver,
                new IntentFilter(Constants.TOAST_UPDATE));
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Paired with the registration in onResume; after this, broadcasts no longer update the
        // banner.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(toastReceiver);
        super.onStop();
    }
}
