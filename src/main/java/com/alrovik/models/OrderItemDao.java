/*
 * Room DAO interface for order items that declares no queries.
 */
package com.alrovik.models;

import androidx.room.Dao;

@Dao
public interface OrderItemDao {
}
