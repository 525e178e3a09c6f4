/*
 * One menu item with its variants and add-ons. It extends MenuItem, so it also carries
 * category_id. equals and hashCode use only id, so copies from different lists compare equal.
 * getProductPercentage returns the discount percent that SearchMenuFragment takes off the first
 * variant's price: 10.0 with 20 gives 8.0.
 */
package com.alrovik.models;

import java.util.List;

public class Menu extends MenuItem {
    public int id;
    public String menu_name;
    public String price_option;
    public String menu_addon;
    public List<Variant> variants;
    public int restaurant_id;
    public String menu_type;
    public String featured;
    public float product_percentage;
    public String description;
    public List<Addon> addons;

    public float getProductPercentage() {
        return product_percentage;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Menu && ((Menu) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public static class Addon {
        public String addon_name;
        public float addon_price;
    }
}
