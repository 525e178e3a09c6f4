package com.alrovik.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alrovik.R;
import com.alrovik.base.BaseActivity;
import com.alrovik.notification.NotificationService;

/**
 * The main screen the start ends on; it greets the signed-in user.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        if (myApp.getMyPreferences().getLoggedInUser() != null)
            startService(new Intent(this, NotificationService.class));
        // A notification about a left cart opens the cart screen over this one.
        if (savedInstanceState == null && "cart".equals(getIntent().getStringExtra("destination"))) {
            startActivity(new Intent(this, TransportActivity.class)
                    .putExtra("destination", "cart")
                    .putExtra("name", "Checkout")
                    .putExtra("hideToolbar", true)
                    .putExtra("show_back", true));
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvUserName = findViewById(R.id.tvUserName);
        updateUserName();
    }
}
