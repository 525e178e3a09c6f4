/*
 * Wraps the inflated fragment_profile layout, whose root is a LinearLayout, and exposes its
 * fifteen child views as final fields so callers can reach them without doing their own lookups.
 * The constructor is private, so an instance comes only from bind. Both inflate overloads create
 * the view tree and pass it to bind. After construction, the fields keep referring to the views of
 * the tree that was passed to bind.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrovik.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView ivUserImage;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbTime;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final TextView tvCompleteProfile;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvLoyalityPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvProfileCompletion;

  @NonNull
  public final TextView tvUserProfilename;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view, which is what
   * the NonNull field annotations rely on.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView ivUserImage, @NonNull LinearLayout llEditProfile,
      @NonNull LinearLayout llLoading, @NonNull LottieAnimationView lodingView,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbTime, @NonNull RecyclerView rvProfile,
      @NonNull TextView tvCompleteProfile, @NonNull TextView tvCredit, @NonNull TextView tvCurrency,
      @NonNull TextView tvEditProfile, @NonNull TextView tvLoyalityPoint,
      @NonNull TextView tvPoints, @NonNull TextView tvProfileCompletion,
      @NonNull TextView tvUserProfilename) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.llEditProfile = llEditProfile;
    this.llLoading = llLoading;
    this.lodingView = lodingView;
    this.pbLoading = pbLoading;
    this.pbTime = pbTime;
    this.rvProfile = rvProfile;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvCredit = tvCredit;
    this.tvCurrency = tvCurrency;
    this.tvEditProfile = tvEditProfile;
    this.tvLoyalityPoint = tvLoyalityPoint;
    this.tvPoints = tvPoints;
    this.tvProfileCompletion = tvProfileCompletion;
    this.tvUserProfilename = tvUserProfilename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // parent and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply the root's layout params,
    // but leaves adding the root to the next step. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was just added, so attaching does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the shared variable before the lookup. When a lookup returns
    // null, the break leaves id holding exactly the id that failed. Checks run in field order and
    // stop at the first missing view.
    missingId: {
      id = R.id.ivUserImage;
      CircularImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      // The lookup follows the layout id ll_EditProfile, not the field name llEditProfile, so
      // renaming the id in the layout means changing this constant as well.
      id = R.id.ll_EditProfile;
      LinearLayout llEditProfile = rootView.findViewById(id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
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

      id = R.id.pbTime;
      ProgressBar pbTime = rootView.findViewById(id);
      if (pbTime == null) {
        break missingId;
      }

      id = R.id.rvProfile;
      RecyclerView rvProfile = rootView.findViewById(id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.tvCompleteProfile;
      TextView tvCompleteProfile = rootView.findViewById(id);
      if (tvCompleteProfile == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvLoyalityPoint;
      TextView tvLoyalityPoint = rootView.findViewById(id);
      if (tvLoyalityPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvProfileCompletion;
      TextView tvProfileCompletion = rootView.findViewById(id);
      if (tvProfileCompletion == null) {
        break missingId;
      }

      id = R.id.tvUserProfilename;
      TextView tvUserProfilename = rootView.findViewById(id);
      if (tvUserProfilename == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the root is a
      // LinearLayout; any other root type fails here with a ClassCastException instead of the
      // missing-view error.
      return new FragmentProfileBinding((LinearLayout) rootView, ivUserImage, llEditProfile,
          llLoading, lodingView, pbLoading, pbTime, rvProfile, tvCompleteProfile, tvCredit,
          tvCurrency, tvEditProfile, tvLoyalityPoint, tvPoints, tvProfileCompletion,
          tvUserProfilename);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry. For example,
    // the name ends in id/pbTime when every earlier view was found and pbTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; later absent views are reported only once the earlier
    // ones are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
