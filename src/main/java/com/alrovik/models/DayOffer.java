/*
 * One weekday's offer settings, with a boolean for each order type: delivery, pickup and dine-in.
 */
package com.alrovik.models;

public class DayOffer {
    public String day;
    public boolean status;
    public String day_offer_type;
    public String offer_amount;
    public float purchase_price;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
}
