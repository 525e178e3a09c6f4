/*
 * Holder for a voucher's code and title with its delivery and pickup types.
 */
package com.alrovik.models;

public class Voucher {
    public String voucher_code;
    public String title;
    public String delivery_type;
    public String pickup_type;
}
