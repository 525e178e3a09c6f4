package com.alrovik.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.base.BaseActivity;
import com.alrovik.common.Validators;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.Constants;
import com.alrovik.utils.LogUtils;

import java.util.Objects;

/**
 * Startup router. It runs country check, then site settings, then login state, then postcode, and
 * opens the matching screen.
 */
public class SplashActivity extends BaseActivity {

    ImageView ivSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initViews();
        // The country must be chosen before site settings are fetched; fetchSiteSettings is not
        // called on this path.
        if (Validators.isNullOrEmpty(myApp.getMyPreferences().getSelectedCountry())) {
            Bundle args = new Bundle();
            args.putString("destination", "select_country");
            args.putBoolean("hideToolbar", true);
            openActivity(TransportActivity.class, args);
        } else if (myApp.getMyPreferences().getLoggedInUser() != null) fetchProfile();
        else fetchSiteSettings();
    }

    private void fetchProfile() {
        AndroidNetworking.get(ApiEndPoints.NEW_ACCOUNT).build().getAsJSONObject(new SplashActivity$1(this));
    }

    private void fetchSiteSettings() {
        LogUtils.e(ApiEndPoints.NEW_BASE_URL_RMS());
        AndroidNetworking.get(ApiEndPoints.NEW_SITE_SETTINGS).build().getAsJSONObject(new SplashActivity$2(this));
    }


    private void fetchRewards() {
        AndroidNetworking.get(ApiEndPoints.NEW_REWARDS).build().getAsJSONObject(new SplashActivity$3(this));
    }

    private void fetchReferrals() {
        AndroidNetworking.get(ApiEndPoints.NEW_Referrals).build().getAsJSONObject(new SplashActivity$4(this));
    }

    private void handleNavigation() {
        // With no stored user, the auth screen opens unless login was skipped earlier. A stored
        // user was refreshed before site settings.
        if (myApp.getMyPreferences().getLoggedInUser() == null) {
            if (myApp.getMyPreferences().isLoginSkipped())
                checkPostCodeAndOpenMainActivity();
            else openActivity(AuthActivity.class);
        } else {
            checkPostCodeAndOpenMainActivity();
        }
    }

    private void openActivity(Class activityClass) {
        // The 1500 ms delay lets the splash fade finish first: it starts 200 ms after the image is
        // ready and lasts 500 ms, so it ends near 700 ms. Looper.myLooper() must be non-null here,
        // or requireNonNull throws.
        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new SplashActivity$5(this, activityClass), 1500);
    }

    private void openActivity(Class activityClass, Bundle args) {
        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new SplashActivity$6(this, activityClass, args), 1500);
    }

    private void showUpdateVersion() {
        // Opens immediately with no delay and finishes the splash.
        startActivity(new Intent(this, TransportActivity.class)
                .putExtra("destination", "app_update")
                .putExtra("hideToolbar", true)
                .putExtra("finish", true));
        finish();
    }


    private void checkPostCodeAndOpenMainActivity() {
        // No finish() is needed here: FLAG_ACTIVITY_CLEAR_TASK removes this activity along with
        // the rest of the task.
        if (myApp.getMyPreferences().getCurrentPostcode() == null) {
            Bundle args = new Bundle();
            args.putString("destination", "postcode");
            args.putBoolean("hideToolbar", true);
            args.putBoolean("finish", true);

            startActivity(new Intent(this, TransportActivity.class).putExtras(args)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else openActivity(MainActivity.class);
    }

    @Override
    protected void initViews() {
        ivSplash = findViewById(R.id.ivSplash);
        // Both callbacks return false, so Glide still sets the drawable on ivSplash itself.
        Glide.with(this).load(R.drawable.splash).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                new Handler(getMainLooper()).postDelayed(() -> {
                    final long duration = 500;
                    ObjectAnimator animator = new ObjectAnimator();
                    animator.setDuration(duration);
                    animator.setTarget(ivSplash);

                    animator.setPropertyName("alpha");
                    // Fades the splash image from fully opaque to transparent over 500 ms.
                    animator.setFloatValues(1, 0);
                    animator.start();
                }, 200);
                return false;
            }
        }).addListener(new SplashActivity$7(this)).into(ivSplash);
        // Called last; this is where the base class creates progressDialog.
        super.initViews();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the no-internet screen retries from site settings. The result code is
        // not checked.
        if (requestCode == Constants.CODE_NO_INTERNET) fetchSiteSettings();
    }

    // The steps of the start under the names the listener classes SplashActivity$1..$4 call.
    static MyApp getAppSession(SplashActivity activity) {
        return activity.myApp;
    }

    static void fetchSiteSettings(SplashActivity activity) {
        activity.fetchSiteSettings();
    }

    static void fetchRewardPoints(SplashActivity activity) {
        activity.fetchRewards();
    }

    static void fetchReferral(SplashActivity activity) {
        activity.fetchReferrals();
    }

    static void showUpdateAvailable(SplashActivity activity) {
        activity.showUpdateVersion();
    }

    static void navigateToNextScreen(SplashActivity activity) {
        activity.handleNavigation();
    }
}
