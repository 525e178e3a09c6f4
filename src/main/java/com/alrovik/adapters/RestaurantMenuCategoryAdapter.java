/*
 * Shows the menu categories as RecyclerView rows, either sized to their text for a bar or full
 * width for a vertical list, and highlights the row whose id equals the static selectedCategory. A
 * tap stores that row's category id in selectedCategory, rebinds every row so the old highlight
 * clears and the new one appears, and then passes the position and Category to the listener.
 * Because selectedCategory is static, every instance of this adapter shares one selection.
 */
package com.alrovik.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.databinding.ItemAddonHeaderBinding;
import com.alrovik.interfaces.RecyclerViewItemClickListener;
import com.alrovik.models.Category;

import java.util.ArrayList;

/**
 * The category bar of the menu; the category whose id is selectedCategory is highlighted.
 */
public class RestaurantMenuCategoryAdapter extends RecyclerView.Adapter<RestaurantMenuCategoryAdapter.ViewHolder> {

    /**
     * Static, so all instances share it; it starts at 0, so a category whose id is 0 shows as
     * selected until something else is chosen.
     */
    public static int selectedCategory;

    private final ArrayList<Category> categories;
    private final boolean vertical;
    private final RecyclerViewItemClickListener listener;

    /**
     * vertical: the rows take the full width (a vertical list) instead of their own (a bar).
     */
    public RestaurantMenuCategoryAdapter(ArrayList<Category> categories, boolean vertical, RecyclerViewItemClickListener listener) {
        this.categories = categories;
        this.vertical = vertical;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddonHeaderBinding binding = ItemAddonHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Inflating against the parent with attachToRoot false still gives the root layout params,
        // so the width can be changed here before the row is attached.
        binding.getRoot().getLayoutParams().width = vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categories.get(position);
        boolean selected = category.category_id == selectedCategory;
        holder.binding.tvTitle.setText(category.category_name);
        // These padding values are raw pixels, not dp.
        holder.binding.tvTitle.setPadding(24, 16, 24, 16);
        // Both colours are set in every bind because holders are recycled and would otherwise keep
        // the colours of the row they showed before.
        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.colorPrimary : R.color.colorText));
        holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.colorPrimaryLight : android.R.color.transparent));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, because rows can move
            // after binding; NO_POSITION means the holder is no longer tied to an item.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedCategory = categories.get(pos).category_id;
            // Rebinding all rows clears the old highlight; the listener runs afterwards, so it
            // already sees the new selectedCategory.
            notifyDataSetChanged();
            listener.onItemClick(pos, categories.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAddonHeaderBinding binding;

        ViewHolder(ItemAddonHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
