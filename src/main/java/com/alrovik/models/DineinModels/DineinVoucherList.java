/*
 * Voucher code and title, both plain strings.
 */
package com.alrovik.models.DineinModels;

public class DineinVoucherList {
    public String voucher_code;
    public String title;
}
