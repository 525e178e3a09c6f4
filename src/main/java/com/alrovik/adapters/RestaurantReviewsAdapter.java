/*
 * Binds each Review to a row showing the customer name, star rating, message, date and, when there
 * is one, the restaurant's reply. A tap hands the listener the adapter position and that Review.
 * Rows are inflated with the given Activity's inflater rather than one taken from the parent.
 */
package com.alrovik.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.databinding.RestaurantReviewItemBinding;
import com.alrovik.interfaces.RecyclerViewItemClickListener;
import com.alrovik.models.Review;

import java.util.ArrayList;

public class RestaurantReviewsAdapter extends RecyclerView.Adapter<RestaurantReviewsAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<Review> reviews;
    private final RecyclerViewItemClickListener listener;

    public RestaurantReviewsAdapter(Activity activity, ArrayList<Review> reviews, RecyclerViewItemClickListener listener) {
        this.activity = activity;
        this.reviews = reviews;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RestaurantReviewItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Review review = reviews.get(position);
        holder.binding.tvRatingUserName.setText(review.customer_name);
        holder.binding.userRating.setRating(review.rating);
        holder.binding.tvReview.setText(review.message);
        // formatDate reads the stored date as yyyy-MM-dd and rewrites it as dd-MM-yyyy; a date in
        // any other form is shown unchanged.
        holder.binding.tvReviewDate.setText(CommonFunctions.formatDate(review.date, "dd-MM-yyyy"));
        // isNullOrEmpty also treats blank text and the literal text "null" as absent, so the reply
        // block is hidden for those too.
        if (Validators.isNullOrEmpty(review.restaurant_reply)) {
            // Visibility is set in both branches because a recycled holder that last showed a
            // reply would otherwise keep the block visible.
            holder.binding.llRestaurantReply.setVisibility(View.GONE);
        } else {
            holder.binding.llRestaurantReply.setVisibility(View.VISIBLE);
            holder.binding.tvRestaurantReply.setText(review.restaurant_reply);
        }
        // The review is captured at bind time, while the position is read at tap time and can be
        // NO_POSITION if the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), review));
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RestaurantReviewItemBinding binding;

        ViewHolder(RestaurantReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
