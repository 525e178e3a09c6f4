/*
 * Integer request codes and two broadcast action strings, namespaced under the app package.
 */
package com.alrovik.utils;

/**
 * Request codes and broadcast actions shared by the screens.
 */
public class Constants {
    public static final int CODE_NO_INTERNET = 101;
    public static final int CODE_REFRESH = 102;
    public static final String TOAST_UPDATE = "com.alrovik.TOAST_UPDATE";
    public static final String CART_UPDATE = "com.alrovik.CART_UPDATE";
}
