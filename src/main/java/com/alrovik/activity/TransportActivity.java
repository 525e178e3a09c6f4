/*
 * A host activity driven entirely by intent extras. onCreate sets the toolbar from "name",
 * "show_back" and "hideToolbar", then maps "destination" to a fragment through getScreen. "finish"
 * changes what back does, for screens shown at the start of the app.
 */
package com.alrovik.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alrovik.R;
import com.alrovik.base.BaseActivity;
import com.alrovik.fragment.CartFragment;
import com.alrovik.fragment.DineinCheckoutFragment;
import com.alrovik.fragment.HelpFragment;
import com.alrovik.fragment.ChatFragment;
import com.alrovik.fragment.OrderFragment;
import com.alrovik.fragment.ProfileEditFragment;
import com.alrovik.fragment.SearchMenuFragment;
import com.alrovik.fragment.SetCountryFragment;
import com.alrovik.fragment.SetPostcodeFragment;
import com.alrovik.fragment.UpdateAppFragment;

/**
 * Hosts the screen named by the "destination" extra, under a toolbar titled from "name" (hidden
 * by "hideToolbar", with an up arrow for "show_back").
 */
public class TransportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        initViews();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A missing "name" leaves the toolbar with no title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("show_back", false));
        // Hiding changes only the view's visibility; the action bar is still set up and keeps its
        // title and up arrow.
        toolbar.setVisibility(getIntent().getBooleanExtra("hideToolbar", false) ? View.GONE : View.VISIBLE);
        Fragment fragment = getScreen(getIntent().getStringExtra("destination"));
        // Added only on first creation, because after a recreation the fragment manager restores
        // it; the new instance made above is then dropped. An unknown destination leaves the
        // container empty.
        if (savedInstanceState == null && fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    private Fragment getScreen(String destination) {
        // String.valueOf turns a null extra into "null", which reaches default instead of failing
        // in the switch.
        switch (String.valueOf(destination)) {
            case "select_country":
                return new SetCountryFragment();
            case "app_update":
                return new UpdateAppFragment();
            case "postcode":
                return new SetPostcodeFragment();
            case "search_menu":
                return new SearchMenuFragment();
            case "cart":
                return new CartFragment();
            case "dinein_checkout":
                return new DineinCheckoutFragment();
            case "help":
                return new HelpFragment();
            case "profile_edit":
                return new ProfileEditFragment();
            // Both destinations open the same fragment.
            case "orderView":
            case "trackOrder":
                return new OrderFragment();
            case "alrovik_chat_window":
            case "restaurant_chat":
                return new ChatFragment();
            default:
                return null;
        }
    }

    @Override
    public void onBackPressed() {
        // A screen of the start ("finish") has nothing behind it: back leaves the app.
        if (getIntent().getBooleanExtra("finish", false)) finishAffinity();
        else super.onBackPressed();
    }
}
