/*
 * Shows the reviews of the restaurant open in RestaurantDetailsActivity as a vertical list, with
 * the average rating as text and stars and a count of reviews. initViews builds the list and its
 * adapter. updateViews, run after super.onViewCreated, copies the restaurant's reviews into the
 * adapter's list and fills in the summary.
 */
package com.alrovik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;
import com.alrovik.activity.RestaurantDetailsActivity;
import com.alrovik.adapters.RestaurantReviewsAdapter;
import com.alrovik.base.BaseFragment;
import com.alrovik.models.Restaurant;
import com.alrovik.models.Review;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RestaurantReviewsFragment extends BaseFragment {

    private RecyclerView rvReviews;
    private TextView tvAverageRating, tvRatingInfo;
    private SimpleRatingBar ratingBar;
    private ArrayList<Review> reviews = new ArrayList<>();
    /**
     * Taken from the activity's static field when this fragment is constructed, so a restaurant
     * opened later is not seen by this instance.
     */
    private Restaurant restaurant = RestaurantDetailsActivity.openedRestaurant;
    private RestaurantReviewsAdapter reviewsAdapter;

    public static RestaurantReviewsFragment getInstance() {
        RestaurantReviewsFragment fragment = new RestaurantReviewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reviews, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated because it uses the views and adapter that initViews sets
        // up.
        updateViews();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        try {
            rvReviews = view.findViewById(R.id.rvNearBy);
            tvAverageRating = view.findViewById(R.id.tvAverageRating);
            tvRatingInfo = view.findViewById(R.id.tvRatingInfo);
            ratingBar = view.findViewById(R.id.rating);
            reviewsAdapter = new RestaurantReviewsAdapter(getActivity(), reviews, (position, model) -> reviewClick(position, model));
            rvReviews.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            rvReviews.setAdapter(reviewsAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateViews() {
        try {
            // If the restaurant or its review list is null, nothing is changed and the layout's
            // defaults remain.
            if (restaurant != null && restaurant.reviews != null) {
                // Clearing before addAll keeps a repeated call from doubling the list.
                reviews.clear();
                reviews.addAll(restaurant.reviews);
                reviewsAdapter.notifyDataSetChanged();

                DecimalFormat df = new DecimalFormat("#.#");
                // #.# keeps one decimal, so an average of 4.36 shows as "4.4/5" and 4.0 as "4/5".
                tvAverageRating.setText(df.format(restaurant.average_rating) + "/5");
                ratingBar.setRating(restaurant.average_rating);
                if (restaurant.reviews != null) {
                    // %d receives the list size, so three reviews give "Based on 3 reviews from
                    // customers".
                    tvRatingInfo.setText(String.format("Based on %d reviews from customers", restaurant.reviews.size()));
                } else {
                    tvRatingInfo.setText("No rating yet");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void reviewClick(int position, Object model) {

    }
}
