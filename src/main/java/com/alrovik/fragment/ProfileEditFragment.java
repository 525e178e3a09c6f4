/*
 * Shows the stored signed-in user's name, points and wallet credit, and lets the first name, last
 * name and phone number be edited. Only the first name is required. With a success value of 1, the
 * returned user replaces the stored one, MyApp is notified, and the hosting activity finishes. Any
 * other reply, or a request error, keeps the screen open and shows a message. A progress dialog
 * covers the request and is dismissed on every outcome.
 */
package com.alrovik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.databinding.FragmentProfileBinding;
import com.alrovik.models.User;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Shows the signed-in user and saves an edited name and phone number at the API; the screen that
 * opened it refreshes its greeting through MyApp's profile change listener.
 */
public class ProfileEditFragment extends BaseFragment {

    private FragmentProfileBinding binding;
    /**
     * Looked up by id rather than through the binding.
     */
    private EditText etFirstName, etLastName, etPhone;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        etFirstName = view.findViewById(R.id.etFirstName);
        etLastName = view.findViewById(R.id.etLastName);
        etPhone = view.findViewById(R.id.etPhone);
        view.findViewById(R.id.btnSave).setOnClickListener(v -> saveProfile());
        // Read once from preferences; the header and fields are not refreshed after a save,
        // because the activity finishes instead.
        User user = myApp.getMyPreferences().getLoggedInUser();
        binding.tvUserProfilename.setText(user.first_name + " " + user.last_name);
        binding.tvPoints.setText(String.valueOf(user.total_earn_point));
        binding.tvCurrency.setText(myApp.getCurrencySymbol());
        binding.tvCredit.setText(MyApp.df.format(user.wallet_amount));
        etFirstName.setText(user.first_name);
        etLastName.setText(user.last_name);
        etPhone.setText(user.phone_number);
    }

    private void saveProfile() {
        String firstName = etFirstName.getText().toString().trim();
        // Only the first name is checked, so the last name and phone may be sent empty.
        if (Validators.isNullOrEmpty(firstName)) {
            ToastUtils.makeToast(getActivity(), "Please enter your first name");
            return;
        }
        // The keyboard is hidden before the progress dialog appears.
        CommonFunctions.hideKeyboard(getActivity(), etFirstName);
        progressDialog.show();
        AndroidNetworking.post(ApiEndPoints.NEW_UPDATE_PROFILE)
                .addBodyParameter("first_name", firstName)
                .addBodyParameter("last_name", etLastName.getText().toString().trim())
                .addBodyParameter("phone_number", etPhone.getText().toString().trim())
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        if (response.optInt("success") == 1) {
                            // The "data" value is read as a string and parsed into a User by Gson.
                            User user = new Gson().fromJson(response.optString("data"), User.class);
                            // The new user is stored before listeners are notified, so a listener
                            // that reads preferences sees the updated name.
                            myApp.getMyPreferences().updateUser(user);
                            myApp.notifyProfileChanged();
                            ToastUtils.makeToast(getActivity(), "Profile saved");
                            // The activity may already be gone when the reply lands.
                            if (getActivity() != null) getActivity().finish();
                        } else {
                            ToastUtils.makeToast(getActivity(), response.optString("message", "Profile not saved"));
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressDialog.dismiss();
                        // The dialog is dismissed before this check, so it is closed even when no
                        // activity remains to show the error.
                        if (getActivity() == null) return;
                        CommonFunctions.showRequestError(getActivity(), error, "Profile not saved");
                    }
                });
    }
}
