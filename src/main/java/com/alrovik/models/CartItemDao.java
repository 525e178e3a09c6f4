/*
 * Room queries over the cart table: find one line by menu id and size, optionally with add-on
 * names; insert, update and clear lines; sum the cart for the bar; read the first line's
 * restaurant. getCartMenuItem returns null when no line matches.
 */
package com.alrovik.models;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CartItemDao {
    /**
     * Reads one arbitrary row's res_id. This is meaningful because callers clear the cart before
     * adding items from another restaurant.
     */
    @Query("SELECT res_id FROM cart LIMIT 1")
    int getRestaurantId();

    @Query("DELETE FROM cart")
    void nukeTable();

    @Query("SELECT * FROM cart WHERE menu_id = :menuId AND menu_size = :size LIMIT 1")
    CartItem getCartMenuItem(int menuId, String size);

    /**
     * IFNULL turns a null Addon_name into '', so a line stored with null add-ons matches an empty
     * addons argument.
     */
    @Query("SELECT * FROM cart WHERE menu_id = :menuId AND menu_size = :size AND IFNULL(Addon_name, '') = :addons LIMIT 1")
    CartItem getCartMenuItem(int menuId, String size, String addons);

    @Insert
    void insertAll(CartItem... items);

    @Update
    void update(CartItem item);

    @Query("SELECT SUM(quantity) AS items, SUM(Total) AS total FROM cart")
    CartSummary getCartSummary();

    @Query("SELECT * FROM cart")
    List<CartItem> getAll();
}
