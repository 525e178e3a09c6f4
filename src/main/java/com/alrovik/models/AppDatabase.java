/*
 * Room database holding the cart, dine-in cart and order tables at schema version 2, with its DAOs
 * generated by Room.
 */
package com.alrovik.models;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {CartItem.class, DineinCartItem.class, OrderItem.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Upgrades from version 1 by adding a nullable TEXT column, and takes effect only if passed to
    // the Room builder.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) { database.execSQL("ALTER TABLE order_item ADD COLUMN kot_print_ids TEXT"); }
    };

    public abstract CartItemDao cartDao();

    public abstract DineinCartItemDao dineinCartItemDao();

    public abstract OrderItemDao orderItemDao();

}
