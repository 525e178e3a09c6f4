/*
 * Wraps the inflated review-row layout and holds typed references to its reply container, user
 * name, reply text, review text, date and rating bar. Callers can inflate the layout through
 * either inflate method or pass an already inflated view to bind. Both routes end in bind, which
 * looks up all six children by id and either returns a complete instance or throws. The fields are
 * final and are set only by the private constructor, so an instance never holds a missing view.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;

public final class RestaurantReviewItemBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, returned by getRoot. bind casts the given view to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRestaurantReply;

  @NonNull
  public final TextView tvRatingUserName;

  @NonNull
  public final TextView tvRestaurantReply;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final SimpleRatingBar userRating;

  private RestaurantReviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRestaurantReply, @NonNull TextView tvRatingUserName,
      @NonNull TextView tvRestaurantReply, @NonNull TextView tvReview,
      @NonNull TextView tvReviewDate, @NonNull SimpleRatingBar userRating) {
    this.rootView = rootView;
    this.llRestaurantReply = llRestaurantReply;
    this.tvRatingUserName = tvRatingUserName;
    this.tvRestaurantReply = tvRestaurantReply;
    this.tvReview = tvReview;
    this.tvReviewDate = tvReviewDate;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the inflater
    // is told not to attach. Attaching is done by hand below, so bind always receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.restaurant_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantReviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.llRestaurantReply;
      LinearLayout llRestaurantReply = rootView.findViewById(id);
      if (llRestaurantReply == null) {
        break missingId;
      }

      id = R.id.tvRatingUserName;
      TextView tvRatingUserName = rootView.findViewById(id);
      if (tvRatingUserName == null) {
        break missingId;
      }

      id = R.id.tvRestaurantReply;
      TextView tvRestaurantReply = rootView.findViewById(id);
      if (tvRestaurantReply == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewDate;
      TextView tvReviewDate = rootView.findViewById(id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.userRating;
      SimpleRatingBar userRating = rootView.findViewById(id);
      if (userRating == null) {
        break missingId;
      }

      return new RestaurantReviewItemBinding((LinearLayout) rootView, llRestaurantReply,
          tvRatingUserName, tvRestaurantReply, tvReview, tvReviewDate, userRating);
    }
    // This is reached only through a break, and id still holds the first id not found. For
    // example, if tvReview is absent, the first three lookups succeed, id is R.id.tvReview, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
