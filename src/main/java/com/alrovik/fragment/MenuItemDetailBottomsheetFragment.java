/*
 * Bottom sheet for setting up one menu item before adding it to either the delivery cart or the
 * dine-in cart. The menu arrives as JSON in the arguments. The variant and add-on lists edit the
 * shared selectedVariant and selectedAddons state, and every change calls updateTotals to redraw
 * the quantity and price. addToCart freezes the current choices and then, on a background thread,
 * either merges them into a cart row with the same menu, size and add-on names or inserts a new
 * row. Back on the UI thread, it passes that row to the listener and closes the sheet.
 */
package com.alrovik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.databinding.FragmentMenuitemViewBinding;
import com.alrovik.databinding.MenuAddonItemBinding;
import com.alrovik.databinding.MenuVariantItemBinding;
import com.alrovik.interfaces.DialogDismissListener;
import com.alrovik.models.CartItem;
import com.alrovik.models.CartItemDao;
import com.alrovik.models.DineinCartItem;
import com.alrovik.models.DineinCartItemDao;
import com.alrovik.models.Menu;
import com.alrovik.models.Variant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * An item with options: pick a variant and add-ons, set the quantity and add it to the cart
 * (the dine-in cart in dine-in mode); the listener is told the added cart line.
 */
public class MenuItemDetailBottomsheetFragment extends BottomSheetDialogFragment {

    private FragmentMenuitemViewBinding binding;
    /**
     * Held only in this field and not in the arguments; it may be null, in which case the added
     * row is simply not reported.
     */
    private DialogDismissListener dialogDismissListener;
    private Menu menu;
    private boolean isDineIn;
    /**
     * Index into menu.variants; the default of 0 picks the first variant, so the menu must have at
     * least one variant.
     */
    private int selectedVariant = 0;
    /**
     * Kept in tap order; addToCart rebuilds the names in menu order for the cart key.
     */
    private final ArrayList<Menu.Addon> selectedAddons = new ArrayList<>();
    /**
     * Never drops below 1, because the minus button stops there.
     */
    private int quantity = 1;

    public static MenuItemDetailBottomsheetFragment getInstance(Menu menu, boolean isDineIn) {
        MenuItemDetailBottomsheetFragment fragment = new MenuItemDetailBottomsheetFragment();
        Bundle args = new Bundle();
        args.putString("menu", new Gson().toJson(menu));
        args.putBoolean("is_dinein", isDineIn);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Parsed in onCreateView so that menu and isDineIn are ready before onViewCreated binds
        // the views.
        menu = new Gson().fromJson(requireArguments().getString("menu"), Menu.class);
        isDineIn = requireArguments().getBoolean("is_dinein");
        binding = FragmentMenuitemViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvMenuTitle.setText(menu.menu_name);
        binding.tvMenuItemDescription.setText(menu.description);
        binding.rvMenuVariants.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMenuVariants.setAdapter(new VariantAdapter());
        binding.rvAddons.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAddons.setAdapter(new AddonAdapter());
        binding.ivMinus.setOnClickListener(v -> {
            // Decrements only while above 1; the total is redrawn even when nothing changed.
            if (quantity > 1) quantity--;
            updateTotals();
        });
        binding.ivPlus.setOnClickListener(v -> {
            quantity++;
            updateTotals();
        });
        binding.llAddToBasket.setOnClickListener(v -> addToCart());
        updateTotals();
    }

    private float variantPrice() {
        Variant variant = menu.variants.get(selectedVariant);
        // Applies the menu's percentage discount to the variant price; for example, a price of 10
        // with a percentage of 20 gives 10 - 10*20/100 = 8.
        return variant.orginal_price - variant.orginal_price * menu.getProductPercentage() / 100;
    }

    private float addonPrice() {
        float total = 0;
        // Add-on prices are summed without the discount and count once per unit of quantity.
        for (Menu.Addon addon : selectedAddons) total += addon.addon_price;
        return total;
    }

    private String money(float amount) {
        return MyApp.getInstance().getCurrencySymbol() + MyApp.df.format(amount);
    }

    private void updateTotals() {
        binding.tvQuantity.setText(String.valueOf(quantity));
        binding.tvAddOnTotal.setText(selectedAddons.isEmpty() ? "" : "Add-ons: " + money(addonPrice()));
        // Quantity multiplies the discounted variant price plus the add-ons; for example, 2 * (8 +
        // 1.5) = 19.
        binding.tvCartTotal.setText(money(quantity * (variantPrice() + addonPrice())));
    }

    private void addToCart() {
        Variant variant = menu.variants.get(selectedVariant);
        // A variant whose sub_name equals the menu name, ignoring case, is stored with an empty
        // size; otherwise sub_name becomes the size, and the size is part of the cart lookup key.
        String size = menu.menu_name.equalsIgnoreCase(variant.sub_name) ? "" : variant.sub_name;
        // In the menu's order, so the same add-ons name the same cart line
        StringBuilder addonNames = new StringBuilder();
        // Names are joined with ", ", and contains relies on Menu.Addon equality to match the
        // selected add-ons against the menu list.
        if (menu.addons != null) for (Menu.Addon addon : menu.addons) {
            if (!selectedAddons.contains(addon)) continue;
            if (addonNames.length() > 0) addonNames.append(", ");
            addonNames.append(addon.addon_name);
        }
        // Prices are taken on the UI thread before the worker starts, so taps made during the
        // write cannot change what is saved.
        float menuPrice = variantPrice();
        float addonPrice = addonPrice();
        // Disabled so that repeated taps cannot start a second write, which could insert the same
        // line twice.
        binding.llAddToBasket.setEnabled(false);
        new Thread(() -> {
            // The dine-in result is held as a CartItem, the same variable that holds the new
            // DineinCartItem below, so one code path can fill either kind of row.
            CartItem cartItem = isDineIn ? MyApp.getInstance().getAppDatabase().dineinCartItemDao().getCartMenuItem(menu.id, size, addonNames.toString())
                    : MyApp.getInstance().getAppDatabase().cartDao().getCartMenuItem(menu.id, size, addonNames.toString());
            // A matching row means the quantity is added to that row; otherwise a new row is built
            // from the chosen variant.
            boolean sameLine = cartItem != null;
            if (!sameLine) {
                cartItem = isDineIn ? new DineinCartItem() : new CartItem();
                cartItem.id = variant.id;
                cartItem.menu_id = variant.menu_id;
                cartItem.menu_name = menu.menu_name;
                cartItem.menu_size = size;
                cartItem.res_id = menu.restaurant_id;
                cartItem.menu_type = menu.menu_type;
                cartItem.Addon_name = addonNames.toString();
                cartItem.Addon_price = addonPrice;
            }
            // Merging adds to the stored quantity; for example, 2 already in the cart plus 3
            // chosen here gives 5.
            cartItem.quantity = (sameLine ? cartItem.quantity : 0) + quantity;
            // The unit price is always refreshed to the current discounted price, while
            // Addon_price keeps the value stored when the row was first inserted.
            cartItem.Menu_price = menuPrice;
            // Line total is quantity times the unit plus add-on price; for example, 5 * (8 + 1.5)
            // = 47.5.
            cartItem.Total = cartItem.quantity * (cartItem.Menu_price + cartItem.Addon_price);
            if (isDineIn) {
                DineinCartItemDao dao = MyApp.getInstance().getAppDatabase().dineinCartItemDao();
                // update rewrites the matched row and insertAll adds the new one, in the dine-in
                // table.
                if (sameLine) dao.update((DineinCartItem) cartItem);
                else dao.insertAll((DineinCartItem) cartItem);
            } else {
                CartItemDao dao = MyApp.getInstance().getAppDatabase().cartDao();
                if (sameLine) dao.update(cartItem);
                else dao.insertAll(cartItem);
            }
            // Effectively final copy so the UI lambda can capture the row.
            CartItem added = cartItem;
            // If the activity is gone, neither the listener call nor the dismiss runs.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (dialogDismissListener != null) dialogDismissListener.onDialogDismiss(added);
                    // The write may finish after the host's state was saved, so
                    // dismissAllowingStateLoss avoids the state-loss exception that dismiss would
                    // throw.
                    dismissAllowingStateLoss();
                });
            }
        }).start();
    }

    private class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(MenuVariantItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Variant variant = menu.variants.get(position);
            // The label shows the price before the item discount, while the total uses the
            // discounted price.
            holder.binding.tvTitle.setText(variant.sub_name + "  " + money(variant.orginal_price));
            holder.binding.ivSelect.setVisibility(View.GONE);
            // The checked-change listener is cleared before setChecked, so setting the state on a
            // recycled row triggers no listener.
            holder.binding.cbSelect.setOnCheckedChangeListener(null);
            holder.binding.cbSelect.setChecked(position == selectedVariant);
            View.OnClickListener select = v -> {
                // Uses the position at click time, which stays correct after rows move, unlike the
                // bind-time position.
                selectedVariant = holder.getAdapterPosition();
                // A full refresh is needed so the previously chosen row loses its check mark.
                notifyDataSetChanged();
                updateTotals();
            };
            holder.binding.cbSelect.setOnClickListener(select);
            holder.itemView.setOnClickListener(select);
        }

        @Override
        public int getItemCount() {
            return menu.variants.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final MenuVariantItemBinding binding;

            ViewHolder(MenuVariantItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    private class AddonAdapter extends RecyclerView.Adapter<AddonAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(MenuAddonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Menu.Addon addon = menu.addons.get(position);
            // The add-on price is shown with a leading plus sign and without the discount.
            holder.binding.tvTitle.setText(addon.addon_name + "  +" + money(addon.addon_price));
            holder.binding.ivSelect.setImageResource(selectedAddons.contains(addon)
                    ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            holder.itemView.setOnClickListener(v -> {
                // Toggles the add-on: when remove finds nothing to remove, the add-on was not
                // selected, so it is added.
                if (!selectedAddons.remove(addon)) selectedAddons.add(addon);
                notifyItemChanged(holder.getAdapterPosition());
                updateTotals();
            });
        }

        @Override
        public int getItemCount() {
            // A menu without add-ons gives an empty list instead of failing.
            return menu.addons == null ? 0 : menu.addons.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final MenuAddonItemBinding binding;

            ViewHolder(MenuAddonItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
