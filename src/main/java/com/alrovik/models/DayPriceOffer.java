/*
 * One weekday's price offer, by offer id and quantity, with a boolean for each order type.
 */
package com.alrovik.models;

public class DayPriceOffer {
    public String day;
    public boolean status;
    public int offer_id;
    public int offer_qty;
    public float purchase_price;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
}
