/*
 * Gives fragments a shared MyApp reference, a tvUserName field and a loading dialog. Once the view
 * exists, onViewCreated calls initViews, whose base version builds the dialog. Subclasses that
 * override initViews call super first so progressDialog is set before they use it.
 */
package com.alrovik.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alrovik.MyApp;
import com.alrovik.common.CommonFunctions;

/**
 * Shared fragment base. onViewCreated calls initViews(view), where subclasses bind their views.
 */
public class BaseFragment extends Fragment {

    /**
     * Fetched once, when the fragment object is constructed.
     */
    protected MyApp myApp = MyApp.getInstance();
    protected TextView tvUserName;
    protected AlertDialog progressDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    protected void initViews(View view) {
        // The dialog is only created here; callers show and dismiss it themselves.
        progressDialog = CommonFunctions.customProgressDialog(getContext(), "Loading...");
    }
}
