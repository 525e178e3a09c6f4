/*
 * Title and description pair, set through the only constructor.
 */
package com.alrovik.models;

public class OfferSimplify {
    public String title;
    public String description;

    public OfferSimplify(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
