/*
 * Bottom sheet that collects a guest count, a date and a time, and posts them with the stored
 * user's id and the restaurant id to the booking endpoint. The restaurant id travels in the
 * arguments bundle from getInstance, so it survives recreation of the sheet. The fields are sent
 * trimmed, exactly as typed. A response closes the sheet with a confirmation toast, while a
 * request error shows a message and leaves the sheet open for another try.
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
import com.alrovik.common.CommonFunctions;
import com.alrovik.models.User;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;

/**
 * Book a table: guests, date and time, sent to the restaurant as a booking request.
 */
public class MakeReservationBottomSheetFragment extends BottomSheetDialogFragment {

    private EditText etGuests, etDate, etTime;

    /**
     * The restaurant id is kept in the arguments rather than in a field, and book reads it back
     * with requireArguments.
     */
    public static MakeReservationBottomSheetFragment getInstance(int restaurantId) {
        MakeReservationBottomSheetFragment fragment = new MakeReservationBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("restaurant_id", restaurantId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        // Gives the dialog the app's bottom-sheet style in place of the default theme.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_make_reservation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etGuests = view.findViewById(R.id.etGuests);
        etDate = view.findViewById(R.id.etDate);
        etTime = view.findViewById(R.id.etTime);
        view.findViewById(R.id.btnBook).setOnClickListener(v -> book());
    }

    private void book() {
        User user = MyApp.getInstance().getMyPreferences().getLoggedInUser();
        // user_id is sent as an empty value when no user is stored in preferences.
        AndroidNetworking.post(ApiEndPoints.NEW_BOOK_TABLE)
                .addBodyParameter("user_id", user != null ? String.valueOf(user.id) : "")
                .addBodyParameter("restaurant_id", String.valueOf(requireArguments().getInt("restaurant_id")))
                .addBodyParameter("guests", etGuests.getText().toString().trim())
                .addBodyParameter("booking_date", etDate.getText().toString().trim())
                .addBodyParameter("booking_time", etTime.getText().toString().trim())
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The sheet can be dismissed before the reply arrives; without a context,
                        // the toast and dismiss are skipped.
                        if (getContext() == null) return;
                        ToastUtils.makeToast(getContext(), "Your booking request has been sent to the restaurant");
                        dismiss();
                    }

                    @Override
                    public void onError(ANError error) {
                        // The same guard applies to errors, so no message is shown for a sheet
                        // that is already gone.
                        if (getContext() == null) return;
                        CommonFunctions.showRequestError(getActivity(), error, "Booking failed, please try again");
                    }
                });
    }
}
