/*
 * Plain data holder pairing a restaurant voucher's code with its title.
 */
package com.alrovik.models;

public class RestaurantVoucher {
    public String voucher_code;
    public String title;
}
