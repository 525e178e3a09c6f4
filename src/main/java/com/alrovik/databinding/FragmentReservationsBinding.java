/*
 * Binds the fragment_reservations layout, a RelativeLayout root holding two Lottie views, a
 * LinearLayout, a ProgressBar, a RecyclerView and a TextView. inflate builds the tree and calls
 * bind. bind resolves all six views by id and returns them through the private constructor, or
 * throws naming the first one that is missing.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;

public final class FragmentReservationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two fields share the Lottie type: animationView is found by R.id.animation_view and lodingView
   * by R.id.lodingView. Each field is tied to its own id, so they are not interchangeable.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvReservations;

  @NonNull
  public final TextView tvMessage;

  private FragmentReservationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout llNoData,
      @NonNull LottieAnimationView lodingView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvReservations, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llNoData = llNoData;
    this.lodingView = lodingView;
    this.pbLoading = pbLoading;
    this.rvReservations = rvReservations;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. A given parent only supplies
    // layout params until the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the current lookup. For example, if rvReservations is absent while
    // the four earlier views are found, the break leaves id at R.id.rvReservations.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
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

      id = R.id.rvReservations;
      RecyclerView rvReservations = rootView.findViewById(id);
      if (rvReservations == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // A RelativeLayout root is required for this cast; another root type fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentReservationsBinding((RelativeLayout) rootView, animationView, llNoData,
          lodingView, pbLoading, rvReservations, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
