/*
 * Checks that Room opens a version 1 database file and migrates it without losing order_item rows.
 * The test writes the old schema directly with SQLiteDatabase at the path Room uses and closes the
 * file. Only then does it ask the app's database for a writable connection, which runs the
 * migration.
 */
package com.alrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** J15: the Room database and its migration from version 1. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void migratesVersion1KeepingOrderItems() {
        MyApp app = MyApp.getInstance();
        File file = app.getDatabasePath("alrovik.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The cart and dinein_cart tables share this column list, so both version 1 tables have
        // the same schema.
        String cart = " (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `res_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `menu_name` TEXT, `menu_size` TEXT, `menu_type` TEXT, `Menu_price` REAL NOT NULL, `Addon_name` TEXT, `Addon_price` REAL NOT NULL, `Total` REAL NOT NULL)";
        v1.execSQL("CREATE TABLE `cart`" + cart);
        v1.execSQL("CREATE TABLE `dinein_cart`" + cart);
        v1.execSQL("CREATE TABLE `order_item` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO order_item (id) VALUES (?)", new Object[]{7});
        v1.setVersion(1);
        v1.close();

        Cursor c = app.getAppDatabase().getOpenHelper().getWritableDatabase()
                .query("SELECT id, kot_print_ids FROM order_item");
        assertEquals(1, c.getCount());
        assertTrue(c.moveToFirst());
        assertEquals(7, c.getInt(0));
        // The column must exist after the migration and must be null for the row that existed
        // before it.
        assertTrue(c.isNull(1));
        c.close();
    }
}
