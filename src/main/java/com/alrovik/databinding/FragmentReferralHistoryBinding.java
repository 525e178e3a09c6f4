/*
 * Binds the fragment_referral_history layout, whose root is a LinearLayout, exposing a Lottie
 * view, the LinearLayout llNoData, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads
 * create the tree and hand it to bind. bind checks the four views in order and either builds the
 * binding or throws for the first absent one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;

public final class FragmentReferralHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.animation_view, not by an id matching the field name, so the layout id and
   * this field are renamed independently.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvReferHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentReferralHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvReferHistory, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llNoData = llNoData;
    this.rvReferHistory = rvReferHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.rvReferHistory;
      RecyclerView rvReferHistory = rootView.findViewById(id);
      if (rvReferHistory == null) {
        break missingId;
      }

      // Checked last, so if this view and llNoData are both missing, the message names llNoData.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // even when all four views were found.
      return new FragmentReferralHistoryBinding((LinearLayout) rootView, animationView, llNoData,
          rvReferHistory, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
