/*
 * Referral option and invite amount, both kept as strings.
 */
package com.alrovik.models;

public class Referral {
    public String referral_option;
    public String invite_amount;
}
