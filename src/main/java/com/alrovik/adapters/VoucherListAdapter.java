/*
 * Shows a mixed list of Voucher and DineinVoucherList objects, each as "code - title", for example
 * "SAVE10 - Ten off". A tap passes the listener the raw Object, so the listener casts it to
 * whichever type it expects. Any other item type is accepted by the list but leaves the row text
 * untouched.
 */
package com.alrovik.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.databinding.ItemDefaultQuestionsItemBinding;
import com.alrovik.interfaces.RecyclerViewItemClickListener;
import com.alrovik.models.DineinModels.DineinVoucherList;
import com.alrovik.models.Voucher;

import java.util.ArrayList;

/**
 * One row per voucher (a Voucher or a DineinVoucherList): its code and what it gives. A tap goes to
 * the listener with the item.
 */
public class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.ViewHolder> {

    private final ArrayList<Object> vouchers;
    private final RecyclerViewItemClickListener listener;

    public VoucherListAdapter(ArrayList<Object> vouchers, RecyclerViewItemClickListener listener) {
        this.vouchers = vouchers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDefaultQuestionsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = vouchers.get(position);
        // Two branches are needed because each model type has its own voucher_code and title
        // fields and the list is typed as Object.
        if (item instanceof Voucher) {
            Voucher voucher = (Voucher) item;
            holder.binding.tvTitle.setText(voucher.voucher_code + " - " + voucher.title);
        } else if (item instanceof DineinVoucherList) {
            DineinVoucherList voucher = (DineinVoucherList) item;
            holder.binding.tvTitle.setText(voucher.voucher_code + " - " + voucher.title);
        }
        // The item is captured at bind time, while the position is read when the tap happens.
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDefaultQuestionsItemBinding binding;

        ViewHolder(ItemDefaultQuestionsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
