/*
 * Lists tables as "Table <number>" rows, reusing the show-time row layout, with a check icon
 * visible only on the row whose id equals the static selectedTable. A tap only reports the
 * position and the Tables item to the listener. It does not change selectedTable or refresh the
 * rows, so the caller has to set selectedTable and notify the adapter for the mark to move.
 */
package com.alrovik.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.databinding.ShowTimeItemBinding;
import com.alrovik.interfaces.RecyclerViewItemClickListener;
import com.alrovik.models.Tables;

import java.util.ArrayList;

/**
 * One row per table; the row whose id is selectedTable is marked. A tap goes to the listener with
 * the Tables item.
 */
public class TableSelectAdapater extends RecyclerView.Adapter<TableSelectAdapater.ViewHolder> {

    /** Id of the marked table, or null. */
    public static String selectedTable;

    private final ArrayList<Tables> tables;
    private final RecyclerViewItemClickListener listener;

    public TableSelectAdapater(ArrayList<Tables> tables, RecyclerViewItemClickListener listener) {
        this.tables = tables;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShowTimeItemBinding binding = ShowTimeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The icon is the same on every row, so it is set once per holder here; binding only
        // toggles its visibility.
        binding.ivSelectedTime.setImageResource(android.R.drawable.checkbox_on_background);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tables table = tables.get(position);
        holder.binding.tvTime.setText("Table " + table.table_number);
        // When selectedTable is null, equals returns false and no row is marked; INVISIBLE keeps
        // the icon's space so the row layout does not shift.
        holder.binding.ivSelectedTime.setVisibility(table.id.equals(selectedTable) ? View.VISIBLE : View.INVISIBLE);
        // The click is bound to rlTime, not to the row root, and the position is read when the tap
        // happens.
        holder.binding.rlTime.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), table));
    }

    @Override
    public int getItemCount() {
        return tables.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ShowTimeItemBinding binding;

        ViewHolder(ShowTimeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
