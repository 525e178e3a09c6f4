/*
 * Holds the process-wide state of the app. onCreate stores the single instance, builds the
 * preferences store and sets up AndroidNetworking with an OkHttp client that carries
 * NetworkInterceptor, so getInstance and getMyPreferences return null until onCreate has run. The
 * Room database is built only on the first getAppDatabase call. Screens share the static fields
 * directly, and a single Runnable slot lets one screen be told when the profile changes.
 */
package com.alrovik;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.room.Room;

import com.alrovik.activity.AuthActivity;
import com.alrovik.activity.NoInternetActivity;
import com.alrovik.models.AppDatabase;
import com.alrovik.models.Restaurant;
import com.alrovik.models.SearchResult;
import com.alrovik.models.SiteSettings;
import com.alrovik.network.NetworkInterceptor;
import com.alrovik.storageutils.MyPreferences;
import com.alrovik.utils.Constants;
import com.androidnetworking.AndroidNetworking;

import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

/**
 * The application: one instance for the whole process, reached through getInstance().
 */
public class MyApp extends Application {

    // State the screens share while the app runs.
    public static Restaurant openedRestaurant;
    public static SearchResult searchResult;
    public static String banne_path;
    public static ArrayList<String> favouriteList = new ArrayList<>();
    /**
     * Always two decimals: 3.5 gives "3.50" and 12 gives "12.00".
     */
    public static DecimalFormat df = new DecimalFormat("0.00");

    private static MyApp instance;
    private Runnable profileChangeListener;
    private MyPreferences myPreferences;
    private AppDatabase appDatabase;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code started from here on, and any later caller, gets this object from
        // getInstance.
        instance = this;
        myPreferences = new MyPreferences(this);
        // Every AndroidNetworking request uses this client, so NetworkInterceptor sees each one;
        // this must run before any request is made.
        AndroidNetworking.initialize(getApplicationContext(), new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).build());
    }

    public MyPreferences getMyPreferences() {
        return myPreferences;
    }

    /**
     * Opened on first use; its DAOs must be called off the main thread.
     */
    public synchronized AppDatabase getAppDatabase() {
        // The null check runs inside a synchronized method, so two threads asking at once still
        // get one shared database.
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(this, AppDatabase.class, "alrovik.db")
                    .addMigrations(AppDatabase.MIGRATION_1_2)
                    .build();
        }
        return appDatabase;
    }

    public String getCurrencySymbol() {
        SiteSettings siteSettings = myPreferences.getSiteSettings();
        // Empty when the settings or the symbol are missing, so prices then show only the number.
        return siteSettings != null && siteSettings.currency_symbol != null ? siteSettings.currency_symbol : "";
    }

    public void noInternet(Activity activity) {
        // The result comes back to the caller's onActivityResult under CODE_NO_INTERNET.
        activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), Constants.CODE_NO_INTERNET);
    }

    /**
     * Forgets the signed-in user and its tokens and opens the sign-in screen.
     */
    public void logout(Activity activity) {
        myPreferences.clearSession();
        // NEW_TASK with CLEAR_TASK drops every open screen, so back cannot return to a screen of
        // the signed-out user.
        activity.startActivity(new Intent(activity, AuthActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Called after the profile is edited, to refresh the greeting of the screen that set it.
     */
    public void setProfileChangeListener(Runnable listener) {
        // Only one slot: a later call replaces the earlier listener, and null turns the
        // notification off.
        profileChangeListener = listener;
    }

    public void notifyProfileChanged() {
        // Does nothing when no listener is set.
        if (profileChangeListener != null) profileChangeListener.run();
    }
}
