/*
 * One weekday's product offer tied to a menu_id, with a boolean for each order type.
 */
package com.alrovik.models;

public class DayProductOffer {
    public String day_product;
    public boolean status;
    public int offer_id;
    public int offer_qty;
    public int menu_id;
    public int product_qty;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
}
