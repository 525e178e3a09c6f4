/*
 * Wraps the restaurant-offers layout, whose root LinearLayout holds one required RecyclerView
 * under R.id.rvOffers. inflate creates the tree and passes it to bind. bind returns a binding, or
 * throws a NullPointerException naming the id if the RecyclerView is absent.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentRestaurantOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOffers;

  /**
   * The constructor is private; bind supplies both arguments after checking them for null.
   */
  private FragmentRestaurantOffersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; a non-null parent only provides its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_restaurant_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantOffersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Only one id is checked, so a failure always reports R.id.rvOffers.
    missingId: {
      id = R.id.rvOffers;
      RecyclerView rvOffers = rootView.findViewById(id);
      if (rvOffers == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentRestaurantOffersBinding((LinearLayout) rootView, rvOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
