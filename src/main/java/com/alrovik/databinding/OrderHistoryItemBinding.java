/*
 * Binds the order_history_item layout: a LinearLayout root with eighteen required children, among
 * them a FrameLayout, a nested LinearLayout, a ProgressBar, a RecyclerView, two SimpleRatingBars,
 * two ImageViews and eleven TextViews. The inflate overloads inflate the layout, optionally attach
 * it, and hand the root to bind. bind resolves every child in a fixed sequence and keeps the ID of
 * the current lookup in one local. The first absent child ends the sequence, and its ID is turned
 * into the NullPointerException message. The constructor only runs once all eighteen references
 * are non-null, so the public fields never hold null.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;

public final class OrderHistoryItemBinding implements ViewBinding {
  /**
   * The outer container returned by getRoot; llTimer below is a separate LinearLayout found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTimer;

  @NonNull
  public final ImageView ivRestaurantBanner;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * A LinearLayout found by ID beneath the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ProgressBar pbTime;

  /**
   * The two SimpleRatingBar fields are separate children with their own IDs; the field name is
   * kept exactly as the resource ID it is looked up by.
   */
  @NonNull
  public final SimpleRatingBar restrauarntRating;

  /**
   * Only the view reference is held here; nothing in this type configures the list.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView tvAddReview;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTimer;

  @NonNull
  public final TextView tvReOrder;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrackOrder;

  @NonNull
  public final TextView tvViewReceipt;

  @NonNull
  public final SimpleRatingBar userRating;

  /**
   * Private; argument order must match the return statement in bind, since several parameters
   * share a type and a swap would not fail to compile.
   */
  private OrderHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTimer,
      @NonNull ImageView ivRestaurantBanner, @NonNull ImageView ivStatusIcon,
      @NonNull LinearLayout llTimer, @NonNull ProgressBar pbTime,
      @NonNull SimpleRatingBar restrauarntRating, @NonNull RecyclerView rvCartItems,
      @NonNull TextView tvAddReview, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTimer, @NonNull TextView tvReOrder,
      @NonNull TextView tvRestaurant, @NonNull TextView tvTotal, @NonNull TextView tvTrackOrder,
      @NonNull TextView tvViewReceipt, @NonNull SimpleRatingBar userRating) {
    this.rootView = rootView;
    this.flTimer = flTimer;
    this.ivRestaurantBanner = ivRestaurantBanner;
    this.ivStatusIcon = ivStatusIcon;
    this.llTimer = llTimer;
    this.pbTime = pbTime;
    this.restrauarntRating = restrauarntRating;
    this.rvCartItems = rvCartItems;
    this.tvAddReview = tvAddReview;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTimer = tvOrderTimer;
    this.tvReOrder = tvReOrder;
    this.tvRestaurant = tvRestaurant;
    this.tvTotal = tvTotal;
    this.tvTrackOrder = tvTrackOrder;
    this.tvViewReceipt = tvViewReceipt;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, cast; the covariant return type lets callers
    // use it without their own cast.
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container at hand; the root is neither attached nor
    // given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters here,
    // and the addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flTimer;
      // Each findViewById result is assigned to its field's type, so a child with the right ID but
      // the wrong view class fails with ClassCastException, not with the missing-ID message.
      FrameLayout flTimer = rootView.findViewById(id);
      if (flTimer == null) {
        break missingId;
      }

      id = R.id.ivRestaurantBanner;
      ImageView ivRestaurantBanner = rootView.findViewById(id);
      if (ivRestaurantBanner == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.pbTime;
      ProgressBar pbTime = rootView.findViewById(id);
      if (pbTime == null) {
        break missingId;
      }

      id = R.id.restrauarntRating;
      // A failure at this step means the six earlier children were found; the twelve later ones
      // were not checked and may be missing too.
      SimpleRatingBar restrauarntRating = rootView.findViewById(id);
      if (restrauarntRating == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = rootView.findViewById(id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.tvAddReview;
      TextView tvAddReview = rootView.findViewById(id);
      if (tvAddReview == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Worked case: with tvOrderTimer and tvTotal both absent, the sequence stops here, id holds
      // tvOrderTimer, and tvTotal is not reported.
      id = R.id.tvOrderTimer;
      TextView tvOrderTimer = rootView.findViewById(id);
      if (tvOrderTimer == null) {
        break missingId;
      }

      id = R.id.tvReOrder;
      TextView tvReOrder = rootView.findViewById(id);
      if (tvReOrder == null) {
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

      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = rootView.findViewById(id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.tvViewReceipt;
      TextView tvViewReceipt = rootView.findViewById(id);
      if (tvViewReceipt == null) {
        break missingId;
      }

      id = R.id.userRating;
      SimpleRatingBar userRating = rootView.findViewById(id);
      if (userRating == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded; a root of another type
      // throws ClassCastException at this point.
      return new OrderHistoryItemBinding((LinearLayout) rootView, flTimer, ivRestaurantBanner,
          ivStatusIcon, llTimer, pbTime, restrauarntRating, rvCartItems, tvAddReview, tvOrderDate,
          tvOrderId, tvOrderStatus, tvOrderTimer, tvReOrder, tvRestaurant, tvTotal, tvTrackOrder,
          tvViewReceipt, userRating);
    }
    // getResourceName returns package, type and entry, e.g. "com.alrovik:id/userRating", so the
    // message names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a layout that lacks a child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
