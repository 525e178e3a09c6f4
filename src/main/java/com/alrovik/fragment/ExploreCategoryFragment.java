/*
 * Lists cuisine names in a plain vertical RecyclerView that is built in code rather than inflated
 * from a layout. The factory serializes the cuisines to JSON in the arguments bundle, so they
 * survive fragment recreation, and onCreateView parses them back before it builds the adapter.
 * Each row reuses the home category item layout with rbTitle hidden, so only the cuisine name
 * shows.
 */
package com.alrovik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.databinding.HomeCategoryItemBinding;
import com.alrovik.models.Cuisine;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The "Categories" page of Explore: the cuisines served around the current postcode.
 */
public class ExploreCategoryFragment extends Fragment {

    public static ExploreCategoryFragment getInstance(ArrayList<Cuisine> cuisines) {
        Bundle args = new Bundle();
        // Stored as a JSON string because a Bundle cannot hold an arbitrary object list.
        args.putString("cuisines", new Gson().toJson(cuisines));
        ExploreCategoryFragment fragment = new ExploreCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The anonymous TypeToken keeps the Cuisine element type at runtime; with a bare ArrayList
        // class, Gson would not produce Cuisine elements.
        ArrayList<Cuisine> cuisines = new Gson().fromJson(requireArguments().getString("cuisines"), new TypeToken<ArrayList<Cuisine>>() {
        }.getType());
        RecyclerView rvCuisines = new RecyclerView(inflater.getContext());
        rvCuisines.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCuisines.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                HomeCategoryItemBinding binding = HomeCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.rbTitle.setVisibility(View.GONE);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // wrap the row.
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The binding is rebuilt from itemView on every bind, so the holder needs no
                // binding field of its own.
                HomeCategoryItemBinding.bind(holder.itemView).tvTitle.setText(cuisines.get(position).cuisine_name);
            }

            @Override
            public int getItemCount() {
                return cuisines.size();
            }
        });
        return rvCuisines;
    }
}
