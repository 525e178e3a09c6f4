/*
 * Wraps the restaurant-menu layout so its root LinearLayout and twenty-eight id-bearing
 * descendants, including an AppBarLayout, a CollapsingToolbarLayout, two LottieAnimationViews, a
 * SimpleRatingBar and two RecyclerViews, are held in final fields. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves every id in declaration order and builds the
 * object only when all are present. Otherwise bind throws a NullPointerException carrying the
 * resource name of the first id it could not find.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;

public final class FragmentRestaurantMenuBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot and never exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBasket;

  /**
   * Typed as LottieAnimationView, while ivFavouriteImage below is a plain ImageView. Code reaching
   * this field gets the Lottie animation API, not only ImageView methods.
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
   * Typed as RelativeLayout, unlike the llDeliveryFee, llDistance and llMinOrder fields above,
   * which are LinearLayouts. Any cast to LinearLayout in calling code would fail at runtime.
   */
  @NonNull
  public final RelativeLayout llMiniSnippet;

  /**
   * The odd name lodingView matches the resource id R.id.lodingView exactly, so renaming one
   * requires renaming the other.
   */
  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvMenuCategory;

  @NonNull
  public final TextView tvCheckout;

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
  public final TextView tvPreOrder;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalReviews;

  /**
   * Declared only as View, so callers get plain View methods unless they cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Argument order must match the order of the call at the end of bind. Many parameters share the
   * TextView type, so swapping two of them would still compile but would bind the wrong widgets to
   * the fields.
   */
  private FragmentRestaurantMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBasket, @NonNull LottieAnimationView ivFavourite,
      @NonNull ImageView ivFavouriteImage, @NonNull ImageView ivRestaurantBanner,
      @NonNull ImageView ivRestaurantLogo, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llMinOrder,
      @NonNull RelativeLayout llMiniSnippet, @NonNull LottieAnimationView lodingView,
      @NonNull ProgressBar pbLoading, @NonNull SimpleRatingBar rating, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvMenuCategory, @NonNull TextView tvCheckout,
      @NonNull TextView tvClosed, @NonNull TextView tvDeliveryFee, @NonNull TextView tvDiscount,
      @NonNull TextView tvDistance, @NonNull TextView tvMinOrder, @NonNull TextView tvPreOrder,
      @NonNull TextView tvReservation, @NonNull TextView tvRestaurant, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalReviews, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBasket = ivBasket;
    this.ivFavourite = ivFavourite;
    this.ivFavouriteImage = ivFavouriteImage;
    this.ivRestaurantBanner = ivRestaurantBanner;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.llDeliveryFee = llDeliveryFee;
    this.llDistance = llDistance;
    this.llMinOrder = llMinOrder;
    this.llMiniSnippet = llMiniSnippet;
    this.lodingView = lodingView;
    this.pbLoading = pbLoading;
    this.rating = rating;
    this.rvMenu = rvMenu;
    this.rvMenuCategory = rvMenuCategory;
    this.tvCheckout = tvCheckout;
    this.tvClosed = tvClosed;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvMinOrder = tvMinOrder;
    this.tvPreOrder = tvPreOrder;
    this.tvReservation = tvReservation;
    this.tvRestaurant = tvRestaurant;
    this.tvTotal = tvTotal;
    this.tvTotalReviews = tvTotalReviews;
    this.viewBottom = viewBottom;
  }

  /**
   * getRoot narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root then has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than parent. A non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_restaurant_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound in both cases, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup records its id before searching, so breaking out of this labeled block leaves id
    // naming the culprit. For example, if tvClosed is missing, the first seventeen lookups
    // succeed, id holds R.id.tvClosed, and the eleven lookups after it never run. Only the first
    // missing id is reported, even when several are absent.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBasket;
      ImageView ivBasket = rootView.findViewById(id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      // findViewById's result is assigned straight to LottieAnimationView. If the view under this
      // id has another type, a ClassCastException is thrown here rather than the missing-view
      // exception.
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

      id = R.id.llMiniSnippet;
      RelativeLayout llMiniSnippet = rootView.findViewById(id);
      if (llMiniSnippet == null) {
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

      id = R.id.rating;
      // The SimpleRatingBar type comes from an external library, so the layout must use that same
      // class under R.id.rating.
      SimpleRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvMenuCategory;
      RecyclerView rvMenuCategory = rootView.findViewById(id);
      if (rvMenuCategory == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      TextView tvCheckout = rootView.findViewById(id);
      if (tvCheckout == null) {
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

      id = R.id.tvPreOrder;
      TextView tvPreOrder = rootView.findViewById(id);
      if (tvPreOrder == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = rootView.findViewById(id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tvRestaurant;
      TextView tvRestaurant = rootView.findViewById(id);
      if (tvRestaurant == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalReviews;
      TextView tvTotalReviews = rootView.findViewById(id);
      if (tvTotalReviews == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // This is the last lookup. Reaching past it means every one of the twenty-eight views was
      // found.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // throws ClassCastException here.
      return new FragmentRestaurantMenuBinding((LinearLayout) rootView, appbarLayout,
          collapsingToolbar, ivBasket, ivFavourite, ivFavouriteImage, ivRestaurantBanner,
          ivRestaurantLogo, llDeliveryFee, llDistance, llMinOrder, llMiniSnippet, lodingView,
          pbLoading, rating, rvMenu, rvMenuCategory, tvCheckout, tvClosed, tvDeliveryFee,
          tvDiscount, tvDistance, tvMinOrder, tvPreOrder, tvReservation, tvRestaurant, tvTotal,
          tvTotalReviews, viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // missing view readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps bind's @NonNull result, so callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
