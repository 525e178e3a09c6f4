/*
 * Binds the loading-placeholder layout, whose root LinearLayout is also its only referenced view.
 * Because of that, bind makes no id lookups and cannot fail on a missing child; it only checks for
 * null and casts the root.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class ShimmerMenudetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView, since bind takes it directly from the root.
   */
  @NonNull
  public final LinearLayout llLoading;

  private ShimmerMenudetailsBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMenudetailsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenudetailsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_menudetails_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenudetailsBottomsheetBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView". Without this check, casting null
    // succeeds and the binding would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the root itself serves as llLoading, so both fields point to one view.
    LinearLayout llLoading = (LinearLayout) rootView;

    return new ShimmerMenudetailsBottomsheetBinding((LinearLayout) rootView, llLoading);
  }
}
