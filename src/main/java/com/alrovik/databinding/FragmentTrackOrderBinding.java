/*
 * Holds typed references to the views of layout fragment_track_order, so callers read fields
 * instead of calling findViewById again and again. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each id in a fixed order and either builds the instance or
 * throws on the first id it cannot find. All fields are final and set only by the private
 * constructor, so a binding never changes after bind returns and none of its fields is null.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.indicator.IndicatorView;

public final class FragmentTrackOrderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and the only view reached through getRoot rather
   * than a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddReview;

  @NonNull
  public final CardView cvHome;

  /**
   * Typed as LinearLayout because bind assigns the result of its lookup to that type, so the view
   * under this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout cvInstruction;

  @NonNull
  public final ImageView first;

  @NonNull
  public final FrameLayout flBike;

  @NonNull
  public final ImageView ivMethod;

  /**
   * Filled from the id ll_CharityAmount. Most ll fields are looked up by ids with an underscore
   * after ll that the field name drops, so search the layout by the id, not by the field name.
   */
  @NonNull
  public final LinearLayout llCharityAmount;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llOrderCalculation;

  @NonNull
  public final LinearLayout llReservationDetails;

  @NonNull
  public final LinearLayout llRewardDiscount;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final LinearLayout llTipAmount;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llWalletAmount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Filled from the id order_statusView and typed as the Lottie animation view class.
   */
  @NonNull
  public final LottieAnimationView orderStatusView;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final ImageView second;

  /**
   * Typed as IndicatorView from com.alrovik.indicator, so the view with this id must be of that
   * class or a subclass.
   */
  @NonNull
  public final IndicatorView stateProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCardDetails;

  @NonNull
  public final TextView tvCharityAmount;

  @NonNull
  public final TextView tvCharityMessage;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderThankYouMessage;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvReservationDateTime;

  @NonNull
  public final TextView tvReservationEmail;

  @NonNull
  public final TextView tvReservationName;

  @NonNull
  public final TextView tvReservationPhone;

  @NonNull
  public final TextView tvReservtionGuest;

  @NonNull
  public final TextView tvRewardDiscount;

  @NonNull
  public final TextView tvRewardDiscountLabel;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWalletAmount;

  private FragmentTrackOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddReview,
      @NonNull CardView cvHome, @NonNull LinearLayout cvInstruction, @NonNull ImageView first,
      @NonNull FrameLayout flBike, @NonNull ImageView ivMethod,
      @NonNull LinearLayout llCharityAmount, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llInstruction,
      @NonNull LinearLayout llOrderCalculation, @NonNull LinearLayout llReservationDetails,
      @NonNull LinearLayout llRewardDiscount, @NonNull LinearLayout llServiceCharge,
      @NonNull LinearLayout llSubTotal, @NonNull LinearLayout llTipAmount,
      @NonNull LinearLayout llTotal, @NonNull LinearLayout llWalletAmount,
      @NonNull NestedScrollView nestedScrollView, @NonNull LottieAnimationView orderStatusView,
      @NonNull RecyclerView rvCartItems, @NonNull ImageView second,
      @NonNull IndicatorView stateProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCardDetails, @NonNull TextView tvCharityAmount,
      @NonNull TextView tvCharityMessage, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDiscount, @NonNull TextView tvInstructions,
      @NonNull TextView tvInstructionsTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderThankYouMessage, @NonNull TextView tvPaymentMethodName,
      @NonNull TextView tvReservationDateTime, @NonNull TextView tvReservationEmail,
      @NonNull TextView tvReservationName, @NonNull TextView tvReservationPhone,
      @NonNull TextView tvReservtionGuest, @NonNull TextView tvRewardDiscount,
      @NonNull TextView tvRewardDiscountLabel, @NonNull TextView tvServiceFee,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTipAmount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.cvAddReview = cvAddReview;
    this.cvHome = cvHome;
    this.cvInstruction = cvInstruction;
    this.first = first;
    this.flBike = flBike;
    this.ivMethod = ivMethod;
    this.llCharityAmount = llCharityAmount;
    this.llDelivery = llDelivery;
    this.llDiscount = llDiscount;
    this.llInstruction = llInstruction;
    this.llOrderCalculation = llOrderCalculation;
    this.llReservationDetails = llReservationDetails;
    this.llRewardDiscount = llRewardDiscount;
    this.llServiceCharge = llServiceCharge;
    this.llSubTotal = llSubTotal;
    this.llTipAmount = llTipAmount;
    this.llTotal = llTotal;
    this.llWalletAmount = llWalletAmount;
    this.nestedScrollView = nestedScrollView;
    this.orderStatusView = orderStatusView;
    this.rvCartItems = rvCartItems;
    this.second = second;
    this.stateProgressBar = stateProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCardDetails = tvCardDetails;
    this.tvCharityAmount = tvCharityAmount;
    this.tvCharityMessage = tvCharityMessage;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderThankYouMessage = tvOrderThankYouMessage;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvReservationDateTime = tvReservationDateTime;
    this.tvReservationEmail = tvReservationEmail;
    this.tvReservationName = tvReservationName;
    this.tvReservationPhone = tvReservationPhone;
    this.tvReservtionGuest = tvReservtionGuest;
    this.tvRewardDiscount = tvRewardDiscount;
    this.tvRewardDiscountLabel = tvRewardDiscountLabel;
    this.tvServiceFee = tvServiceFee;
    this.tvSubtotal = tvSubtotal;
    this.tvTipAmount = tvTipAmount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvWalletAmount = tvWalletAmount;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater builds
   * no LayoutParams from the root element's layout attributes, and the view is left unattached.
   */
  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are made for it, but attachToRoot is always false. With
    // true, LayoutInflater would return the parent instead of the layout's root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_track_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a view turns out to be missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, by inflate or elsewhere. The view must be a
   * LinearLayout, because of the cast made once all lookups succeed.
   */
  @NonNull
  public static FragmentTrackOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because the success path returns from inside the block, code after it runs only through a
    // break. The order of the checks decides which id is reported: if both cvHome and tvTitle are
    // missing, the message names cvHome, because it is checked first.
    missingId: {
      // findViewById searches rootView and all its descendants, and it matches rootView itself if
      // the id is on it. A view with the right id but the wrong class throws ClassCastException at
      // the assignment, not the missing-view exception.
      id = R.id.cvAddReview;
      CardView cvAddReview = rootView.findViewById(id);
      if (cvAddReview == null) {
        break missingId;
      }

      id = R.id.cvHome;
      CardView cvHome = rootView.findViewById(id);
      if (cvHome == null) {
        break missingId;
      }

      id = R.id.cvInstruction;
      LinearLayout cvInstruction = rootView.findViewById(id);
      if (cvInstruction == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.flBike;
      FrameLayout flBike = rootView.findViewById(id);
      if (flBike == null) {
        break missingId;
      }

      id = R.id.ivMethod;
      ImageView ivMethod = rootView.findViewById(id);
      if (ivMethod == null) {
        break missingId;
      }

      // The id has an underscore (ll_CharityAmount) that the field does not, as with the other ll
      // ids checked from here through ll_WalletAmount.
      id = R.id.ll_CharityAmount;
      LinearLayout llCharityAmount = rootView.findViewById(id);
      if (llCharityAmount == null) {
        break missingId;
      }

      id = R.id.ll_Delivery;
      LinearLayout llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_Discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_Instruction;
      LinearLayout llInstruction = rootView.findViewById(id);
      if (llInstruction == null) {
        break missingId;
      }

      id = R.id.ll_OrderCalculation;
      LinearLayout llOrderCalculation = rootView.findViewById(id);
      if (llOrderCalculation == null) {
        break missingId;
      }

      id = R.id.ll_ReservationDetails;
      LinearLayout llReservationDetails = rootView.findViewById(id);
      if (llReservationDetails == null) {
        break missingId;
      }

      // Unlike the ll ids around it, this id has no underscore, so it matches the field name as
      // written.
      id = R.id.llRewardDiscount;
      LinearLayout llRewardDiscount = rootView.findViewById(id);
      if (llRewardDiscount == null) {
        break missingId;
      }

      id = R.id.ll_ServiceCharge;
      LinearLayout llServiceCharge = rootView.findViewById(id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.ll_SubTotal;
      LinearLayout llSubTotal = rootView.findViewById(id);
      if (llSubTotal == null) {
        break missingId;
      }

      id = R.id.ll_TipAmount;
      LinearLayout llTipAmount = rootView.findViewById(id);
      if (llTipAmount == null) {
        break missingId;
      }

      id = R.id.ll_Total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_WalletAmount;
      LinearLayout llWalletAmount = rootView.findViewById(id);
      if (llWalletAmount == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The id is order_statusView, while the field is orderStatusView.
      id = R.id.order_statusView;
      LottieAnimationView orderStatusView = rootView.findViewById(id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = rootView.findViewById(id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      // The assignment to IndicatorView throws ClassCastException if the layout puts a view of
      // another class under this id.
      id = R.id.stateProgressBar;
      IndicatorView stateProgressBar = rootView.findViewById(id);
      if (stateProgressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCardDetails;
      TextView tvCardDetails = rootView.findViewById(id);
      if (tvCardDetails == null) {
        break missingId;
      }

      id = R.id.tvCharityAmount;
      TextView tvCharityAmount = rootView.findViewById(id);
      if (tvCharityAmount == null) {
        break missingId;
      }

      id = R.id.tvCharityMessage;
      TextView tvCharityMessage = rootView.findViewById(id);
      if (tvCharityMessage == null) {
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

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvInstructionsTitle;
      TextView tvInstructionsTitle = rootView.findViewById(id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderThankYouMessage;
      TextView tvOrderThankYouMessage = rootView.findViewById(id);
      if (tvOrderThankYouMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodName;
      TextView tvPaymentMethodName = rootView.findViewById(id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.tvReservationDateTime;
      TextView tvReservationDateTime = rootView.findViewById(id);
      if (tvReservationDateTime == null) {
        break missingId;
      }

      id = R.id.tvReservationEmail;
      TextView tvReservationEmail = rootView.findViewById(id);
      if (tvReservationEmail == null) {
        break missingId;
      }

      id = R.id.tvReservationName;
      TextView tvReservationName = rootView.findViewById(id);
      if (tvReservationName == null) {
        break missingId;
      }

      id = R.id.tvReservationPhone;
      TextView tvReservationPhone = rootView.findViewById(id);
      if (tvReservationPhone == null) {
        break missingId;
      }

      id = R.id.tvReservtionGuest;
      TextView tvReservtionGuest = rootView.findViewById(id);
      if (tvReservtionGuest == null) {
        break missingId;
      }

      id = R.id.tvRewardDiscount;
      TextView tvRewardDiscount = rootView.findViewById(id);
      if (tvRewardDiscount == null) {
        break missingId;
      }

      id = R.id.tvRewardDiscountLabel;
      TextView tvRewardDiscountLabel = rootView.findViewById(id);
      if (tvRewardDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = rootView.findViewById(id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTipAmount;
      TextView tvTipAmount = rootView.findViewById(id);
      if (tvTipAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means each id checked above resolved to
      // a view.
      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = rootView.findViewById(id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that check comes
      // only after all the lookups have passed.
      return new FragmentTrackOrderBinding((LinearLayout) rootView, cvAddReview, cvHome,
          cvInstruction, first, flBike, ivMethod, llCharityAmount, llDelivery, llDiscount,
          llInstruction, llOrderCalculation, llReservationDetails, llRewardDiscount, llServiceCharge,
          llSubTotal, llTipAmount, llTotal, llWalletAmount, nestedScrollView, orderStatusView,
          rvCartItems, second, stateProgressBar, swipeRefreshLayout, tvCardDetails, tvCharityAmount,
          tvCharityMessage, tvDeliveryFee, tvDiscount, tvInstructions, tvInstructionsTitle,
          tvOrderNo, tvOrderThankYouMessage, tvPaymentMethodName, tvReservationDateTime,
          tvReservationEmail, tvReservationName, tvReservationPhone, tvReservtionGuest,
          tvRewardDiscount, tvRewardDiscountLabel, tvServiceFee, tvSubtotal, tvTipAmount, tvTitle,
          tvTotal, tvWalletAmount);
    }
    // id still holds the value from the failed check. getResourceName turns it into the form
    // package:type/entry, for example ending in id/cvHome, so the message names the view and not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
