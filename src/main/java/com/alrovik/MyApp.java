package com.alrovik;

import android.app.Application;

/**
 * The application: one instance for the whole process, reached through getInstance().
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
