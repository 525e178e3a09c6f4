package com.alrovik.models;

import androidx.room.Entity;

/**
 * A dine-in cart line: the same columns as a delivery cart line, kept in a table of its own.
 */
@Entity(tableName = "dinein_cart")
public class DineinCartItem extends CartItem {
}
