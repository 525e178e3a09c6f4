package com.alrovik.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.base.BaseFragment;
import com.alrovik.databinding.FragmentUpdateAppBinding;
import com.alrovik.utils.ToastUtils;

/**
 * Tells the user that this version can't go on and offers the store page of the app.
 */
public class UpdateAppFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A local binding is enough here, since nothing outside onCreateView touches the views.
        FragmentUpdateAppBinding binding = FragmentUpdateAppBinding.inflate(inflater, container, false);
        binding.btnUpdateApp.setOnClickListener(v -> {
            try {
                // The package name is read at click time, so the link always matches the installed
                // app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                ToastUtils.makeToast(getActivity(), "No app store found");
            }
        });
        return binding.getRoot();
    }
}
