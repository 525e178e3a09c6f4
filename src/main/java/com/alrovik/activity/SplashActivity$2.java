package com.alrovik.activity;

import android.content.Intent;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.alrovik.common.CommonFunctions;
import com.alrovik.models.SiteSettings;
import com.alrovik.utils.Constants;
import com.alrovik.utils.ToastUtils;

import org.json.JSONObject;

class SplashActivity$2 implements JSONObjectRequestListener {
    final SplashActivity activity;

    SplashActivity$2(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Reward points and referral are fetched without waiting; their results only land in
     * preferences, and navigation does not depend on them.
     */
    public void onResponse(JSONObject response) {
        SiteSettings siteSettings = (SiteSettings) new Gson().fromJson(response.optString("data"), SiteSettings.class);
        SplashActivity.getAppSession(this.activity).getMyPreferences().saveSiteSettings(siteSettings);
        SplashActivity.fetchRewardPoints(this.activity);
        SplashActivity.fetchReferral(this.activity);
        boolean showedUpdate = false;
        // The versions compare part by part, so "5.2" and "5.10" prompt; a non-numeric value
        // counts as no update.
        try {
            // A newer version than 5.1 is published
            String[] published = siteSettings.android_version.split("\\.");
            if (Integer.parseInt(published[0]) > 5 || Integer.parseInt(published[0]) == 5 && published.length > 1 && Integer.parseInt(published[1]) > 1) {
                showedUpdate = true;
                SplashActivity.showUpdateAvailable(this.activity);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Navigation happens here only when no update prompt was shown.
        if (!showedUpdate) {
            SplashActivity.navigateToNextScreen(this.activity);
        }
    }

    public void onError(ANError error) {
        error.printStackTrace();
        // Earlier saved settings let startup continue after a failed request; without them,
        // offline opens the no-internet screen, otherwise a toast.
        if (SplashActivity.getAppSession(this.activity).getMyPreferences().getSiteSettings() != null) {
            SplashActivity.navigateToNextScreen(this.activity);
        } else if (!CommonFunctions.isConnected(this.activity)) {
            this.activity.startActivityForResult(new Intent(this.activity, NoInternetActivity.class), Constants.CODE_NO_INTERNET);
        } else {
            ToastUtils.makeToast(this.activity, "Unknown error");
        }
    }
}
