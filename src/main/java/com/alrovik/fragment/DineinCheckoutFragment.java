/*
 * Shows the dine-in cart from the local database, with the table number and guest count taken from
 * the hosting activity's intent. The cart rows and the summary are read on a background thread and
 * posted back to the UI thread, so the views must be bound before loadCart runs. The table and
 * voucher buttons open child dialogs whose dismiss listeners update the labels. A picked table
 * replaces tableNumber, while a picked voucher is only shown in tvVoucher and is not kept in a
 * field.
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

import com.alrovik.R;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.models.CartSummary;
import com.alrovik.models.DineinCartItem;
import com.alrovik.models.DineinModels.DineinVoucherList;
import com.alrovik.models.RestaurantVoucher;
import com.alrovik.models.Tables;

import java.util.List;

/**
 * The dine-in cart (Room) with the table and the number of guests; the table is changed in the
 * table picker and a voucher is picked or typed in the dine-in voucher sheet.
 */
public class DineinCheckoutFragment extends BaseFragment {

    /**
     * Starts as the "table_number" intent extra, which is null when that extra is absent, and is
     * replaced whenever a table is picked.
     */
    private String tableNumber;
    private LinearLayout llCartLines;
    private TextView tvTotal, tvTable, tvVoucher;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dinein_checkout, container, false);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Both values come from the activity's intent rather than from fragment arguments; the
        // guest count falls back to 1 when the "guests" extra is missing.
        tableNumber = requireActivity().getIntent().getStringExtra("table_number");
        llCartLines = view.findViewById(R.id.llCartLines);
        tvTotal = view.findViewById(R.id.tvTotal);
        tvTable = view.findViewById(R.id.tvTable);
        tvVoucher = view.findViewById(R.id.tvVoucher);
        tvTable.setText("Table " + tableNumber);
        ((TextView) view.findViewById(R.id.tvGuests)).setText("Guests: " + requireActivity().getIntent().getIntExtra("guests", 1));
        view.findViewById(R.id.btnTable).setOnClickListener(v -> openTables());
        view.findViewById(R.id.btnVoucher).setOnClickListener(v -> openVouchers());
        // Called last, after every view field is bound, because the posted UI work writes to
        // llCartLines and tvTotal.
        loadCart();
    }

    private void loadCart() {
        // The DAO reads run off the main thread; both happen in one thread, so the rows and the
        // total shown come from the same read pass.
        new Thread(() -> {
            List<DineinCartItem> items = myApp.getAppDatabase().dineinCartItemDao().getAll();
            CartSummary summary = myApp.getAppDatabase().dineinCartItemDao().getCartSummary();
            // If the fragment has left its activity by the time the reads finish, the results are
            // dropped.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    CartFragment.showLines(llCartLines, items);
                    tvTotal.setText("Total: " + myApp.getCurrencySymbol() + CommonFunctions.df.format(summary.total));
                });
            }
        }).start();
    }

    private void openTables() {
        TableSelectDialogFragment dialog = TableSelectDialogFragment.getInstance();
        // The cast assumes the table picker always hands back a Tables object.
        dialog.setDialogDismissListener(data -> {
            tableNumber = ((Tables) data).table_number;
            tvTable.setText("Table " + tableNumber);
        });
        dialog.show(getChildFragmentManager(), "tables");
    }

    private void openVouchers() {
        DineinVoucherListBottomsheetFragment sheet = DineinVoucherListBottomsheetFragment.getInstance(myApp.getMyPreferences().getCurrentDineInRestaurantDetail(), 0);
        sheet.setDialogDismissListener(data -> {
            // The sheet can return either a listed voucher (DineinVoucherList) or a
            // RestaurantVoucher; both carry voucher_code and title, so the label reads the same
            // either way.
            if (data instanceof DineinVoucherList) {
                DineinVoucherList voucher = (DineinVoucherList) data;
                tvVoucher.setText("Voucher " + voucher.voucher_code + " applied: " + voucher.title);
            } else {
                RestaurantVoucher voucher = (RestaurantVoucher) data;
                tvVoucher.setText("Voucher " + voucher.voucher_code + " applied: " + voucher.title);
            }
        });
        sheet.show(getChildFragmentManager(), "dinein_vouchers");
    }
}
