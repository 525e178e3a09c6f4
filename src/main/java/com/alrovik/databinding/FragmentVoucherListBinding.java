/*
 * Holds typed references to the views of the voucher list layout. The inflate overloads inflate it
 * and pass the root to bind, which checks the ids one by one in a fixed order and stops at the
 * first that is absent. A miss raises NullPointerException carrying that id's resource name, so a
 * binding is never built with a null field. Once built, the binding's fields are final and do not
 * change.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;

/**
 * Views of layout fragment_voucher_list. Its root is a CoordinatorLayout, and bind casts to that
 * type.
 */
public final class FragmentVoucherListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from the id animation_view, whose underscore the field name drops.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * Looked up as a LinearLayout. Placing a view of another class under this id makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAvailableVouchers;

  @NonNull
  public final TextView tvMessage;

  private FragmentVoucherListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull EditText etPromocode,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvVouchers,
      @NonNull LinearLayout standardBottomSheet, @NonNull TextView tvApply,
      @NonNull TextView tvAvailableVouchers, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.etPromocode = etPromocode;
    this.llNoData = llNoData;
    this.rvVouchers = rvVouchers;
    this.standardBottomSheet = standardBottomSheet;
    this.tvApply = tvApply;
    this.tvAvailableVouchers = tvAvailableVouchers;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are made from the root element's layout attributes, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the CoordinatorLayout root and not parent.
    // Attaching happens by hand just below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so when this id and any later one are both absent, this is the id the
      // exception names.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.etPromocode;
      EditText etPromocode = rootView.findViewById(id);
      if (etPromocode == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvVouchers;
      RecyclerView rvVouchers = rootView.findViewById(id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.standardBottomSheet;
      LinearLayout standardBottomSheet = rootView.findViewById(id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvAvailableVouchers;
      TextView tvAvailableVouchers = rootView.findViewById(id);
      if (tvAvailableVouchers == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must really be a CoordinatorLayout,
      // or this cast throws ClassCastException.
      return new FragmentVoucherListBinding((CoordinatorLayout) rootView, animationView, etPromocode,
          llNoData, rvVouchers, standardBottomSheet, tvApply, tvAvailableVouchers, tvMessage);
    }
    // id holds the id of the lookup that failed. If only tvMessage is missing, it holds
    // R.id.tvMessage, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
