/*
 * Shows the local cart: all cart lines and the summary are read from Room on a background thread,
 * then rendered on the UI thread as one row per line plus the total. The order type radio group
 * sets orderType, which is passed to the voucher sheet together with the order restaurant and
 * today's date. Picking a voucher shows its code and title, and switching the order type clears
 * that text. The restaurant comes from preferences and may be null.
 */
package com.alrovik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.databinding.OrderHistoryItemCartItemBinding;
import com.alrovik.models.CartItem;
import com.alrovik.models.CartSummary;
import com.alrovik.models.Restaurant;
import com.alrovik.models.Voucher;

import java.util.List;

/**
 * The delivery/pickup cart (Room) of the order restaurant: its lines and total, the order type, and
 * a voucher picked or typed in the voucher sheet.
 */
public class CartFragment extends BaseFragment {

    private Restaurant restaurant;
    /**
     * Delivery until the user checks the pickup button.
     */
    private String orderType = "delivery";
    private LinearLayout llCartLines;
    private TextView tvTotal, tvVoucher;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cart, container, false);
    }

    @Override
    protected void initViews(View view) {
        // super runs first so the base class has built progressDialog.
        super.initViews(view);
        restaurant = myApp.getMyPreferences().getOrderRestaurant();
        llCartLines = view.findViewById(R.id.llCartLines);
        tvTotal = view.findViewById(R.id.tvTotal);
        tvVoucher = view.findViewById(R.id.tvVoucher);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(requireActivity().getIntent().getStringExtra("name"));
        // With no order restaurant in preferences, the restaurant name view keeps its layout text.
        if (restaurant != null) {
            ((TextView) view.findViewById(R.id.tvRestaurant)).setText(restaurant.restaurant_name);
        }
        ((RadioGroup) view.findViewById(R.id.rgOrderType)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rbPickup counts as delivery.
            orderType = checkedId == R.id.rbPickup ? "pickup" : "delivery";
            // A voucher is applied for one order type
            tvVoucher.setText("");
        });
        view.findViewById(R.id.btnVoucher).setOnClickListener(v -> openVouchers());
        loadCart();
    }

    private void loadCart() {
        // The Room queries run on their own thread, off the main thread.
        new Thread(() -> {
            List<CartItem> items = myApp.getAppDatabase().cartDao().getAll();
            CartSummary summary = myApp.getAppDatabase().cartDao().getCartSummary();
            // If the fragment has been detached by the time the queries finish, getActivity is
            // null and the results are dropped.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    showLines(llCartLines, items);
                    tvTotal.setText("Total: " + myApp.getCurrencySymbol() + CommonFunctions.df.format(summary.total));
                });
            }
        }).start();
    }

    /**
     * One row per cart line: quantity, name and size, add-ons, line total.
     */
    static void showLines(LinearLayout container, List<? extends CartItem> items) {
        // Existing rows are cleared first so a repeated call does not stack duplicate rows.
        container.removeAllViews();
        for (CartItem item : items) {
            // attachToRoot is true, so each row is added to the container as it is inflated.
            OrderHistoryItemCartItemBinding row = OrderHistoryItemCartItemBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            row.tvCount.setText(item.quantity + " x");
            // The size is added in brackets only when present, for example "Pizza (Large)", or
            // just "Pizza" when there is no size.
            row.tvName.setText(item.menu_name + (!Validators.isNullOrEmpty(item.menu_size) ? " (" + item.menu_size + ")" : ""));
            row.tvSubAddon.setText(item.Addon_name);
            // Unlike the size, the add-on text is checked only for null and empty, so the text
            // "null" would be shown.
            row.tvSubAddon.setVisibility(item.Addon_name != null && !item.Addon_name.isEmpty() ? View.VISIBLE : View.GONE);
            row.tvPrice.setText(MyApp.getInstance().getCurrencySymbol() + CommonFunctions.df.format(item.Total));
        }
    }

    private void openVouchers() {
        // The date is passed as yyyy-MM-dd, along with the current order type.
        VoucherListBottomsheetFragment sheet = VoucherListBottomsheetFragment.getInstance(restaurant, orderType, CommonFunctions.getCurrentDate());
        sheet.setDialogDismissListener(data -> {
            // The listener assumes the sheet returns a Voucher.
            Voucher voucher = (Voucher) data;
            tvVoucher.setText("Voucher " + voucher.voucher_code + " applied: " + voucher.title);
        });
        // Using the child fragment manager ties the sheet's lifetime to this fragment.
        sheet.show(getChildFragmentManager(), "vouchers");
    }
}
