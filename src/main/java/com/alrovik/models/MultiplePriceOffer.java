/*
 * Quantity and price offer; delivery and pickup are strings here, while dine-in is a boolean.
 */
package com.alrovik.models;

public class MultiplePriceOffer {
    public int offer_qty;
    public float purchase_price;
    public String delivery_type;
    public String pickup_type;
    public boolean dinein_type;
}
