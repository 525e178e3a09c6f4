/*
 * Holder for one variant of a menu item: ids, name and price.
 */
package com.alrovik.models;

public class Variant {
    public int id;
    public int menu_id;
    public String sub_name;
    public float orginal_price;
}
