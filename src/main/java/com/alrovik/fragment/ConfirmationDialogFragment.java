/*
 * Builds a confirmation AlertDialog from the title and message that getInstance stores in the
 * arguments, so they survive recreation. The listener is a plain field and is not saved: after
 * recreation it is null until set again, and Yes then only closes the dialog. Cancel closes the
 * dialog without calling the listener.
 */
package com.alrovik.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alrovik.interfaces.DialogDismissListener;

/**
 * Asks to confirm: title, message, Yes / Cancel. Yes tells the listener "confirm".
 */
public class ConfirmationDialogFragment extends DialogFragment {

    private DialogDismissListener dialogDismissListener;

    /**
     * The texts go into the arguments bundle because the system recreates the fragment with its
     * no-argument constructor and restores only the arguments.
     */
    public static ConfirmationDialogFragment getInstance(String title, String message) {
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Without a listener, Yes only dismisses the dialog.
                    if (dialogDismissListener != null) dialogDismissListener.onDialogDismiss("confirm");
                })
                .setNegativeButton("Cancel", null)
                .create();
    }
}
