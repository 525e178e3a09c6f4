/*
 * The main screen. It sets the layout, starts NotificationService only for a signed-in user, and
 * places ExploreFragment on first creation. A receiver for local CART_UPDATE broadcasts keeps the
 * cart label's count current. It is registered in onCreate and unregistered in onDestroy, so the
 * two calls always pair.
 */
package com.alrovik.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrovik.R;
import com.alrovik.base.BaseActivity;
import com.alrovik.fragment.ExploreFragment;
import com.alrovik.notification.NotificationService;
import com.alrovik.utils.Constants;

/**
 * The main screen the start ends on: the greeting, Explore, and the ways to the cart and to help.
 */
public class MainActivity extends BaseActivity {

    TextView tvCart;
    private final BroadcastReceiver cartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The count defaults to 0 when the broadcast has none, giving "Cart (0)".
            tvCart.setText("Cart (" + intent.getIntExtra("count", 0) + ")");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        if (myApp.getMyPreferences().getLoggedInUser() != null)
            startService(new Intent(this, NotificationService.class));
        // Only on first creation: after a recreation, the fragment manager restores Explore and
        // the cart is not opened again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, ExploreFragment.getInstance()).commit();
            // A notification about a left cart opens the cart screen over this one.
            if ("cart".equals(getIntent().getStringExtra("destination"))) openCart();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(cartReceiver, new IntentFilter(Constants.CART_UPDATE));
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvUserName = findViewById(R.id.tvUserName);
        tvCart = findViewById(R.id.tvCart);
        tvCart.setOnClickListener(v -> openCart());
        // Help and the cart both go through TransportActivity, which picks the screen from the
        // "destination" extra.
        findViewById(R.id.tvHelp).setOnClickListener(v -> startActivity(new Intent(this, TransportActivity.class)
                .putExtra("destination", "help")
                .putExtra("name", "Help")
                .putExtra("show_back", true)));
        // Called after tvUserName is found, so the greeting has its view.
        updateUserName();
    }

    private void openCart() {
        // TransportActivity maps "cart" to CartFragment, hides the toolbar, and still turns on the
        // up arrow.
        startActivity(new Intent(this, TransportActivity.class)
                .putExtra("destination", "cart")
                .putExtra("name", "Checkout")
                .putExtra("hideToolbar", true)
                .putExtra("show_back", true));
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no later broadcast reaches tvCart once the screen is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cartReceiver);
        super.onDestroy();
    }
}
