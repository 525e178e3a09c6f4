package com.alrovik.storageutils;

import com.google.gson.reflect.TypeToken;
import com.alrovik.models.DineinModels.TablesStatuses;

import java.util.List;

// Gson type token that keeps the generic type List<TablesStatuses> at runtime
class TablesStatusesListType extends TypeToken<List<TablesStatuses >>
        {
    private final MyPreferences preferences;
    /**
     * Also runs TypeToken's constructor, which reads List<TablesStatuses> from this class's
     * declared superclass type.
     */
    TablesStatusesListType(MyPreferences preferences) {
        this.preferences = preferences;
    }
}
