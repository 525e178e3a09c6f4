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
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.base.BaseActivity;
import com.alrovik.common.Validators;
import com.alrovik.models.ReferralSettings;
import com.alrovik.models.Rewards;
import com.alrovik.models.SiteSettings;
import com.alrovik.models.User;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.Constants;
import com.alrovik.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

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
        } else fetchSiteSettings();
    }

    private void fetchProfile() {
        // A failed or unsuccessful profile refresh still moves on, keeping whatever user is
        // already stored.
        AndroidNetworking.get(ApiEndPoints.NEW_ACCOUNT).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getInt("success") == 1) {
                        myApp.getMyPreferences().updateUser(new Gson().fromJson(response.getString("data"), User.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                checkPostCodeAndOpenMainActivity();
            }

            @Override
            public void onError(ANError error) {
                checkPostCodeAndOpenMainActivity();
            }
        });
    }

    private void fetchSiteSettings() {
        LogUtils.e(ApiEndPoints.NEW_BASE_URL_RMS());
        // Every failure ends on the app update screen: network error, success != 1, or an
        // unparsable body.
        AndroidNetworking.get(ApiEndPoints.NEW_SITE_SETTINGS).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getInt("success") == 1) {
                        // The settings are stored twice, as the parsed object and as the raw
                        // "data" JSON string.
                        myApp.getMyPreferences().saveSiteSettings(new Gson().fromJson(response.getString("data"), SiteSettings.class), response.getString("data"));
                        // The referrals and rewards chain runs alongside navigation, and its
                        // result is not awaited before leaving this screen.
                        fetchReferrals();
                        handleNavigation();
                    } else {
                        // A non-success reply goes through onError so it shares the same failure
                        // path.
                        onError(new ANError(checkErrorMessage(response)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(new ANError("Not able to parse response"));
                }
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                new Handler(Looper.myLooper()).post(() -> showUpdateVersion());
            }
        });
    }


    private void fetchRewards() {
        AndroidNetworking.get(ApiEndPoints.NEW_REWARDS).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getInt("success") == 1) {
                        myApp.getMyPreferences().saveRewardsSettings(new Gson().fromJson(response.getString("data"), Rewards.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
            }
        });
    }

    private void fetchReferrals() {
        // fetchRewards is called on both success and error, so rewards are always requested once
        // referrals finish.
        AndroidNetworking.get(ApiEndPoints.NEW_Referrals).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getInt("success") == 1) {
                        myApp.getMyPreferences().saveReferralsSettings(new Gson().fromJson(response.getString("data"), ReferralSettings.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                fetchRewards();
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                fetchRewards();
            }
        });
    }

    private void handleNavigation() {
        // With no stored user, the auth screen opens unless login was skipped earlier. A stored
        // user gets a profile refresh first.
        if (myApp.getMyPreferences().getLoggedInUser() == null) {
            if (myApp.getMyPreferences().isLoginSkipped())
                checkPostCodeAndOpenMainActivity();
            else openActivity(AuthActivity.class);
        } else {
            fetchProfile();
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
