package com.alrovik.activity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.alrovik.models.Referral;

import org.json.JSONObject;

class SplashActivity$4 implements JSONObjectRequestListener {
    final SplashActivity activity;

    SplashActivity$4(SplashActivity activity) {
        this.activity = activity;
    }

    public void onResponse(JSONObject response) {
        Referral referral = (Referral) new Gson().fromJson(response.optString("data"), Referral.class);
        SplashActivity.getAppSession(this.activity).getMyPreferences().saveReferral(referral);
    }

    /**
     * Errors are ignored, so a failed referral fetch does not block startup or leave the saved
     * referral changed.
     */
    public void onError(ANError error) {
    }
}
