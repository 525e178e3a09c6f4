/*
 * Restaurant record read by the details, info and search screens. Its ordering flags are strings
 * that SearchMenuFragment compares case-insensitively with "no" and "close". Two lists hold the
 * delivery and the dine-in menu categories.
 */
package com.alrovik.models;

import java.util.ArrayList;
import java.util.List;

public class Restaurant {
    public int id;
    public String restaurant_name;
    public String online_order;
    public String restaurant_delivery;
    public String restaurant_pickup;
    public String restaurant_status;
    public String status;
    public String allergies;
    public int is_favourite;
    public float deliveryCharges;
    public String delivery_charge;
    public String currency;
    public float minimum_order;
    public float distance;
    public String image_url;
    public float average_rating;
    public List<Promotion> promotions;
    public List<OfferText> offer_texts;
    public String restaurant_booktable;
    public List<MenuItemNew> menusDetails;
    /**
     * Delivery menu categories. SearchMenuFragment searches this list whenever dine-in mode is off
     * or the dine-in list is null.
     */
    public ArrayList<MenuItemNew> new_restaurant_menu;
    /**
     * Dine-in menu categories, used by the search only when set and when dine-in mode is on.
     */
    public ArrayList<MenuItemNew> new_dinein_restaurant_menus;
    /**
     * This list and the offer and review lists below start as empty lists, while the menus and
     * opening_times have no default, which is why readers null-check those.
     */
    public ArrayList<Voucher> voucherLists = new ArrayList<>();
    public ArrayList<MultiplePriceOffer> multiple_price_offers = new ArrayList<>();
    public ArrayList<DayOffer> day_offers = new ArrayList<>();
    public ArrayList<DayProductOffer> day_product_offers = new ArrayList<>();
    public ArrayList<DayPriceOffer> day_price_offers = new ArrayList<>();
    public ArrayList<Offer> offers = new ArrayList<>();
    public ArrayList<ProductOffer> product_offers = new ArrayList<>();
    public ArrayList<PriceOffer> price_offers = new ArrayList<>();
    public TimeSlots delivery_time_slot;
    public TimeSlots pickup_time_slot;
    public ArrayList<Review> reviews = new ArrayList<>();
    public String sourcelatitude;
    public String sourcelongitude;
    public String reward_option;
    public String address;
    public String phone;
    /**
     * RestaurantInfoFragment skips the hours section when this is null and otherwise adds one row
     * per entry in list order.
     */
    public List<OpeningTime> opening_times;

    public static class Promotion {
        public String image_url;
    }

    public static class OpeningTime {
        public String day;
        public String timings;
    }

    public static class OfferText {
        public String offer_name;
    }
}
