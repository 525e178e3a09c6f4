/*
 * Binds the fragment_recent_orders layout under a CoordinatorLayout root: an EditText, a Lottie
 * view, a ProgressBar, a RecyclerView, a LinearLayout named standardBottomSheet and a TextView.
 * Callers obtain an instance from inflate or bind and then reach each view through its final
 * field. getRoot returns the container to display.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentRecentOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvRecentOrders;

  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvRecentOrders;

  private FragmentRecentOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearch, @NonNull LottieAnimationView lodingView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvRecentOrders,
      @NonNull LinearLayout standardBottomSheet, @NonNull TextView tvRecentOrders) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.lodingView = lodingView;
    this.pbLoading = pbLoading;
    this.rvRecentOrders = rvRecentOrders;
    this.standardBottomSheet = standardBottomSheet;
    this.tvRecentOrders = tvRecentOrders;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root even though attachToRoot is
    // false. The attach itself is the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_recent_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Calling bind on the freshly inflated root ties each field to views in this new tree, not to
    // any earlier one.
    return bind(root);
  }

  @NonNull
  public static FragmentRecentOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches rootView and its descendants. The id variable is written before each
    // search so that the failure path below can report which view was absent.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.rvRecentOrders;
      RecyclerView rvRecentOrders = rootView.findViewById(id);
      if (rvRecentOrders == null) {
        break missingId;
      }

      id = R.id.standardBottomSheet;
      LinearLayout standardBottomSheet = rootView.findViewById(id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvRecentOrders;
      TextView tvRecentOrders = rootView.findViewById(id);
      if (tvRecentOrders == null) {
        break missingId;
      }

      // All six views are present at this point; the root must also be a CoordinatorLayout, or
      // this cast throws.
      return new FragmentRecentOrdersBinding((CoordinatorLayout) rootView, etSearch, lodingView,
          pbLoading, rvRecentOrders, standardBottomSheet, tvRecentOrders);
    }
    // getResourceName gives the package:type/entry form; for example, the name ends in id/etSearch
    // when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
