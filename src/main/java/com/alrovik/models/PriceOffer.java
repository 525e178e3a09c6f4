/*
 * Dated price offer, by offer id and quantity, with an active status and a boolean per order type.
 */
package com.alrovik.models;

public class PriceOffer {
    public String offer_from;
    public String offer_to;
    public boolean status;
    public int offer_id;
    public int offer_qty;
    public float purchase_price;
    public boolean delivery_type;
    public boolean pickup_type;
    public boolean dinein_type;
}
