/*
 * Wraps the fragment_help_main layout in a typed holder. inflate builds the tree from that layout
 * and passes it to bind. bind finds a RecyclerView and a SwipeRefreshLayout by id and hands them,
 * with the LinearLayout root, to the private constructor, throwing if either view is absent.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentHelpMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHelp;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Reached only from bind, after both lookups have returned non-null views.
     */
    private FragmentHelpMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHelp,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.rvHelp = rvHelp;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the parent only supplies layout parameters; addView below does the
        // attaching, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_help_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // rvHelp is checked before swipeRefreshLayout, so if both are absent the exception names
        // rvHelp.
        missingId: {
            id = R.id.rvHelp;
            RecyclerView rvHelp = rootView.findViewById(id);
            if (rvHelp == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root is cast without an id check, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentHelpMainBinding((LinearLayout) rootView, rvHelp, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
