/*
 * Round-trips one-element lists through MyPreferences and checks that each element comes back as
 * its model class rather than a generic Gson map.
 */
package com.alrovik;

import static org.junit.Assert.assertEquals;

import com.alrovik.models.DineinModels.DineinPaymentMethods;
import com.alrovik.models.DineinModels.TablesStatuses;
import com.alrovik.storageutils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** J18: the stored lists. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /**
     * Uses the app's shared instance, so the stored values land in the same file the app reads.
     */
    private final MyPreferences preferences = MyApp.getInstance().getMyPreferences();

    @Test
    public void keepsDineinLists() {
        preferences.saveDineinPaymentMethods(Collections.singletonList(new DineinPaymentMethods()));
        preferences.saveTablesStatuses(Collections.singletonList(new TablesStatuses()));

        // each list reads back as its model, through its type token
        assertEquals(DineinPaymentMethods.class, preferences.getDineinPaymentMethods().get(0).getClass());
        assertEquals(TablesStatuses.class, preferences.getTablesStatuses().get(0).getClass());
    }
}
