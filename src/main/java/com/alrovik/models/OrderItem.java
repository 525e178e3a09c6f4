/*
 * Room entity for the "order_item" table, keyed by a caller-set id rather than a generated one.
 */
package com.alrovik.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "order_item")
public class OrderItem {
    @PrimaryKey
    public int id;
    public String kot_print_ids;
}
