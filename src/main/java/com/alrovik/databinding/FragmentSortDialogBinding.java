/*
 * Binds the fragment_sort_dialog layout, whose root is a CoordinatorLayout, and exposes its
 * sixteen child views as public final fields: two buttons, five image views, five linear layouts
 * and four text views. Callers either inflate through one of the inflate overloads or pass an
 * existing tree to bind. bind resolves every view or throws before any binding object exists.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentSortDialogBinding implements ViewBinding {
  /**
   * This is the bind argument cast to CoordinatorLayout, and getRoot returns it so the caller can
   * place the whole layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivMostPopular;

  @NonNull
  public final ImageView ivOrderValue;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llMostPopular;

  @NonNull
  public final LinearLayout llOrderValue;

  @NonNull
  public final LinearLayout llRating;

  /**
   * Found by id like every other field rather than taken from the root, so it is a LinearLayout
   * somewhere inside the CoordinatorLayout root, not the root itself.
   */
  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvRating;

  /**
   * Private; its only caller is bind, which passes views that have each been checked to be
   * non-null.
   */
  private FragmentSortDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull ImageView ivClose, @NonNull ImageView ivDistance,
      @NonNull ImageView ivMostPopular, @NonNull ImageView ivOrderValue,
      @NonNull ImageView ivRating, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llMostPopular, @NonNull LinearLayout llOrderValue,
      @NonNull LinearLayout llRating, @NonNull LinearLayout standardBottomSheet,
      @NonNull TextView tvDistance, @NonNull TextView tvOrderValue, @NonNull TextView tvPopular,
      @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.ivDistance = ivDistance;
    this.ivMostPopular = ivMostPopular;
    this.ivOrderValue = ivOrderValue;
    this.ivRating = ivRating;
    this.llDistance = llDistance;
    this.llMostPopular = llMostPopular;
    this.llOrderValue = llOrderValue;
    this.llRating = llRating;
    this.standardBottomSheet = standardBottomSheet;
    this.tvDistance = tvDistance;
    this.tvOrderValue = tvOrderValue;
    this.tvPopular = tvPopular;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters set on the XML root are not applied to the
    // inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose, because inflating with attach set to true would return parent
    // instead of the layout root, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_sort_dialog, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws a
    // NullPointerException. The view is added before bind checks its children, so if bind then
    // fails, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view jumps to the end of this block, so the constructor call below runs only
    // when all sixteen lookups found a view.
    missingId: {
      // Each assignment to id comes before its lookup, so at a break id names exactly the view
      // that was not found; for example, if btnConfirm and btnReset exist but ivClose does not,
      // the exception names R.id.ivClose.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivMostPopular;
      ImageView ivMostPopular = rootView.findViewById(id);
      if (ivMostPopular == null) {
        break missingId;
      }

      id = R.id.ivOrderValue;
      ImageView ivOrderValue = rootView.findViewById(id);
      if (ivOrderValue == null) {
        break missingId;
      }

      id = R.id.ivRating;
      ImageView ivRating = rootView.findViewById(id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llMostPopular;
      LinearLayout llMostPopular = rootView.findViewById(id);
      if (llMostPopular == null) {
        break missingId;
      }

      id = R.id.llOrderValue;
      LinearLayout llOrderValue = rootView.findViewById(id);
      if (llOrderValue == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = rootView.findViewById(id);
      if (llRating == null) {
        break missingId;
      }

      // The order of these lookups, not the order of the layout, decides which missing view is
      // reported when more than one is absent.
      id = R.id.standardBottomSheet;
      LinearLayout standardBottomSheet = rootView.findViewById(id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvOrderValue;
      TextView tvOrderValue = rootView.findViewById(id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = rootView.findViewById(id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root is not a CoordinatorLayout, even when every
      // child view was found.
      return new FragmentSortDialogBinding((CoordinatorLayout) rootView, btnConfirm, btnReset,
          ivClose, ivDistance, ivMostPopular, ivOrderValue, ivRating, llDistance, llMostPopular,
          llOrderValue, llRating, standardBottomSheet, tvDistance, tvOrderValue, tvPopular,
          tvRating);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
