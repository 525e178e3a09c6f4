/*
 * Holder for one cart line to upload: item, add-ons, quantity, prices, restaurant and customer
 * ids.
 */
package com.alrovik.models;

public class UploadCartItems {
    public int menu_id;
    public String menu_name;
    public String subaddons_name;
    public float menu_price;
    public int quantity;
    public float total_price;
    public int restaurant_id;
    public int customer_id;
}
