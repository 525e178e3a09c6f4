/*
 * Room queries on the dinein_cart table, mirroring CartItemDao but returning DineinCartItem.
 * getCartSummary reuses CartSummary, so SearchMenuFragment's bar code reads both carts the same
 * way. The two tables are separate, so clearing one never clears the other.
 */
package com.alrovik.models;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DineinCartItemDao {
    @Query("SELECT res_id FROM dinein_cart LIMIT 1")
    int getRestaurantId();

    @Query("DELETE FROM dinein_cart")
    void nukeTable();

    @Query("SELECT * FROM dinein_cart WHERE menu_id = :menuId AND menu_size = :size LIMIT 1")
    DineinCartItem getCartMenuItem(int menuId, String size);

    /**
     * IFNULL treats a null Addon_name as '', so a line stored with null add-ons matches an empty
     * addons argument.
     */
    @Query("SELECT * FROM dinein_cart WHERE menu_id = :menuId AND menu_size = :size AND IFNULL(Addon_name, '') = :addons LIMIT 1")
    DineinCartItem getCartMenuItem(int menuId, String size, String addons);

    @Insert
    void insertAll(DineinCartItem... items);

    @Update
    void update(DineinCartItem item);

    @Query("SELECT SUM(quantity) AS items, SUM(Total) AS total FROM dinein_cart")
    CartSummary getCartSummary();

    @Query("SELECT * FROM dinein_cart")
    List<DineinCartItem> getAll();
}
