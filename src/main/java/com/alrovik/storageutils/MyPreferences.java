/*
 * Keeps the app's persistent state in one private SharedPreferences file: session and tokens,
 * postcode, site settings and dine-in data. Most getters and setters pair up on one key and go
 * through read and write, which store objects as Gson JSON and parse them back into the requested
 * type. A few booleans and strings are stored directly. Writes use apply, so later reads in the
 * process see the new value at once while the disk write happens in the background.
 */
package com.alrovik.storageutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrovik.models.Address;
import com.alrovik.models.BusinessRestaurant;
import com.alrovik.models.DineinModels.DineinPaymentMethods;
import com.alrovik.models.DineinModels.TablesStatuses;
import com.alrovik.models.Postcode;
import com.alrovik.models.Referral;
import com.alrovik.models.ReferralSettings;
import com.alrovik.models.Restaurant;
import com.alrovik.models.RewardPoint;
import com.alrovik.models.Rewards;
import com.alrovik.models.SiteSettings;
import com.alrovik.models.User;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's stored state: one SharedPreferences file, objects kept as Gson JSON.
 */
public class MyPreferences {

    private static final String SELECTED_COUNTRY = "selected_country";
    private static final String LOGGED_IN_USER = "logged_in_user";
    private static final String LOGIN_SKIPPED = "login_skipped";
    private static final String CURRENT_POSTCODE = "current_postcode";
    private static final String CURRENT_ADDRESS = "current_address";
    private static final String SITE_SETTINGS = "site_settings";
    private static final String REWARD_POINT = "reward_point";
    private static final String REFERRAL = "referral";
    /**
     * These two key names are also the HTTP header names that getHeaderTokens returns.
     */
    private static final String X_TOKEN = "x-token";
    private static final String X_REFRESH_TOKEN = "x-refresh-token";
    private static final String DINE_IN_RESTAURANT = "dine_in_restaurant";
    private static final String ORDER_RESTAURANT = "order_restaurant";
    private static final String DINEIN_PAYMENT_METHODS = "dinein_payment_methods";
    private static final String TABLES_STATUSES = "tables_statuses";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public MyPreferences(Context context) {
        preferences = context.getSharedPreferences("alrovik", Context.MODE_PRIVATE);
    }

    /**
     * Returns null for a key that was never written. Taking a Type rather than a Class lets list
     * keys keep their element type.
     */
    private <T> T read(String key, Type type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * Gson serializes the value's runtime class, so a subclass passed in keeps its extra fields in
     * the stored JSON.
     */
    private void write(String key, Object value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    public String getSelectedCountry() {
        return preferences.getString(SELECTED_COUNTRY, null);
    }

    public void saveSelectedCountry(String country) {
        preferences.edit().putString(SELECTED_COUNTRY, country).apply();
    }

    public User getLoggedInUser() {
        return read(LOGGED_IN_USER, User.class);
    }

    public void saveLoggedInUser(User user) {
        write(LOGGED_IN_USER, user);
    }

    /**
     * Same as saveLoggedInUser: the whole stored user is replaced, not merged.
     */
    public void updateUser(User user) {
        saveLoggedInUser(user);
    }

    /**
     * Forgets the signed-in user and the API tokens.
     */
    public void clearSession() {
        // All three removals go in one edit, so they are applied together.
        preferences.edit().remove(LOGGED_IN_USER).remove(X_TOKEN).remove(X_REFRESH_TOKEN).apply();
    }

    public boolean isLoginSkipped() {
        return preferences.getBoolean(LOGIN_SKIPPED, false);
    }

    public void setLoginSkipped(boolean skipped) {
        preferences.edit().putBoolean(LOGIN_SKIPPED, skipped).apply();
    }

    public Postcode getCurrentPostcode() {
        return read(CURRENT_POSTCODE, Postcode.class);
    }

    public void saveCurrentPostcode(Postcode postcode) {
        write(CURRENT_POSTCODE, postcode);
    }

    public Address getCurrentAddress() {
        return read(CURRENT_ADDRESS, Address.class);
    }

    public SiteSettings getSiteSettings() {
        return read(SITE_SETTINGS, SiteSettings.class);
    }

    public void saveSiteSettings(SiteSettings siteSettings) {
        // Serializes the object so it can go through the raw-JSON version.
        saveSiteSettings(siteSettings, gson.toJson(siteSettings));
    }

    /**
     * rawDataJson is the settings JSON as the server sent it; it is what getSiteSettings reads.
     */
    public void saveSiteSettings(SiteSettings siteSettings, String rawDataJson) {
        // The stored string keeps every field the server sent, but Gson drops those that
        // SiteSettings lacks when getSiteSettings reads it.
        preferences.edit().putString(SITE_SETTINGS, rawDataJson).apply();
    }

    public RewardPoint getRewardPoint() {
        return read(REWARD_POINT, RewardPoint.class);
    }

    public void saveRewardPoint(RewardPoint rewardPoint) {
        write(REWARD_POINT, rewardPoint);
    }

    public void saveRewardsSettings(Rewards rewards) {
        // Rewards adds no fields, so its data is stored under reward_point and getRewardPoint
        // reads it back as a plain RewardPoint.
        saveRewardPoint(rewards);
    }

    public Referral getReferral() {
        return read(REFERRAL, Referral.class);
    }

    public void saveReferral(Referral referral) {
        write(REFERRAL, referral);
    }

    public void saveReferralsSettings(ReferralSettings referralSettings) {
        // This compiles because ReferralSettings is a Referral. Its extra fields are written, but
        // getReferral reads back only the fields Referral has.
        saveReferral(referralSettings);
    }

    /**
     * The API tokens keyed by their HTTP header names, or null when none are stored.
     */
    public Map<String, String> getHeaderTokens() {
        // Only the presence of x-token decides the result; a missing refresh token becomes an
        // empty string.
        String xToken = preferences.getString(X_TOKEN, null);
        if (xToken == null) {
            return null;
        }
        Map<String, String> tokens = new HashMap<>();
        tokens.put(X_TOKEN, xToken);
        tokens.put(X_REFRESH_TOKEN, preferences.getString(X_REFRESH_TOKEN, ""));
        return tokens;
    }

    public void saveHeaderTokens(String xToken, String xRefreshToken) {
        preferences.edit().putString(X_TOKEN, xToken).putString(X_REFRESH_TOKEN, xRefreshToken).apply();
    }

    public BusinessRestaurant getCurrentDineInRestaurantDetail() {
        return read(DINE_IN_RESTAURANT, BusinessRestaurant.class);
    }

    public void saveCurrentDineInRestaurantDetail(BusinessRestaurant restaurant) {
        write(DINE_IN_RESTAURANT, restaurant);
    }

    public Restaurant getOrderRestaurant() {
        return read(ORDER_RESTAURANT, Restaurant.class);
    }

    public void saveOrderRestaurant(Restaurant restaurant) {
        write(ORDER_RESTAURANT, restaurant);
    }

    /**
     * Removes only the order restaurant; the dine-in restaurant stays under its own key.
     */
    public void deleteOrderRestaurant() {
        preferences.edit().remove(ORDER_RESTAURANT).apply();
    }

    public List<DineinPaymentMethods> getDineinPaymentMethods() {
        // Reading through DineinPaymentMethodsListType's type returns the models themselves, as
        // PreferencesTest checks.
        return read(DINEIN_PAYMENT_METHODS, new DineinPaymentMethodsListType(this).getType());
    }

    public void saveDineinPaymentMethods(List<DineinPaymentMethods> paymentMethods) {
        write(DINEIN_PAYMENT_METHODS, paymentMethods);
    }

    public List<TablesStatuses> getTablesStatuses() {
        return read(TABLES_STATUSES, new TablesStatusesListType(this).getType());
    }

    public void saveTablesStatuses(List<TablesStatuses> tablesStatuses) {
        write(TABLES_STATUSES, tablesStatuses);
    }
}
