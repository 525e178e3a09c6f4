/*
 * Shows the open restaurant's address, phone and one row per opening day. initViews takes the
 * restaurant from RestaurantDetailsActivity's static field and falls back to MyApp's, so the tab
 * works while either one is set.
 */
package com.alrovik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.activity.RestaurantDetailsActivity;
import com.alrovik.base.BaseFragment;
import com.alrovik.models.Restaurant;

/**
 * Address, phone and opening hours of the restaurant open in RestaurantDetailsActivity.
 */
public class RestaurantInfoFragment extends BaseFragment {

    public static RestaurantInfoFragment getInstance() {
        RestaurantInfoFragment fragment = new RestaurantInfoFragment();
        // The Bundle is empty. The fragment reads nothing from it, because all its data comes from
        // the static restaurant fields.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_restaurant_info, container, false);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The activity's restaurant wins when both are set. The app-wide one is used only when the
        // activity's is null.
        Restaurant restaurant = RestaurantDetailsActivity.openedRestaurant != null ? RestaurantDetailsActivity.openedRestaurant : MyApp.openedRestaurant;
        // With no restaurant, the layout keeps its inflated defaults and no hour rows are added.
        if (restaurant == null) return;
        ((TextView) view.findViewById(R.id.tvAddress)).setText(restaurant.address);
        ((TextView) view.findViewById(R.id.tvPhone)).setText(restaurant.phone);
        LinearLayout llOpeningHours = view.findViewById(R.id.llOpeningHours);
        // A null opening_times list adds no rows and leaves the container empty.
        if (restaurant.opening_times != null) {
            for (Restaurant.OpeningTime openingTime : restaurant.opening_times) {
                TextView tvDay = new TextView(getContext());
                // Each row reads "day: timings", for example "Monday: 10:00-22:00".
                tvDay.setText(openingTime.day + ": " + openingTime.timings);
                // The 4 of padding is in pixels, since setPadding takes raw pixels.
                tvDay.setPadding(0, 4, 0, 4);
                llOpeningHours.addView(tvDay);
            }
        }
    }
}
