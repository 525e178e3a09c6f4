/*
 * Gives each screen a shared base: the app singleton, a progress dialog built in initViews, error
 * text from a server response, a greeting bound to the logged-in user, and a toast receiver.
 * Subclasses get the dialog only if they call super.initViews().
 */
package com.alrovik.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.alrovik.MyApp;
import com.alrovik.activity.TransportActivity;
import com.alrovik.common.CommonFunctions;
import com.alrovik.models.RequestResponse;

import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity {

    protected BroadcastReceiver toastReceiver;
    protected TextView tvUserName;
    protected MyApp myApp = MyApp.getInstance();
    protected AlertDialog progressDialog;
    protected CardView llToastLayout;
    protected TextView tvToastMessage;

    protected void initViews() {
        progressDialog = CommonFunctions.customProgressDialog(this, "Loading...");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button before the default handling.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Maps the response's result object to a message: success 1 gives "No data found", any other
     * value gives its message, and a missing result or message gives "No results found". Example:
     * success 0 with message "Closed" returns "Closed".
     */
    protected String checkErrorMessage(JSONObject response) {
        RequestResponse requestResponse = new Gson().fromJson(response.toString(), RequestResponse.class);
        if (requestResponse.result != null) {
            if (requestResponse.result.success == 1) {
                return "No data found";
            } else {
                if (requestResponse.result.message != null) {
                    return requestResponse.result.message;
                } else {
                    return "No results found";
                }
            }
        } else {
            return "No results found";
        }
    }

    protected void updateUserName() {
        if (tvUserName != null) {
            if (myApp.getMyPreferences().getLoggedInUser() != null) {
                tvUserName.setText("Hi, " + myApp.getMyPreferences().getLoggedInUser().first_name);
                tvUserName.setOnClickListener(v -> startActivity(new Intent(this, TransportActivity.class)
                        .putExtra("destination", "profile_edit")
                        .putExtra("name", "Profile")));
                // Registers itself as the profile-change callback, so the greeting is rewritten
                // whenever the profile changes.
                myApp.setProfileChangeListener(this::updateUserName);
            } else {
                tvUserName.setText("Hi, User");
                tvUserName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only builds the receiver and leaves registering it to the caller; llToastLayout and
     * tvToastMessage must be assigned before a broadcast arrives.
     */
    protected void toastListener() {
        toastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                llToastLayout.setVisibility(View.VISIBLE);
                tvToastMessage.setText(intent.getStringExtra("message"));

            }
        };
    }

}
