/*
 * Binds the home_restaurant_item layout: its LinearLayout root and seventeen child views, among
 * them a CardView, a LottieAnimationView beside three ImageViews, three inner LinearLayouts, a
 * SimpleRatingBar and eight TextViews. inflate builds the tree and calls bind, which looks each
 * child up by id in a fixed order and only then calls the private constructor; the first id not
 * found makes it throw. Since the fields are final and non-null, a binding can be held for an item
 * view and its children read without repeating lookups.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;

public final class HomeRestaurantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRestaurant;

  /**
   * Typed as LottieAnimationView, unlike ivFavouriteImage below, which is the plain ImageView.
   */
  @NonNull
  public final LottieAnimationView ivFavourite;

  @NonNull
  public final ImageView ivFavouriteImage;

  @NonNull
  public final ImageView ivRestaurantBanner;

  @NonNull
  public final ImageView ivRestaurantLogo;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llMinOrder;

  /**
   * A SimpleRatingBar, not the platform RatingBar.
   */
  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvOnlineOrders;

  @NonNull
  public final TextView tvPreOrder;

  @NonNull
  public final TextView tvRestaurant;

  /**
   * Only bind calls this, after all seventeen lookups succeeded; argument order must match, since
   * eight TextView parameters sit side by side and a swap would still compile.
   */
  private HomeRestaurantItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRestaurant,
      @NonNull LottieAnimationView ivFavourite, @NonNull ImageView ivFavouriteImage,
      @NonNull ImageView ivRestaurantBanner, @NonNull ImageView ivRestaurantLogo,
      @NonNull LinearLayout llDeliveryFee, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llMinOrder, @NonNull SimpleRatingBar rating, @NonNull TextView tvClosed,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDiscount, @NonNull TextView tvDistance,
      @NonNull TextView tvMinOrder, @NonNull TextView tvOnlineOrders, @NonNull TextView tvPreOrder,
      @NonNull TextView tvRestaurant) {
    this.rootView = rootView;
    this.cvRestaurant = cvRestaurant;
    this.ivFavourite = ivFavourite;
    this.ivFavouriteImage = ivFavouriteImage;
    this.ivRestaurantBanner = ivRestaurantBanner;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.llDeliveryFee = llDeliveryFee;
    this.llDistance = llDistance;
    this.llMinOrder = llMinOrder;
    this.rating = rating;
    this.tvClosed = tvClosed;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvMinOrder = tvMinOrder;
    this.tvOnlineOrders = tvOnlineOrders;
    this.tvPreOrder = tvPreOrder;
    this.tvRestaurant = tvRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself; a given parent only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.home_restaurant_item, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id, so with both llDistance and tvClosed absent the message names
   * only llDistance, the earlier lookup.
   */
  @NonNull
  public static HomeRestaurantItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cvRestaurant;
      CardView cvRestaurant = rootView.findViewById(id);
      if (cvRestaurant == null) {
        break missingId;
      }

      // The id ivFavourite must resolve to a LottieAnimationView in the layout; findViewById
      // returns a generic type, so another view type would fail with ClassCastException at this
      // assignment.
      id = R.id.ivFavourite;
      LottieAnimationView ivFavourite = rootView.findViewById(id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivFavouriteImage;
      ImageView ivFavouriteImage = rootView.findViewById(id);
      if (ivFavouriteImage == null) {
        break missingId;
      }

      id = R.id.ivRestaurantBanner;
      ImageView ivRestaurantBanner = rootView.findViewById(id);
      if (ivRestaurantBanner == null) {
        break missingId;
      }

      id = R.id.ivRestaurantLogo;
      ImageView ivRestaurantLogo = rootView.findViewById(id);
      if (ivRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.llDeliveryFee;
      LinearLayout llDeliveryFee = rootView.findViewById(id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llMinOrder;
      LinearLayout llMinOrder = rootView.findViewById(id);
      if (llMinOrder == null) {
        break missingId;
      }

      id = R.id.rating;
      SimpleRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvClosed;
      TextView tvClosed = rootView.findViewById(id);
      if (tvClosed == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = rootView.findViewById(id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMinOrder;
      TextView tvMinOrder = rootView.findViewById(id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tvOnlineOrders;
      TextView tvOnlineOrders = rootView.findViewById(id);
      if (tvOnlineOrders == null) {
        break missingId;
      }

      id = R.id.tvPreOrder;
      TextView tvPreOrder = rootView.findViewById(id);
      if (tvPreOrder == null) {
        break missingId;
      }

      id = R.id.tvRestaurant;
      TextView tvRestaurant = rootView.findViewById(id);
      if (tvRestaurant == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView must be a LinearLayout for the
      // cast.
      return new HomeRestaurantItemBinding((LinearLayout) rootView, cvRestaurant, ivFavourite,
          ivFavouriteImage, ivRestaurantBanner, ivRestaurantLogo, llDeliveryFee, llDistance,
          llMinOrder, rating, tvClosed, tvDeliveryFee, tvDiscount, tvDistance, tvMinOrder,
          tvOnlineOrders, tvPreOrder, tvRestaurant);
    }
    // Converts the failing int id into its resource name, for instance one ending in
    // id/tvPreOrder, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
