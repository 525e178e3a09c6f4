/*
 * Collects the views of the fragment_cuisine_type layout, rooted in a CoordinatorLayout, into
 * final typed fields. inflate builds the tree and passes its root to bind. bind looks up eight
 * required children in a fixed order, then builds the instance, or throws and names the first
 * child it could not find.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentCuisineTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCuisine;

  @NonNull
  public final RecyclerView rvRemoveCusion;

  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvCountCuisine;

  private FragmentCuisineTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lodingView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCuisine, @NonNull RecyclerView rvRemoveCusion,
      @NonNull LinearLayout standardBottomSheet, @NonNull TextView tvCountCuisine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.lodingView = lodingView;
    this.pbLoading = pbLoading;
    this.rvCuisine = rvCuisine;
    this.rvRemoveCusion = rvRemoveCusion;
    this.standardBottomSheet = standardBottomSheet;
    this.tvCountCuisine = tvCountCuisine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuisineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and never attaches, which is the same as inflate(inflater,
    // null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuisineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cuisine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuisineTypeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup and the break skips every later step, the exception
    // reports exactly one id: the earliest missing view in this order. For instance, if rvCuisine
    // is absent, id equals R.id.rvCuisine when control leaves the block.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.rvCuisine;
      RecyclerView rvCuisine = rootView.findViewById(id);
      if (rvCuisine == null) {
        break missingId;
      }

      id = R.id.rvRemoveCusion;
      RecyclerView rvRemoveCusion = rootView.findViewById(id);
      if (rvRemoveCusion == null) {
        break missingId;
      }

      id = R.id.standardBottomSheet;
      LinearLayout standardBottomSheet = rootView.findViewById(id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvCountCuisine;
      TextView tvCountCuisine = rootView.findViewById(id);
      if (tvCountCuisine == null) {
        break missingId;
      }

      // The root view is cast to CoordinatorLayout; a layout with another root type would throw
      // ClassCastException here instead of the missing-view error.
      return new FragmentCuisineTypeBinding((CoordinatorLayout) rootView, btnConfirm, ivClose,
          lodingView, pbLoading, rvCuisine, rvRemoveCusion, standardBottomSheet, tvCountCuisine);
    }
    // The resource name turns the numeric id back into a readable package:type/entry string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
