/*
 * Base class of Menu, giving every menu item a category_id field.
 */
package com.alrovik.models;

public class MenuItem {
    public int category_id;
}
