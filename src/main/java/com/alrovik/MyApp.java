package com.alrovik;

import android.app.Application;

import androidx.room.Room;

import com.alrovik.models.AppDatabase;
import com.alrovik.network.NetworkInterceptor;
import com.alrovik.storageutils.MyPreferences;
import com.androidnetworking.AndroidNetworking;

import okhttp3.OkHttpClient;

/**
 * The application: one instance for the whole process, reached through getInstance().
 */
public class MyApp extends Application {

    private static MyApp instance;
    private MyPreferences myPreferences;
    private AppDatabase appDatabase;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        myPreferences = new MyPreferences(this);
        AndroidNetworking.initialize(getApplicationContext(), new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).build());
    }

    public MyPreferences getMyPreferences() {
        return myPreferences;
    }

    /**
     * Opened on first use; its DAOs must be called off the main thread.
     */
    public synchronized AppDatabase getAppDatabase() {
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(this, AppDatabase.class, "alrovik.db")
                    .addMigrations(AppDatabase.MIGRATION_1_2)
                    .build();
        }
        return appDatabase;
    }
}
