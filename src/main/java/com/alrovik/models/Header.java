/*
 * Section title with an addonId that the constructor leaves at 0.
 */
package com.alrovik.models;

public class Header {
    public String title;
    public int addonId;

    public Header(String title) {
        this.title = title;
    }
}
