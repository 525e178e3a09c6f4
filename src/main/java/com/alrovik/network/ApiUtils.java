/*
 * Builds GET and POST requests with the AndroidNetworking library against the URLs in
 * ApiEndPoints, with one factory method for each call that takes parameters. GET calls put every
 * argument in the query string, and POST calls put them in a form body. Each method returns a
 * built request that has not been sent. The menu calls share a private builder and the promo code
 * calls share an overload, so each pair of variants keeps the same parameter set.
 */
package com.alrovik.network;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

/**
 * Builds the API requests that take parameters; the caller sends them with getAsJSONObject or
 * getAsJSONArray.
 */
public class ApiUtils {

    /**
     * Home data for a postcode and a user; both values go in the query string.
     */
    public static ANRequest getHome(String postCode, String userId) {
        return AndroidNetworking.get(ApiEndPoints.HOME)
                .addQueryParameter("post_code", postCode)
                .addQueryParameter("user_id", userId)
                .build();
    }

    public static ANRequest getRestaurantDetails(String restaurantId, String userId, String latitude, String longitude) {
        return AndroidNetworking.get(ApiEndPoints.RESTAURANT_DETAILS)
                .addQueryParameter("restaurant_id", restaurantId)
                .addQueryParameter("user_id", userId)
                .addQueryParameter("latitude", latitude)
                .addQueryParameter("longitude", longitude)
                .build();
    }

    public static ANRequest getDineInRestaurant(String qrCode, String postCode) {
        return AndroidNetworking.get(ApiEndPoints.DINE_IN_RESTAURANT)
                .addQueryParameter("qr_code", qrCode)
                .addQueryParameter("post_code", postCode)
                .build();
    }

    /**
     * Uses the same URL as getDineInRestaurant but identifies the restaurant by business id
     * instead of postcode.
     */
    public static ANRequest getDineInRestaurantFromBusiness(String qrCode, String businessId) {
        return AndroidNetworking.get(ApiEndPoints.DINE_IN_RESTAURANT)
                .addQueryParameter("qr_code", qrCode)
                .addQueryParameter("business_id", businessId)
                .build();
    }

    public static ANRequest getMenuDetails(String nopaginate, String restaurantId, String status) {
        return menu(ApiEndPoints.RESTAURANT_MENU, nopaginate, restaurantId, status);
    }

    public static ANRequest get_Dine_in_MenuDetails(String nopaginate, String restaurantId, String status) {
        return menu(ApiEndPoints.DINE_IN_MENU, nopaginate, restaurantId, status);
    }

    /**
     * Both menu endpoints take the same three query parameters, so a parameter added here reaches
     * both of them.
     */
    private static ANRequest menu(String url, String nopaginate, String restaurantId, String status) {
        return AndroidNetworking.get(url)
                .addQueryParameter("nopaginate", nopaginate)
                .addQueryParameter("restaurant_id", restaurantId)
                .addQueryParameter("status", status)
                .build();
    }

    public static ANRequest getRestaurantTimeSlots(String restaurantId, String day) {
        return AndroidNetworking.get(ApiEndPoints.RESTAURANT_TIME_SLOTS)
                .addQueryParameter("restaurant_id", restaurantId)
                .addQueryParameter("day", day)
                .build();
    }

    /**
     * status "1" adds the restaurant to the user's favourites, "0" removes it.
     */
    public static ANRequest getFavouriteAction(String userId, String restaurantId, String status) {
        // A POST, so the three fields travel as form body parameters rather than in the URL.
        return AndroidNetworking.post(ApiEndPoints.FAVOURITE)
                .addBodyParameter("user_id", userId)
                .addBodyParameter("restaurant_id", restaurantId)
                .addBodyParameter("status", status)
                .build();
    }

    public static ANRequest getDineinVouchers(String businessId, String customerId, String redeemed, String orderType,
                                              String startDate, String endDate, String status) {
        // All seven filters are added on every call; the method never leaves one out.
        return AndroidNetworking.get(ApiEndPoints.DINE_IN_VOUCHERS)
                .addQueryParameter("business_id", businessId)
                .addQueryParameter("customer_id", customerId)
                .addQueryParameter("redeemed", redeemed)
                .addQueryParameter("order_type", orderType)
                .addQueryParameter("start_date", startDate)
                .addQueryParameter("end_date", endDate)
                .addQueryParameter("status", status)
                .build();
    }

    /**
     * Dine-in form: no user and no delivery date.
     */
    public static ANRequest applyPromoCode(String orderType, String restaurantId, String code) {
        // The arguments are reordered: orderType moves from first to fourth position, and the user
        // and delivery date go out empty. For example, applyPromoCode("dinein", "5", "SAVE") posts
        // restaurant_id 5, code SAVE and order_type dinein.
        return applyPromoCode("", restaurantId, code, orderType, "");
    }

    /**
     * Both overloads end here. The short form differs from this one only by argument count, so
     * callers must watch the argument order in either.
     */
    public static ANRequest applyPromoCode(String userId, String restaurantId, String code, String orderType, String deliveryDate) {
        return AndroidNetworking.post(ApiEndPoints.APPLY_PROMO_CODE)
                .addBodyParameter("user_id", userId)
                .addBodyParameter("restaurant_id", restaurantId)
                .addBodyParameter("code", code)
                .addBodyParameter("order_type", orderType)
                .addBodyParameter("delivery_date", deliveryDate)
                .build();
    }
}
