/*
 * Decides the first screen at launch from stored preferences and server data. Without a selected
 * country it goes to country selection. Otherwise a stored user is refreshed from the profile
 * endpoint and site settings are fetched next, which also start reward and referral requests. Site
 * settings then either open the update screen or lead on to the auth, postcode or main screen.
 * Network callbacks are small static classes that call back into the activity's private methods,
 * and offline failures detour through NoInternetActivity, whose result restarts the flow at site
 * settings.
 */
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
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.alrovik.R;
import com.alrovik.base.BaseActivity;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.models.Referral;
import com.alrovik.models.RewardPoint;
import com.alrovik.models.SiteSettings;
import com.alrovik.models.User;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.Constants;
import com.alrovik.utils.LogUtils;
import com.alrovik.utils.ToastUtils;

import org.json.JSONObject;

import java.util.Objects;

public class SplashActivity extends BaseActivity {

    ImageView ivSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initViews();
        // Country selection is checked first, so with no country neither the profile nor site
        // settings are fetched on this launch.
        if (Validators.isNullOrEmpty(myApp.getMyPreferences().getSelectedCountry())) {
            Bundle args = new Bundle();
            args.putString("destination", "select_country");
            args.putBoolean("hideToolbar", true);
            openActivity(TransportActivity.class, args);
        } else if (myApp.getMyPreferences().getLoggedInUser() != null) fetchProfile();
        else fetchSiteSettings();
    }

    private void fetchProfile() {
        // The saved user is replaced only on success, and ProfileRequestListener then continues to
        // site settings.
        AndroidNetworking.get(ApiEndPoints.NEW_ACCOUNT).build().getAsJSONObject(new ProfileRequestListener(this));
    }

    private void fetchSiteSettings() {
        LogUtils.e(ApiEndPoints.NEW_BASE_URL_RMS());
        AndroidNetworking.get(ApiEndPoints.NEW_SITE_SETTINGS).build().getAsJSONObject(new SiteSettingsRequestListener(this));
    }


    /**
     * Like fetchReferrals, this is fire-and-forget: the result is only stored in preferences,
     * navigation does not wait for it, and failures are ignored.
     */
    private void fetchRewards() {
        AndroidNetworking.get(ApiEndPoints.NEW_REWARDS).build().getAsJSONObject(new RewardPointsRequestListener(this));
    }

    private void fetchReferrals() {
        AndroidNetworking.get(ApiEndPoints.NEW_Referrals).build().getAsJSONObject(new ReferralRequestListener(this));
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

    /**
     * Delays the switch by 1500 ms on the calling thread's Looper, and requireNonNull throws if
     * that thread has none.
     */
    private void openActivity(Class activityClass) {
        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new OpenActivityTask(this, activityClass), 1500);
    }

    /**
     * Same as above but with extras; used for the country-selection screen.
     */
    private void openActivity(Class activityClass, Bundle args) {
        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new OpenActivityWithExtrasTask(this, activityClass, args), 1500);
    }

    /**
     * Opens the update screen at once, with no delay, and finishes the splash so back does not
     * return to it.
     */
    private void showUpdateVersion() {
        startActivity(new Intent(this, TransportActivity.class)
                .putExtra("destination", "app_update")
                .putExtra("hideToolbar", true)
                .putExtra("finish", true));
        finish();
    }


    /**
     * With no stored postcode the postcode screen opens at once over a cleared task; otherwise the
     * main screen opens after the usual delay.
     */
    private void checkPostCodeAndOpenMainActivity() {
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
        // Two listeners run on the splash drawable: this one fades ivSplash out, and
        // SplashImageListener limits a GIF to one loop.
        Glide.with(this).load(R.drawable.splash).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The fade starts 200 ms after the drawable is ready and takes 500 ms, taking
                // alpha from 1 to 0.
                new Handler(getMainLooper()).postDelayed(() -> {
                    final long duration = 500;
                    ObjectAnimator animator = new ObjectAnimator();
                    animator.setDuration(duration);
                    animator.setTarget(ivSplash);

                    animator.setPropertyName("alpha");
                    animator.setFloatValues(1, 0);
                    animator.start();
                }, 200);
                // Returning false in both callbacks lets Glide go on and set the drawable or error
                // on ivSplash.
                return false;
            }
        }).addListener(new SplashImageListener(this)).into(ivSplash);
        super.initViews();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the offline screen retries from site
        // settings, not from the profile, even when the profile request was the one that failed.
        if (requestCode == Constants.CODE_NO_INTERNET) fetchSiteSettings();
    }

    private static class ProfileRequestListener implements JSONObjectRequestListener {
        final SplashActivity activity;

        ProfileRequestListener(SplashActivity activity) {
            this.activity = activity;
        }

        /**
         * Replaces the stored user with the profile's data object, then continues to site
         * settings.
         */
        public void onResponse(JSONObject response) {
            User user = new Gson().fromJson(response.optString("data"), User.class);
            this.activity.myApp.getMyPreferences().saveLoggedInUser(user);
            this.activity.fetchSiteSettings();
        }

        public void onError(ANError error) {
            error.printStackTrace();
            // A 401 logs the user out first; what follows then depends on connectivity.
            if (error.getErrorCode() == 401) {
                this.activity.myApp.logout(this.activity);
            }
            // While connected, a 401 ends here at the sign-in screen, and any other error goes on
            // from site settings with the stored user.
            if (CommonFunctions.isConnected(this.activity)) {
                if (error.getErrorCode() != 401) this.activity.fetchSiteSettings();
                return;
            }
            // Offline, every error, 401 included, opens the offline screen for a result handled in
            // onActivityResult.
            activity.startActivityForResult(new Intent(this.activity, NoInternetActivity.class), Constants.CODE_NO_INTERNET);
        }
    }

    private static class SiteSettingsRequestListener implements JSONObjectRequestListener {
        final SplashActivity activity;

        SiteSettingsRequestListener(SplashActivity activity) {
            this.activity = activity;
        }

        public void onResponse(JSONObject response) {
            // The settings are saved before anything else, so onError on a later launch can fall
            // back on them.
            SiteSettings siteSettings = new Gson().fromJson(response.optString("data"), SiteSettings.class);
            this.activity.myApp.getMyPreferences().saveSiteSettings(siteSettings);
            // These two run alongside the navigation below and are not awaited.
            this.activity.fetchRewards();
            this.activity.fetchReferrals();
            boolean showedUpdate = false;
            // The versions compare part by part, so "5.2" and "5.10" prompt; a non-numeric value
            // counts as no update.
            try {
                // A newer version than 5.1 is published
                String[] published = siteSettings.android_version.split("\\.");
                // Example: "6" or "6.0" prompts through the first test, while "5.1.9" does not,
                // since only the first two parts are read and 1 is not above 1.
                if (Integer.parseInt(published[0]) > 5 || Integer.parseInt(published[0]) == 5 && published.length > 1 && Integer.parseInt(published[1]) > 1) {
                    showedUpdate = true;
                    this.activity.showUpdateVersion();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Navigation runs only when no update screen was opened, which includes a version that
            // failed to parse.
            if (!showedUpdate) {
                this.activity.handleNavigation();
            }
        }

        public void onError(ANError error) {
            error.printStackTrace();
            // Stored settings from an earlier launch are enough to continue, even offline.
            if (this.activity.myApp.getMyPreferences().getSiteSettings() != null) {
                this.activity.handleNavigation();
            } else if (!CommonFunctions.isConnected(this.activity)) {
                this.activity.startActivityForResult(new Intent(this.activity, NoInternetActivity.class), Constants.CODE_NO_INTERNET);
            } else {
                // Connected with no stored settings: only a toast is shown, and the splash stays
                // with no further request.
                ToastUtils.makeToast(this.activity, "Unknown error");
            }
        }
    }

    private static class RewardPointsRequestListener implements JSONObjectRequestListener {
        final SplashActivity activity;

        RewardPointsRequestListener(SplashActivity activity) {
            this.activity = activity;
        }

        public void onResponse(JSONObject response) {
            RewardPoint rewardPoint = new Gson().fromJson(response.optString("data"), RewardPoint.class);
            this.activity.myApp.getMyPreferences().saveRewardPoint(rewardPoint);
        }

        public void onError(ANError error) {
        }
    }

    private static class ReferralRequestListener implements JSONObjectRequestListener {
        final SplashActivity activity;

        ReferralRequestListener(SplashActivity activity) {
            this.activity = activity;
        }

        public void onResponse(JSONObject response) {
            Referral referral = new Gson().fromJson(response.optString("data"), Referral.class);
            this.activity.myApp.getMyPreferences().saveReferral(referral);
        }

        public void onError(ANError error) {
        }
    }

    /**
     * Starts the target on run and does not finish the splash itself; the NEW_TASK and CLEAR_TASK
     * flags clear the existing task, splash included.
     */
    private static class OpenActivityTask implements Runnable {
        final SplashActivity activity;
        final Class activityClass;

        OpenActivityTask(SplashActivity activity, Class cls) {
            this.activity = activity;
            this.activityClass = cls;
        }

        @Override
        public void run() {
            this.activity.startActivity(new Intent(this.activity, this.activityClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /**
     * Same as OpenActivityTask, with the stored Bundle copied into the intent extras.
     */
    private static class OpenActivityWithExtrasTask implements Runnable {
        final SplashActivity activity;
        final Class activityClass;
        final Bundle bundle;

        OpenActivityWithExtrasTask(SplashActivity activity, Class cls, Bundle bundle) {
            this.activity = activity;
            this.activityClass = cls;
            this.bundle = bundle;
        }

        @Override
        public void run() {
            this.activity.startActivity(new Intent(this.activity, this.activityClass).putExtras(this.bundle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    private static class SplashImageListener implements RequestListener<Drawable> {
        final SplashActivity activity;

        SplashImageListener(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Only an animated GIF is changed, so that it plays once instead of looping; other
            // drawables pass through untouched.
            if (drawable instanceof GifDrawable) {
                ((GifDrawable) drawable).setLoopCount(1);
            }
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }
    }
}
