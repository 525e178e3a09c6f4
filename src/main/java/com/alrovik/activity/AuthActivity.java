/*
 * Sign-in screen. Both a successful sign-in and a skip end in continueStart, which restarts the
 * splash in a fresh task. login checks that both fields are filled, shows the progressDialog, and
 * posts the credentials to NEW_LOGIN. When "success" is 1, the User parsed from "data" is saved.
 * Any other reply, or a request error, dismisses the dialog and shows a message.
 */
package com.alrovik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alrovik.R;
import com.alrovik.base.BaseActivity;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.models.User;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Sign in with email and password, or skip; either way the start goes on from the splash.
 */
public class AuthActivity extends BaseActivity {

    EditText etEmail, etPassword;
    Button btnLogin;
    TextView tvSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        initViews();
        btnLogin.setOnClickListener(v -> login());
        tvSkip.setOnClickListener(v -> {
            // The flag is saved before the restart, so the splash can see that the user chose to
            // skip.
            myApp.getMyPreferences().setLoginSkipped(true);
            continueStart();
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);
        tvSkip = findViewById(R.id.tvSkip);
    }

    private void login() {
        // The email is trimmed but the password is not, so spaces in a password are sent as typed.
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Both fields must be non-empty; otherwise the server is never called.
        if (Validators.isNullOrEmpty(email) || Validators.isNullOrEmpty(password)) {
            ToastUtils.makeToast(this, "Please enter your email and password");
            return;
        }
        // Hides the keyboard so it does not cover the progress dialog or the reply message.
        CommonFunctions.hideKeyboard(this, etPassword);
        progressDialog.show();
        AndroidNetworking.post(ApiEndPoints.NEW_LOGIN)
                .addBodyParameter("email", email)
                .addBodyParameter("password", password)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed first, on both branches, so the dialog never stays up after a
                        // reply.
                        progressDialog.dismiss();
                        // optInt gives 0 when "success" is missing or not a number, so that counts
                        // as a failure.
                        if (response.optInt("success") == 1) {
                            myApp.getMyPreferences().saveLoggedInUser(new Gson().fromJson(response.optString("data"), User.class));
                            continueStart();
                        } else {
                            // Shows the server's message when there is one, else the fallback
                            // text.
                            ToastUtils.makeToast(AuthActivity.this, response.optString("message", "Sign in failed"));
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressDialog.dismiss();
                        CommonFunctions.showRequestError(AuthActivity.this, error, "Sign in failed");
                    }
                });
    }

    private void continueStart() {
        // CLEAR_TASK removes this screen, so back from the splash does not return to sign-in.
        startActivity(new Intent(this, SplashActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
