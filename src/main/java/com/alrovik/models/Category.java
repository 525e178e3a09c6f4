/*
 * Menu category holding its items. equals and hashCode use only category_id, so two instances with
 * the same id but different names count as equal in sets, maps and contains.
 */
package com.alrovik.models;

import java.util.ArrayList;

public class Category {
    public String category_name;
    public int category_id;
    public ArrayList<Menu> menu;

    public Category() {
    }

    public Category(String category_name, int category_id) {
        this.category_name = category_name;
        this.category_id = category_id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Category && ((Category) o).category_id == category_id;
    }

    @Override
    public int hashCode() {
        return category_id;
    }
}
