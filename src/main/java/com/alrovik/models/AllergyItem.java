/*
 * Pairs an allergy name with an int icon value, set by the constructor.
 */
package com.alrovik.models;

public class AllergyItem {
    public String name;
    public int icon;

    public AllergyItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
