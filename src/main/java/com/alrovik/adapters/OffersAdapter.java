/*
 * Binds OfferSimplify entries into item_offer rows that show the title and the description. The
 * constructor flag shows or hides the description on every row at once. The list is held as given
 * and is not copied.
 */
package com.alrovik.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.models.OfferSimplify;

import java.util.ArrayList;

/**
 * Offer cards: a title and a description each.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<OfferSimplify> offers;
    private final boolean showDescription;

    public OffersAdapter(Activity activity, ArrayList<OfferSimplify> offers, boolean showDescription) {
        this.activity = activity;
        this.offers = offers;
        this.showDescription = showDescription;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity's context and not attached to the parent yet, as RecyclerView
        // needs.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OfferSimplify offer = offers.get(position);
        holder.tvTitle.setText(offer.title);
        holder.tvDescription.setText(offer.description);
        // The description text is always set, so the flag changes only visibility.
        holder.tvDescription.setVisibility(showDescription ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle, tvDescription;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvOfferTitle);
            tvDescription = view.findViewById(R.id.tvOfferDescription);
        }
    }
}
