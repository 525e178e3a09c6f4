/*
 * Fetches one order by the "order_id" intent extra and fills the order number, status, totals and
 * item list from the JSON reply. The title comes from the "shouldRate" and "is_dinein" extras.
 * fetchOrder handles both the first load and pull-to-refresh. Its callbacks return early when
 * binding is null, which onDestroyView sets, so a reply arriving after the view is gone touches
 * nothing. The items adapter reads the shared items array, so new rows appear by replacing that
 * array and calling notifyDataSetChanged.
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
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.databinding.FragmentTrackOrderBinding;
import com.alrovik.databinding.OrderHistoryItemCartItemBinding;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The order named by the "order_id" extra, fetched from the API: number, status, items and totals.
 * Pull down to fetch it again.
 */
public class OrderFragment extends BaseFragment {

    private FragmentTrackOrderBinding binding;
    /**
     * Empty until the first successful reply, so the list starts with zero rows.
     */
    private JSONArray items = new JSONArray();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTrackOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // shouldRate is checked before is_dinein, so a dine-in order opened for rating reads "Rate
        // your order"; with neither extra set, the title is "Your order".
        if (requireActivity().getIntent().getBooleanExtra("shouldRate", false)) binding.tvTitle.setText("Rate your order");
        else if (requireActivity().getIntent().getBooleanExtra("is_dinein", false)) binding.tvTitle.setText("Your dine-in order");
        else binding.tvTitle.setText("Your order");
        binding.rvCartItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the parent scrolling view handles scrolling and the
        // list does not scroll on its own.
        binding.rvCartItems.setNestedScrollingEnabled(false);
        binding.rvCartItems.setAdapter(new ItemsAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(this::fetchOrder);
        fetchOrder();
    }

    private void fetchOrder() {
        binding.swipeRefreshLayout.setRefreshing(true);
        AndroidNetworking.get(ApiEndPoints.NEW_ORDER_DETAILS)
                .addQueryParameter("order_id", requireActivity().getIntent().getStringExtra("order_id"))
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (binding == null) return;
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Any success value other than 1 leaves the earlier contents on screen and
                        // shows the server's message, or "Order not found" when the reply has
                        // none.
                        if (response.optInt("success") != 1) {
                            ToastUtils.makeToast(getActivity(), response.optString("message", "Order not found"));
                            return;
                        }
                        JSONObject order = response.optJSONObject("data");
                        String currency = myApp.getCurrencySymbol();
                        binding.tvOrderNo.setText("Order #" + order.optString("order_id"));
                        binding.tvOrderThankYouMessage.setText("Status: " + order.optString("status"));
                        binding.tvSubtotal.setText(currency + MyApp.df.format(order.optDouble("sub_total")));
                        binding.tvDeliveryFee.setText(currency + MyApp.df.format(order.optDouble("delivery_fee")));
                        binding.tvServiceFee.setText(currency + MyApp.df.format(order.optDouble("service_fee")));
                        // The discount is always shown with a leading minus sign in front of the
                        // currency.
                        binding.tvDiscount.setText("-" + currency + MyApp.df.format(order.optDouble("discount")));
                        binding.tvTotal.setText(currency + MyApp.df.format(order.optDouble("total")));
                        // Replaces the whole item list with the "items" array of this reply.
                        items = order.optJSONArray("items");
                        binding.rvCartItems.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ANError error) {
                        if (binding == null) return;
                        binding.swipeRefreshLayout.setRefreshing(false);
                        CommonFunctions.showRequestError(getActivity(), error, "Order not found");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network callbacks can tell the view no longer exists.
        binding = null;
    }

    private class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final OrderHistoryItemCartItemBinding row;

            Holder(OrderHistoryItemCartItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(OrderHistoryItemCartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject item = items.optJSONObject(position);
            // For example, a quantity of 2 shows as "2 x".
            holder.row.tvCount.setText(item.optInt("quantity") + " x");
            holder.row.tvName.setText(item.optString("name"));
            holder.row.tvPrice.setText(myApp.getCurrencySymbol() + MyApp.df.format(item.optDouble("price")));
            holder.row.tvSubAddon.setText(item.optString("addons"));
            // optString returns an empty string for a missing "addons" key, so the add-on line is
            // hidden both when the key is absent and when it is empty.
            holder.row.tvSubAddon.setVisibility(item.optString("addons").isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return items.length();
        }
    }
}
