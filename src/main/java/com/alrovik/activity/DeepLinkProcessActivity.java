/*
 * Routes a link and has no layout of its own. The link is split into path segments and checked
 * against the stored site_url. A restaurant link opens the details screen and an outside link
 * opens in the browser, both at once. A dine-in link first looks up the restaurant by its QR code.
 * Every branch finishes this activity, so it never stays in the back stack.
 */
package com.alrovik.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alrovik.base.BaseActivity;
import com.alrovik.models.ApiError;
import com.alrovik.models.BusinessRestaurant;
import com.alrovik.models.SiteSettings;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;

/**
 * Opens a link, given as the "url" extra or as the data of an ACTION_VIEW intent. The site's own
 * links {site_url}/restaurant/{id} and {site_url}/dine-in/{qr_code}/{table_number} open the
 * restaurant screen (the second in dine-in mode); any other link goes to the browser.
 */
public class DeepLinkProcessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // The "url" extra wins; the intent's data is used only when that extra is absent.
        if (url == null) url = getIntent().getDataString();
        SiteSettings siteSettings = myApp.getMyPreferences().getSiteSettings();
        String siteUrl = siteSettings != null ? siteSettings.site_url : null;
        // The trailing "/" keeps a host that only begins with the same text from counting as the
        // site. With no stored settings, nothing counts as the site's own, and every link goes to
        // the browser.
        boolean ownLink = siteUrl != null && url.startsWith(siteUrl + "/");
        List<String> path = Uri.parse(url).getPathSegments();
        // A path of "/restaurant/42" gives the segments ["restaurant", "42"] and opens id 42;
        // "/restaurant/abc" fails the digits test and goes to the browser.
        if (ownLink && path.size() == 2 && path.get(0).equals("restaurant") && path.get(1).matches("\\d+")) {
            startActivity(new Intent(this, RestaurantDetailsActivity.class).putExtra("resId", Integer.parseInt(path.get(1))));
            finish();
        } else if (ownLink && path.size() == 3 && path.get(0).equals("dine-in")) {
            openDineIn(path.get(1), path.get(2));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        }
    }

    private void openDineIn(String qrCode, String tableNumber) {
        // A dine-in link carries no restaurant id, so the restaurant is looked up by its QR code
        // first.
        AndroidNetworking.get(ApiEndPoints.NEW_DINE_IN_BUSINESS).addQueryParameter("qr_code", qrCode)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        BusinessRestaurant restaurant = new Gson().fromJson(response.optString("data"), BusinessRestaurant.class);
                        // Saved before the details screen opens, so that screen can read the
                        // current dine-in restaurant.
                        myApp.getMyPreferences().saveCurrentDineInRestaurantDetail(restaurant);
                        startActivity(new Intent(DeepLinkProcessActivity.this, RestaurantDetailsActivity.class)
                                .putExtra("is_dinein", true)
                                .putExtra("resId", Integer.parseInt(restaurant.id))
                                .putExtra("qr_code", qrCode)
                                .putExtra("table_number", tableNumber));
                        finish();
                    }

                    @Override
                    public void onError(ANError error) {
                        ApiError apiError = error.getErrorAsObject(ApiError.class);
                        // Uses the server's message when the error body parses, else a fallback.
                        // The application context is used because this activity finishes right
                        // after.
                        ToastUtils.makeToast(getApplicationContext(), apiError != null && apiError.getMessage() != null ? apiError.getMessage() : "This table link could not be opened");
                        finish();
                    }
                });
    }
}
