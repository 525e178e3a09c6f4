package com.alrovik.activity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.alrovik.models.RewardPoint;

import org.json.JSONObject;

class SplashActivity$3 implements JSONObjectRequestListener {
    final SplashActivity activity;

    SplashActivity$3(SplashActivity activity) {
        this.activity = activity;
    }

    public void onResponse(JSONObject response) {
        RewardPoint rewardPoint = (RewardPoint) new Gson().fromJson(response.optString("data"), RewardPoint.class);
        SplashActivity.getAppSession(this.activity).getMyPreferences().saveRewardPoint(rewardPoint);
    }

    /**
     * Errors are ignored, so a failed reward-point fetch does not block startup or leave saved
     * points changed.
     */
    public void onError(ANError error) {
    }
}
