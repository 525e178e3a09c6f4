package com.alrovik.storageutils;

import com.google.gson.reflect.TypeToken;
import com.alrovik.models.DineinModels.DineinPaymentMethods;

import java.util.List;

// Gson type token that keeps the generic type List<DineinPaymentMethods> at runtime
 class DineinPaymentMethodsListType extends TypeToken<List<DineinPaymentMethods>>{
    private final MyPreferences preferences;
    /**
     * The implicit super() call captures List<DineinPaymentMethods> from the superclass
     * declaration for getType().
     */
    DineinPaymentMethodsListType(MyPreferences preferences) {
        this.preferences = preferences;
    }
}
