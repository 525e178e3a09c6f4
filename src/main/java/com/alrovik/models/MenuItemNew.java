/*
 * A menu category with its items, as held in Restaurant's menu lists.
 */
package com.alrovik.models;

import java.util.ArrayList;

public class MenuItemNew {
    public int id;
    public String category_name;
    public ArrayList<Menu> menu;
}
