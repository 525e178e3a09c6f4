/*
 * Offer with from and to strings, a first-user part and a normal part (each with a percentage and
 * a price), and a boolean per order type.
 */
package com.alrovik.models;

public class Offer {
    public String offer_from;
    public String offer_to;
    public String first_user;
    public float free_percentage;
    public float free_price;
    public String normal;
    public float normal_percentage;
    public float normal_price;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
}
