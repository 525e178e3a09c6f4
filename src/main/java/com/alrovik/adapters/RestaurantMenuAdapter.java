/*
 * Renders one mixed list of Header, Allergy, AllergyCaution, Category and Menu objects, picking
 * each row type with instanceof. Header, AllergyCaution and Category rows share one text layout,
 * styled per type by bindText. It also feeds StickHeaderItemDecoration: getHeaderPositionForItem
 * walks back to the nearest Category, and getHeaderView builds a fresh row for it with the same
 * bindText. So the current category's title stays pinned while its items scroll.
 */
package com.alrovik.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.common.StickHeaderItemDecoration;
import com.alrovik.common.Validators;
import com.alrovik.databinding.ItemAddonHeaderBinding;
import com.alrovik.interfaces.RecyclerViewItemClickListener;
import com.alrovik.models.Allergy;
import com.alrovik.models.AllergyCaution;
import com.alrovik.models.AllergyItem;
import com.alrovik.models.Category;
import com.alrovik.models.Header;
import com.alrovik.models.Menu;

import java.util.ArrayList;

/**
 * The menu feed: a Header, the allergens row, the allergen caution, then each Category followed
 * by its Menu items. A tap on a header or an item gives the listener that object; a tap on the
 * "More"/"Less" allergen gives it that word.
 */
public class RestaurantMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Header, AllergyCaution and Category all end up in TextHolder; only Menu and Allergy have
     * their own layouts.
     */
    private static final int TYPE_HEADER = 0, TYPE_ALLERGY = 1, TYPE_CAUTION = 2, TYPE_CATEGORY = 3, TYPE_MENU = 4;

    private final Activity activity;
    private final ArrayList<Object> feed;
    private final RecyclerViewItemClickListener listener;

    public RestaurantMenuAdapter(Activity activity, ArrayList<Object> feed, RecyclerViewItemClickListener listener) {
        this.activity = activity;
        this.feed = feed;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not one of the four checked types counts as a menu row, and binding
        // then casts it to Menu.
        Object item = feed.get(position);
        if (item instanceof Header) return TYPE_HEADER;
        if (item instanceof Allergy) return TYPE_ALLERGY;
        if (item instanceof AllergyCaution) return TYPE_CAUTION;
        if (item instanceof Category) return TYPE_CATEGORY;
        return TYPE_MENU;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_MENU) {
            return new MenuHolder(inflater.inflate(R.layout.item_restaurant_menu, parent, false));
        }
        if (viewType == TYPE_ALLERGY) {
            return new AllergyHolder(inflater.inflate(R.layout.item_menu_allergies, parent, false));
        }
        return new TextHolder(ItemAddonHeaderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = feed.get(position);
        if (holder instanceof MenuHolder) {
            bindMenu((MenuHolder) holder, (Menu) item);
        } else if (holder instanceof AllergyHolder) {
            bindAllergies((AllergyHolder) holder, (Allergy) item);
        } else {
            // Padding and drawables are reset on every bind, and size and typeface are set in
            // every branch, because a recycled holder may last have shown another kind of row.
            bindText(((TextHolder) holder).binding.tvTitle, item);
        }
        // Only Header and Menu rows are clickable; other rows get a null listener, so a recycled
        // holder drops any old click handler.
        if (item instanceof Header || item instanceof Menu) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), item));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private void bindMenu(MenuHolder holder, Menu menu) {
        holder.tvName.setText(menu.menu_name);
        holder.tvDescription.setText(menu.description);
        holder.tvDescription.setVisibility(Validators.isNullOrEmpty(menu.description) ? View.GONE : View.VISIBLE);
        // Several prices or any add-ons make the button read "Options" instead of "+ Add".
        boolean options = "multiple".equalsIgnoreCase(menu.price_option) || "yes".equalsIgnoreCase(menu.menu_addon);
        if (menu.variants != null && menu.variants.size() > 0) {
            // The price comes from the first variant, less the product percentage: 10.00 at 20
            // gives 10 − 10×20/100 = 8.00. With more than one variant it reads "from " plus the
            // symbol and 8.00.
            float price = menu.variants.get(0).orginal_price;
            price -= price * menu.getProductPercentage() / 100;
            holder.tvPrice.setText((menu.variants.size() > 1 ? "from " : "") + MyApp.getInstance().getCurrencySymbol() + MyApp.df.format(price));
        } else {
            // With no variants the price is left blank.
            holder.tvPrice.setText("");
        }
        holder.tvAdd.setText(options ? "Options" : "+ Add");
    }

    private void bindAllergies(AllergyHolder holder, Allergy allergy) {
        // Cleared first, because a reused holder still holds the chips from its last bind.
        holder.llAllergies.removeAllViews();
        for (AllergyItem allergyItem : allergy.allergies) {
            TextView tvAllergy = new TextView(activity);
            tvAllergy.setText(allergyItem.name);
            tvAllergy.setPadding(12, 4, 12, 4);
            tvAllergy.setGravity(android.view.Gravity.CENTER);
            // An entry with an icon shows it above its name and is not clickable. An icon of -1
            // shows the name alone, in the primary colour, as a tappable entry.
            if (allergyItem.icon != -1) {
                tvAllergy.setCompoundDrawablesWithIntrinsicBounds(0, allergyItem.icon, 0, 0);
            } else {
                tvAllergy.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                // The listener receives the entry's name as a String, not a feed object, so it
                // must check the type it is given.
                tvAllergy.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), allergyItem.name));
            }
            holder.llAllergies.addView(tvAllergy);
        }
    }

    private void bindText(TextView tvTitle, Object item) {
        // Padding is in pixels, not dp.
        tvTitle.setPadding(24, 16, 24, 16);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (item instanceof Header) {
            tvTitle.setText(((Header) item).title);
            tvTitle.setTextSize(20);
            tvTitle.setTypeface(null, Typeface.BOLD);
        } else if (item instanceof AllergyCaution) {
            tvTitle.setText(((AllergyCaution) item).text);
            tvTitle.setTextSize(12);
            tvTitle.setTypeface(null, Typeface.NORMAL);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(((AllergyCaution) item).icon, 0, 0, 0);
            tvTitle.setCompoundDrawablePadding(12);
        } else {
            tvTitle.setText(((Category) item).category_name);
            tvTitle.setTextSize(16);
            tvTitle.setTypeface(null, Typeface.BOLD);
            tvTitle.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorCategoryBackground));
        }
    }

    @Override
    public int getItemCount() {
        return feed.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // The start is clamped to the last index. For [Header, Allergy, AllergyCaution, Category,
        // Menu, Menu], item 5 gives 3, and item 1 gives -1 because no Category comes before it.
        for (int i = Math.min(itemPosition, feed.size() - 1); i >= 0; i--) {
            if (feed.get(i) instanceof Category) return i;
        }
        return -1;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // A position at or past the end counts as not a header.
        return itemPosition < feed.size() && feed.get(itemPosition) instanceof Category;
    }

    @Override
    public View getHeaderView(int headerPosition, RecyclerView parent) {
        // A new view is built on every call, not recycled, and bound by the same bindText, so it
        // matches the row in the list.
        ItemAddonHeaderBinding binding = ItemAddonHeaderBinding.inflate(LayoutInflater.from(activity), parent, false);
        bindText(binding.tvTitle, feed.get(headerPosition));
        return binding.getRoot();
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        final ItemAddonHeaderBinding binding;

        TextHolder(ItemAddonHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AllergyHolder extends RecyclerView.ViewHolder {
        final LinearLayout llAllergies;

        AllergyHolder(View view) {
            super(view);
            llAllergies = view.findViewById(R.id.llAllergies);
        }
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvDescription, tvPrice, tvAdd;

        MenuHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvMenuName);
            tvDescription = view.findViewById(R.id.tvMenuDescription);
            tvPrice = view.findViewById(R.id.tvMenuPrice);
            tvAdd = view.findViewById(R.id.tvMenuAdd);
        }
    }
}
