package com.alrovik.models;

public class RestaurantVoucher {
    public int id;
    public String voucher_code;
    public String title;
}
