/*
 * Binds a list of Restaurant into home_restaurant cards. Each bind fills the name, the closed and
 * no-online-orders labels, the fees, the distance, the rating, the joined offer names, the
 * favourite icon, the logo and the banner. The currency comes from MyApp on every bind. A tap
 * reports the holder's current position and the restaurant to the listener. The list is held as
 * given, so the owner must notify the adapter after changing it.
 */
package com.alrovik.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.common.CommonFunctions;
import com.alrovik.databinding.HomeRestaurantItemBinding;
import com.alrovik.interfaces.RecyclerViewItemClickListener;
import com.alrovik.models.Restaurant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Restaurant cards (name, fees, distance, rating, offers); a tap gives the listener the restaurant.
 */
public class ExploreNearByRestaurantAdapter extends RecyclerView.Adapter<ExploreNearByRestaurantAdapter.ViewHolder> {

    private final ArrayList<Restaurant> restaurants;
    private final RecyclerViewItemClickListener listener;

    public ExploreNearByRestaurantAdapter(ArrayList<Restaurant> restaurants, RecyclerViewItemClickListener listener) {
        this.restaurants = restaurants;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeRestaurantItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Restaurant restaurant = restaurants.get(position);
        HomeRestaurantItemBinding b = holder.binding;
        // Read once per bind; empty when the site settings have no symbol.
        String currency = MyApp.getInstance().getCurrencySymbol();
        b.tvRestaurant.setText(restaurant.restaurant_name);
        // Only a status of "0" shows "Closed"; any other value, or null, hides it.
        b.tvClosed.setVisibility("0".equals(restaurant.status) ? View.VISIBLE : View.GONE);
        b.tvClosed.setText("Closed");
        // equalsIgnoreCase, so "No" also shows the label, while null hides it.
        b.tvOnlineOrders.setVisibility("no".equalsIgnoreCase(restaurant.online_order) ? View.VISIBLE : View.GONE);
        b.tvOnlineOrders.setText("Not taking online orders");
        // The pre-order label is always hidden here.
        b.tvPreOrder.setVisibility(View.GONE);
        // A charge of 0 or less shows "Free Delivery"; above 0, the currency, the formatted charge
        // and " Del Fee" are passed to StringAppender.
        b.tvDeliveryFee.setText(restaurant.deliveryCharges > 0
                ? CommonFunctions.StringAppender(currency, CommonFunctions.df.format(restaurant.deliveryCharges), " Del Fee")
                : "Free Delivery");
        b.tvMinOrder.setText(CommonFunctions.StringAppender(currency, CommonFunctions.df.format(restaurant.minimum_order), " min cost"));
        b.tvDistance.setText(CommonFunctions.StringAppender(CommonFunctions.df.format(restaurant.distance), " miles"));
        b.rating.setRating(restaurant.average_rating);
        // Offer names are joined with ", ", so offers "A" and "B" give "A, B"; with none, the
        // label is hidden.
        StringBuilder offers = new StringBuilder();
        if (restaurant.offer_texts != null) {
            for (Restaurant.OfferText offerText : restaurant.offer_texts) {
                if (offers.length() > 0) offers.append(", ");
                offers.append(offerText.offer_name);
            }
        }
        b.tvDiscount.setText(offers);
        b.tvDiscount.setVisibility(offers.length() > 0 ? View.VISIBLE : View.GONE);
        // Only is_favourite == 1 shows the filled heart.
        b.ivFavouriteImage.setImageResource(restaurant.is_favourite == 1
                ? R.drawable.ic_baseline_favorite_24 : R.drawable.icon_favourite);
        // The placeholder shows while loading and also when loading fails.
        Glide.with(b.getRoot()).load(restaurant.image_url)
                .placeholder(R.drawable.restaurant_logo_placeholder)
                .error(R.drawable.restaurant_logo_placeholder)
                .into(b.ivRestaurantLogo);
        // The banner is the first promotion's image. With no promotions, a null image is loaded,
        // so the card ends up on the banner placeholder.
        Glide.with(b.getRoot()).load(restaurant.promotions != null && restaurant.promotions.size() > 0 ? restaurant.promotions.get(0).image_url : null)
                .placeholder(R.drawable.restaurant_banner_placeholder)
                .error(R.drawable.restaurant_banner_placeholder)
                .into(b.ivRestaurantBanner);
        // The position is read at tap time so it stays right after list changes; the restaurant is
        // the one captured at bind.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), restaurant));
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final HomeRestaurantItemBinding binding;

        ViewHolder(HomeRestaurantItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
