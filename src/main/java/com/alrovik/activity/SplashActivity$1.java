package com.alrovik.activity;

import android.content.Intent;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.alrovik.common.CommonFunctions;
import com.alrovik.models.User;
import com.alrovik.utils.Constants;

import org.json.JSONObject;

class SplashActivity$1 implements JSONObjectRequestListener {
    final SplashActivity activity;

    SplashActivity$1(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * The user is saved before site settings are requested, so the stored user is in place when
     * the settings chain starts.
     */
    public void onResponse(JSONObject response) {
        User user = new Gson().fromJson(response.optString("data"), User.class);
        SplashActivity.getAppSession(this.activity).getMyPreferences().saveLoggedInUser(user);
        SplashActivity.fetchSiteSettings(this.activity);
    }

    public void onError(ANError error) {
        error.printStackTrace();
        // A 401 logs the session out, then still falls through to the connectivity check below.
        if (error.getErrorCode() == 401) {
            SplashActivity.getAppSession(this.activity).logout(this.activity);
        }
        // While connected, a 401 ends here at the sign-in screen, and any other error goes on
        // from site settings with the stored user.
        if (CommonFunctions.isConnected(this.activity)) {
            if (error.getErrorCode() != 401) SplashActivity.fetchSiteSettings(this.activity);
            return;
        }
        activity.startActivityForResult(new Intent(this.activity, NoInternetActivity.class), Constants.CODE_NO_INTERNET);
    }
}
