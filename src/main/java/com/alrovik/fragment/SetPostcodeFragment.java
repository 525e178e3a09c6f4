/*
 * Reads the postcode field and sends it to the NEW_POSTCODE endpoint. On a success response it
 * stores the returned Postcode and opens MainActivity in a fresh task; otherwise it shows the
 * API's message or a request error. The shared progress dialog is shown before the request and
 * dismissed in both callbacks.
 */
package com.alrovik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.activity.MainActivity;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.databinding.FragmentSetPostcodeBinding;
import com.alrovik.models.Postcode;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Asks for the delivery postcode, looks it up at the API and stores it with its coordinates.
 */
public class SetPostcodeFragment extends BaseFragment {

    private FragmentSetPostcodeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSetPostcodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The confirm button and the search icon run the same lookup.
        binding.btnConfirm.setOnClickListener(v -> lookupPostcode());
        binding.ivSearch.setOnClickListener(v -> lookupPostcode());
    }

    private void lookupPostcode() {
        // Trimmed first, so input of only spaces counts as empty and is rejected below.
        String postcode = binding.etPostcode.getText().toString().trim();
        if (Validators.isNullOrEmpty(postcode)) {
            ToastUtils.makeToast(getActivity(), "Please enter a postcode");
            return;
        }
        // The keyboard is hidden before the dialog appears, so it does not cover the progress
        // dialog or the result.
        CommonFunctions.hideKeyboard(getActivity(), binding.etPostcode);
        progressDialog.show();
        // The trimmed postcode goes as the post_code query parameter of a GET request.
        AndroidNetworking.get(ApiEndPoints.NEW_POSTCODE).addQueryParameter("post_code", postcode).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.dismiss();
                // optInt returns 0 when "success" is missing, so a response without it takes the
                // failure branch.
                if (response.optInt("success") == 1) {
                    // The "data" value is parsed with Gson into a Postcode and saved before
                    // leaving, so MainActivity can read it at once.
                    myApp.getMyPreferences().saveCurrentPostcode(new Gson().fromJson(response.optString("data"), Postcode.class));
                    startActivity(new Intent(getActivity(), MainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    // Shows the API's "message" when present, otherwise "Postcode not found".
                    ToastUtils.makeToast(getActivity(), response.optString("message", "Postcode not found"));
                }
            }

            @Override
            public void onError(ANError error) {
                progressDialog.dismiss();
                // The dialog is dismissed first. The error is shown only while the fragment is
                // still attached to an activity.
                if (getActivity() == null) return;
                CommonFunctions.showRequestError(getActivity(), error, "Postcode not found");
            }
        });
    }
}
