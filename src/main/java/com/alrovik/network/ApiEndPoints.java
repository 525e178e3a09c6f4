/*
 * Holds the server's endpoint URLs as string constants, each one the base URL followed by a path.
 * The constants are computed once, when the class is first initialized. Each constant therefore
 * keeps the base that was set at that moment, while NEW_BASE_URL_RMS reads the property afresh on
 * every call. ApiUtils builds its parameterised requests from these constants.
 */
package com.alrovik.network;

/**
 * The API's URLs. The base URL comes from one setting, the system property "alrovik.api" (with a
 * trailing slash), which the app's host sets before anything reads this class.
 */
public class ApiEndPoints {

    /**
     * Reads the property on every call, so changing it later alters this result but none of the
     * constants below.
     */
    public static String NEW_BASE_URL_RMS() {
        return System.getProperty("alrovik.api", "");
    }

    /* envelope {"success":1,"data":...} */
    public static final String NEW_SITE_SETTINGS = NEW_BASE_URL_RMS() + "site-settings";
    /**
     * Fields initialize top to bottom, and each one calls NEW_BASE_URL_RMS again, so all of them
     * share one base unless the property changes during class initialization.
     */
    public static final String NEW_REWARDS = NEW_BASE_URL_RMS() + "rewards";
    public static final String NEW_Referrals = NEW_BASE_URL_RMS() + "referrals";
    public static final String NEW_ACCOUNT = NEW_BASE_URL_RMS() + "account";
    public static final String NEW_LOGIN = NEW_BASE_URL_RMS() + "login";
    public static final String NEW_POSTCODE = NEW_BASE_URL_RMS() + "postcode";
    public static final String NEW_CART = NEW_BASE_URL_RMS() + "cart";
    public static final String NEW_OFFERSALL = NEW_BASE_URL_RMS() + "offers";
    public static final String NEW_FAQS = NEW_BASE_URL_RMS() + "faqs";
    public static final String NEW_NOTIFICATIONS = NEW_BASE_URL_RMS() + "notifications";
    /**
     * Shares the notifications prefix: a base ending in a slash gives .../notifications/read.
     */
    public static final String NEW_NOTIFICATION_READ = NEW_BASE_URL_RMS() + "notifications/read";
    public static final String NEW_RESERVATIONS = NEW_BASE_URL_RMS() + "reservations";
    public static final String NEW_UPDATE_PROFILE = NEW_BASE_URL_RMS() + "account/update";
    public static final String NEW_ORDER_DETAILS = NEW_BASE_URL_RMS() + "orders/details";
    /* GET ?restaurant_id= ("" = support) lists the messages; POST restaurant_id, message adds one */
    public static final String NEW_CHAT = NEW_BASE_URL_RMS() + "chat";
    public static final String NEW_BOOK_TABLE = NEW_BASE_URL_RMS() + "book-table";
    public static final String NEW_DINE_IN_BUSINESS = NEW_BASE_URL_RMS() + "dine-in/business";

    /* bare bodies */
    public static final String RESTAURANTS_REVIEWS = NEW_BASE_URL_RMS() + "restaurants/reviews";
    public static final String tables = NEW_BASE_URL_RMS() + "tables";
    public static final String HOME = NEW_BASE_URL_RMS() + "home";
    /**
     * ApiUtils adds the restaurant, the user and the coordinates to this URL as query parameters.
     */
    public static final String RESTAURANT_DETAILS = NEW_BASE_URL_RMS() + "restaurants/details";
    public static final String RESTAURANT_MENU = NEW_BASE_URL_RMS() + "restaurants/menu";
    public static final String RESTAURANT_TIME_SLOTS = NEW_BASE_URL_RMS() + "restaurants/time-slots";
    public static final String FAVOURITE = NEW_BASE_URL_RMS() + "favourites";
    public static final String APPLY_PROMO_CODE = NEW_BASE_URL_RMS() + "vouchers/apply";
    /**
     * Both dine-in restaurant lookups in ApiUtils use this one URL and differ only in their
     * parameters.
     */
    public static final String DINE_IN_RESTAURANT = NEW_BASE_URL_RMS() + "dine-in/restaurant";
    public static final String DINE_IN_MENU = NEW_BASE_URL_RMS() + "dine-in/menu";
    public static final String DINE_IN_VOUCHERS = NEW_BASE_URL_RMS() + "dine-in/vouchers";
}
