/*
 * First-start screen where the user picks a country from two rows. The label of the tapped row is
 * the value stored, and the next button stays hidden until a row has been tapped. Next saves the
 * country and restarts at SplashActivity in a cleared task.
 */
package com.alrovik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.activity.SplashActivity;
import com.alrovik.base.BaseFragment;
import com.alrovik.databinding.FragmentSetCountryBinding;
import com.alrovik.utils.ToastUtils;

/**
 * Country choice of the first start. The chosen country is stored and the start goes on.
 */
public class SetCountryFragment extends BaseFragment {

    private FragmentSetCountryBinding binding;
    /**
     * Null until a row is tapped. A later tap overwrites it, so the last choice wins.
     */
    private String selectedCountry;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSetCountryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Hidden at the start, so the fab can only be reached after selectCountry has shown it.
        binding.llNext.setVisibility(View.GONE);
        // The stored value is the row's displayed text, so changing the label text changes what
        // gets saved.
        binding.llUk.setOnClickListener(v -> selectCountry(binding.tvUk.getText().toString()));
        binding.llIndia.setOnClickListener(v -> selectCountry(binding.tvIndia.getText().toString()));
        binding.fabNext.setOnClickListener(v -> {
            // Guards the case where the fab is reached with no country chosen.
            if (selectedCountry == null) {
                ToastUtils.makeToast(getActivity(), "Please select a country");
                return;
            }
            myApp.getMyPreferences().saveSelectedCountry(selectedCountry);
            // NEW_TASK with CLEAR_TASK drops this screen from the back stack, so back from the
            // splash does not return here.
            startActivity(new Intent(getActivity(), SplashActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }

    private void selectCountry(String country) {
        selectedCountry = country;
        binding.tvSelectedCountry.setText(country);
        binding.llNext.setVisibility(View.VISIBLE);
    }
}
