/*
 * Holds typed references to the views of the fragment_location_selection layout. inflate builds
 * the tree from that layout and passes it to bind. bind looks up nine child views by id and, if
 * all are present, passes them with the CoordinatorLayout root to the private constructor. A
 * missing id makes bind throw and name that id, so no partly filled binding is ever returned.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;

public final class FragmentLocationSelectionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final EditText etPincode;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Bound from R.id.lodingView, spelled exactly as the id is; it is a LottieAnimationView, so
     * the view with that id must be that class or a subclass.
     */
    @NonNull
    public final LottieAnimationView lodingView;

    /**
     * A ProgressBar held alongside lodingView; the two are separate views with separate ids, both
     * required by bind.
     */
    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvAddress;

    /**
     * A LinearLayout found somewhere in the root's subtree; bind requires it like every other
     * field.
     */
    @NonNull
    public final LinearLayout standardBottomSheet;

    @NonNull
    public final TextView tvCurrentLocation;

    @NonNull
    public final TextView tvSavedAddress;

    /**
     * Private, so every instance comes from bind after all nine lookups have returned non-null
     * views.
     */
    private FragmentLocationSelectionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull EditText etPincode, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
            @NonNull LottieAnimationView lodingView, @NonNull ProgressBar pbLoading,
            @NonNull RecyclerView rvAddress, @NonNull LinearLayout standardBottomSheet,
            @NonNull TextView tvCurrentLocation, @NonNull TextView tvSavedAddress) {
        this.rootView = rootView;
        this.etPincode = etPincode;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.lodingView = lodingView;
        this.pbLoading = pbLoading;
        this.rvAddress = rvAddress;
        this.standardBottomSheet = standardBottomSheet;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvSavedAddress = tvSavedAddress;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from the XML until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; addView below does any attaching and needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_location_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run top to bottom and stop at the first null; if both pbLoading and
        // tvSavedAddress are absent, only pbLoading is named.
        missingId: {
            id = R.id.etPincode;
            // A view with this id that is not an EditText throws ClassCastException on this
            // assignment, before the null check.
            EditText etPincode = rootView.findViewById(id);
            if (etPincode == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.lodingView;
            LottieAnimationView lodingView = rootView.findViewById(id);
            if (lodingView == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rvAddress;
            RecyclerView rvAddress = rootView.findViewById(id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.standardBottomSheet;
            LinearLayout standardBottomSheet = rootView.findViewById(id);
            if (standardBottomSheet == null) {
                break missingId;
            }

            id = R.id.tvCurrentLocation;
            TextView tvCurrentLocation = rootView.findViewById(id);
            if (tvCurrentLocation == null) {
                break missingId;
            }

            id = R.id.tvSavedAddress;
            TextView tvSavedAddress = rootView.findViewById(id);
            if (tvSavedAddress == null) {
                break missingId;
            }

            // The root is cast without an id check, so a root that is not a CoordinatorLayout
            // throws ClassCastException here.
            return new FragmentLocationSelectionBinding((CoordinatorLayout) rootView, etPincode,
                    ivClose, ivSearch, lodingView, pbLoading, rvAddress, standardBottomSheet,
                    tvCurrentLocation, tvSavedAddress);
        }
        // getResourceName turns the failed id into "package:type/entry" text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
