package com.alrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alrovik.models.CartItem;
import com.alrovik.models.CartItemDao;
import com.alrovik.models.CartSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** J15: the Room database, its migration from version 1 and the cart DAO. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /** Room refuses DAO calls on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void migratesVersion1KeepingOrderItems() {
        MyApp app = MyApp.getInstance();
        File file = app.getDatabasePath("alrovik.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        String cart = " (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `res_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `menu_name` TEXT, `menu_size` TEXT, `menu_type` TEXT, `Menu_price` REAL NOT NULL, `Addon_name` TEXT, `Addon_price` REAL NOT NULL, `Total` REAL NOT NULL)";
        v1.execSQL("CREATE TABLE `cart`" + cart);
        v1.execSQL("CREATE TABLE `dinein_cart`" + cart);
        v1.execSQL("CREATE TABLE `order_item` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO order_item (id) VALUES (7)");
        v1.setVersion(1);
        v1.close();

        Cursor c = app.getAppDatabase().getOpenHelper().getWritableDatabase()
                .query("SELECT id, kot_print_ids FROM order_item");
        assertEquals(1, c.getCount());
        assertTrue(c.moveToFirst());
        assertEquals(7, c.getInt(0));
        assertTrue(c.isNull(1));
        c.close();
    }

    @Test
    public void cartDaoAddsUpFindsAndEmpties() throws Exception {
        CartItemDao dao = MyApp.getInstance().getAppDatabase().cartDao();
        CartItem small = item(5, "Small", 2, 4.5f);
        CartItem large = item(5, "Large", 1, 7f);
        offMain(() -> { dao.insertAll(small, large); return null; });

        CartSummary summary = offMain(dao::getCartSummary);
        assertEquals(3, summary.items);
        assertEquals(16f, summary.total, 0.001f);
        assertEquals(7f, offMain(() -> dao.getCartMenuItem(5, "Large")).Total, 0.001f);
        assertEquals(12, (int) offMain(dao::getRestaurantId));

        offMain(() -> { dao.nukeTable(); return null; });
        assertEquals(0, offMain(dao::getAll).size());
        assertNull(offMain(() -> dao.getCartMenuItem(5, "Large")));
    }

    private static CartItem item(int menuId, String size, int quantity, float price) {
        CartItem item = new CartItem();
        item.menu_id = menuId;
        item.menu_size = size;
        item.quantity = quantity;
        item.Menu_price = price;
        item.res_id = 12;
        item.Total = quantity * price;
        return item;
    }
}
