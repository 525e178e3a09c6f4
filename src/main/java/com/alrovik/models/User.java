/*
 * Plain data holder for a user account; SplashActivity fills it with Gson from the data object of
 * the profile response and stores it as the logged-in user. With plain Gson each field is matched
 * to the JSON key of the same name, so renaming a field changes what is read.
 */
package com.alrovik.models;

import java.util.ArrayList;

public class User {

    public String name = this.first_name + " " + this.last_name;
    /**
     * NotificationService compares this id to tell whether the logged-in user changed.
     */
    public int id;
    public int is_social;
    public String username;
    public String password;
    public String oldPassword;
    public String currentPassword;
    public String email;
    public String phone;
    public String phone_number;
    public String customer_id;
    public String customer_image_path;
    /**
     * BaseActivity shows this in its greeting.
     */
    public String first_name;
    public String last_name;
    public String cover_image;
    public String first_user;
    public String image_url;
    public String page;
    public String address;
    public String phone_verify;
    public String email_verify;
    public String permissions;
    public String sms_permissions;
    public String referral_code;
    public String referred_by;
    public int total_earn_point;
    public int role_id;
    public String device_id;
    public String device_type;
    public String deleted_status;
    public String ip_address;
    public String status;
    public String created;
    public String modified;
    public float wallet_amount;
    public String social_id;
    public String device_name;
    public String success;
    public String order_reject;
    public String order_place;
    public String order_delivered;
    public String order_accept;
    public String newsletter;
    public String important_update;
    public String book_status;
    public String book_table;
    public String message;
    public String action;
    public String bookingDetailsCount;
    public String orderDetailsCount;
    public String otp;

    /**
     * The capitalised names follow the same rule and must match the JSON keys exactly.
     */
    public ArrayList<HistoryCart> Carts;
    public String Restaurants_path_logo;

    public UserDetails customerDetails;
}
