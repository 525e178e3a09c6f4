/*
 * Shows a modal message passed in through the fragment arguments, with one confirm button that
 * closes the dialog and then tells an optional listener. The text goes from getInstance into the
 * arguments bundle, is read back in onCreateView, and is put on screen in onViewCreated once the
 * views are found.
 */
package com.alrovik.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alrovik.R;
import com.alrovik.common.Validators;
import com.alrovik.interfaces.DialogDismissListener;

import java.util.Objects;

public class RestaurantClosedDialogFragment extends DialogFragment {

    private TextView tvInfo, tvConfirm;
    private String closedInfoText;
    private DialogDismissListener dialogDismissListener;

    /**
     * The text is kept in the arguments bundle under "message", and onCreateView reads it back
     * with the same key.
     */
    public static RestaurantClosedDialogFragment getInstance(String closedInfoText) {
        RestaurantClosedDialogFragment fragment = new RestaurantClosedDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", closedInfoText);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            closedInfoText = getArguments().getString("message");
        }
        View view = inflater.inflate(R.layout.dialog_restaurant_closed, container, false);
        // A transparent window background lets only the inflated layout's own shape and corners
        // show around the content.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setListners();
    }

    private void setListners() {
        // On a null or empty message the text already set in the layout stays.
        if (!Validators.isNullOrEmpty(closedInfoText)) {
            tvInfo.setText(closedInfoText);
        }
        // The dialog is dismissed before the listener runs, and the listener always receives null.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (dialogDismissListener != null)
                dialogDismissListener.onDialogDismiss(null);
        });
    }

    private void initView(View view) {
        tvInfo = view.findViewById(R.id.tvInfo);
        tvConfirm = view.findViewById(R.id.tvOkey);
    }
}
