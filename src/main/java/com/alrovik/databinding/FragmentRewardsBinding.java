/*
 * Holds typed references to the eleven child views of the fragment_rewards layout and to its
 * LinearLayout root. Callers either inflate the layout, which then runs bind on the new view, or
 * call bind on a view they already have. bind looks up each id with findViewById in a fixed order
 * and hands the results to the private constructor, so an instance exists only once every view was
 * found. All fields are final and set once, so the object carries no state beyond these view
 * references.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrovik.R;

public final class FragmentRewardsBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabFacebook;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabWhatsapp;

  @NonNull
  public final LinearLayout llHowReferralWorks;

  @NonNull
  public final LinearLayout llReferralHistory;

  @NonNull
  public final ProgressBar pbPoints;

  @NonNull
  public final TextView tvRecentTransactionLabel;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final TextView tvRewardPointsInfo;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private FragmentRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabFacebook, @NonNull FloatingActionButton fabShare,
      @NonNull FloatingActionButton fabWhatsapp, @NonNull LinearLayout llHowReferralWorks,
      @NonNull LinearLayout llReferralHistory, @NonNull ProgressBar pbPoints,
      @NonNull TextView tvRecentTransactionLabel, @NonNull TextView tvReferralCode,
      @NonNull TextView tvRewardPoints, @NonNull TextView tvRewardPointsInfo,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.fabFacebook = fabFacebook;
    this.fabShare = fabShare;
    this.fabWhatsapp = fabWhatsapp;
    this.llHowReferralWorks = llHowReferralWorks;
    this.llReferralHistory = llReferralHistory;
    this.pbPoints = pbPoints;
    this.tvRecentTransactionLabel = tvRecentTransactionLabel;
    this.tvReferralCode = tvReferralCode;
    this.tvRewardPoints = tvRewardPoints;
    this.tvRewardPointsInfo = tvRewardPointsInfo;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // parent, when given, only informs the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind searches only from root downward, so it works the same whether or not the view was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id tried, so breaking out leaves the one that was not found.
    // Example: if fabFacebook and fabShare resolve but fabWhatsapp does not, id is
    // R.id.fabWhatsapp and the remaining eight lookups never run.
    missingId: {
      id = R.id.fabFacebook;
      FloatingActionButton fabFacebook = rootView.findViewById(R.id.fabFacebook);
      if (fabFacebook == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingActionButton fabShare = rootView.findViewById(R.id.fabShare);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fabWhatsapp;
      FloatingActionButton fabWhatsapp = rootView.findViewById(R.id.fabWhatsapp);
      if (fabWhatsapp == null) {
        break missingId;
      }

      id = R.id.llHowReferralWorks;
      LinearLayout llHowReferralWorks = rootView.findViewById(R.id.llHowReferralWorks);
      if (llHowReferralWorks == null) {
        break missingId;
      }

      id = R.id.llReferralHistory;
      LinearLayout llReferralHistory = rootView.findViewById(R.id.llReferralHistory);
      if (llReferralHistory == null) {
        break missingId;
      }

      id = R.id.pbPoints;
      ProgressBar pbPoints = rootView.findViewById(R.id.pbPoints);
      if (pbPoints == null) {
        break missingId;
      }

      id = R.id.tvRecentTransactionLabel;
      TextView tvRecentTransactionLabel = rootView.findViewById(R.id.tvRecentTransactionLabel);
      if (tvRecentTransactionLabel == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = rootView.findViewById(R.id.tvReferralCode);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvRewardPoints;
      TextView tvRewardPoints = rootView.findViewById(R.id.tvRewardPoints);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tvRewardPointsInfo;
      TextView tvRewardPointsInfo = rootView.findViewById(R.id.tvRewardPointsInfo);
      if (tvRewardPointsInfo == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = rootView.findViewById(R.id.tvWebsite);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast happens here, after
      // the searches.
      return new FragmentRewardsBinding((LinearLayout) rootView, fabFacebook, fabShare, fabWhatsapp,
          llHowReferralWorks, llReferralHistory, pbPoints, tvRecentTransactionLabel, tvReferralCode,
          tvRewardPoints, tvRewardPointsInfo, tvWebsite);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/fabWhatsapp instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is never handed back as null; the whole bind fails, so any variant of this
    // layout must declare every id looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
