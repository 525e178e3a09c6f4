/*
 * Treats null, blank-after-trim and the text "null" in any case as empty.
 */
package com.alrovik.common;

public class Validators {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty() || value.equalsIgnoreCase("null");
    }
}
