/*
 * Wraps the reviews layout, whose root LinearLayout holds a SimpleRatingBar, a RecyclerView and
 * two TextViews under fixed ids. inflate creates the view tree and delegates to bind, which looks
 * up the four ids in order. bind returns a binding only if every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first id not found.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleRatingBar, so the layout must declare that class under R.id.rating.
   */
  @NonNull
  public final SimpleRatingBar rating;

  /**
   * The field name rvNearBy matches its resource id, R.id.rvNearBy.
   */
  @NonNull
  public final RecyclerView rvNearBy;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvRatingInfo;

  /**
   * The constructor is private; argument order must match the call in bind, where two TextViews
   * sit side by side and could be swapped without a compile error.
   */
  private FragmentReviewsBinding(@NonNull LinearLayout rootView, @NonNull SimpleRatingBar rating,
      @NonNull RecyclerView rvNearBy, @NonNull TextView tvAverageRating,
      @NonNull TextView tvRatingInfo) {
    this.rootView = rootView;
    this.rating = rating;
    this.rvNearBy = rvNearBy;
    this.tvAverageRating = tvAverageRating;
    this.tvRatingInfo = tvRatingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. The parent, when given, supplies
    // only the layout params.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break reports the exact missing view. For
    // example, if tvAverageRating is missing, rating and rvNearBy pass, and the exception names
    // R.id.tvAverageRating.
    missingId: {
      id = R.id.rating;
      SimpleRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rvNearBy;
      RecyclerView rvNearBy = rootView.findViewById(id);
      if (rvNearBy == null) {
        break missingId;
      }

      id = R.id.tvAverageRating;
      TextView tvAverageRating = rootView.findViewById(id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = R.id.tvRatingInfo;
      TextView tvRatingInfo = rootView.findViewById(id);
      if (tvRatingInfo == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded; the cast requires the layout root to
      // be a LinearLayout.
      return new FragmentReviewsBinding((LinearLayout) rootView, rating, rvNearBy, tvAverageRating,
          tvRatingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract, so no binding ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
