/*
 * Lists the signed-in user's reservations. On create, one request to NEW_RESERVATIONS runs while a
 * spinner shows. An empty reply shows the no-data view; otherwise the whole array goes to the
 * adapter. Rows are plain TextViews built in code, and the adapter reads straight from the
 * JSONArray, with no model class.
 */
package com.alrovik.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.base.BaseActivity;
import com.alrovik.common.CommonFunctions;
import com.alrovik.databinding.FragmentReservationsBinding;
import com.alrovik.network.ApiEndPoints;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The signed-in user's table reservations, one row each; opened from a reservation notification.
 */
public class ReservationHistoryActivity extends BaseActivity {

    private FragmentReservationsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentReservationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        binding.rvReservations.setLayoutManager(new LinearLayoutManager(this));
        fetchReservations();
    }

    private void fetchReservations() {
        // The spinner shows before the request, and both callbacks hide it.
        binding.pbLoading.setVisibility(View.VISIBLE);
        AndroidNetworking.get(ApiEndPoints.NEW_RESERVATIONS).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.pbLoading.setVisibility(View.GONE);
                JSONArray reservations = response.optJSONArray("data");
                // A missing or non-array "data" is treated like an empty list: the no-data view
                // shows and no adapter is set.
                if (reservations == null || reservations.length() == 0) {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    return;
                }
                // Set once with the whole array; there is no paging.
                binding.rvReservations.setAdapter(new ReservationAdapter(reservations));
            }

            @Override
            public void onError(ANError error) {
                binding.pbLoading.setVisibility(View.GONE);
                // On error only the message shows; the no-data view stays hidden.
                CommonFunctions.showRequestError(ReservationHistoryActivity.this, error, "Could not load your reservations");
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity; it reads the array it is given in place.
     */
    private static class ReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final JSONArray reservations;

        ReservationAdapter(JSONArray reservations) {
            this.reservations = reservations;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is in pixels, not dp.
            row.setPadding(32, 24, 32, 24);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The restaurant name goes on the first line, then date, time, guest count and status.
            // Missing strings become empty and a missing guest_count becomes 0.
            JSONObject reservation = reservations.optJSONObject(position);
            ((TextView) holder.itemView).setText(reservation.optString("restaurant_name") + "\n"
                    + reservation.optString("reservation_date") + " " + reservation.optString("reservation_time")
                    + ", " + reservation.optInt("guest_count") + " guests - " + reservation.optString("status"));
        }

        @Override
        public int getItemCount() {
            return reservations.length();
        }
    }
}
