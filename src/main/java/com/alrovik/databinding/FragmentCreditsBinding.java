/*
 * Binds the views of the fragment_credits layout to final typed fields, with a LinearLayout as the
 * root. inflate creates the view tree and always hands its root to bind. bind searches that tree
 * once per required id. If any id is absent it throws a NullPointerException naming that id and
 * builds no object, so a caller never holds a partly filled binding. Callers then read the public
 * fields directly instead of calling findViewById again.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance. No field is
 * reassigned after construction.
 */
public final class FragmentCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout cvCard;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final RadioButton rb30;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbEdit;

  @NonNull
  public final RadioGroup rgAmount;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvRecentTransactionLabel;

  /**
   * Parameters arrive in the same order that bind looks them up. Callers rely on bind having
   * already checked that none of them is null.
   */
  private FragmentCreditsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout cvCard, @NonNull ImageView ivMethod, @NonNull LinearLayout llLoading,
      @NonNull LottieAnimationView lodingView, @NonNull RadioButton rb10,
      @NonNull RadioButton rb20, @NonNull RadioButton rb30, @NonNull RadioButton rbCustom,
      @NonNull RadioButton rbEdit, @NonNull RadioGroup rgAmount,
      @NonNull RecyclerView rvTransactionHistory, @NonNull TextView tvBalance,
      @NonNull TextView tvCardNumber, @NonNull TextView tvRecentTransactionLabel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cvCard = cvCard;
    this.ivMethod = ivMethod;
    this.llLoading = llLoading;
    this.lodingView = lodingView;
    this.rb10 = rb10;
    this.rb20 = rb20;
    this.rb30 = rb30;
    this.rbCustom = rbCustom;
    this.rbEdit = rbEdit;
    this.rgAmount = rgAmount;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvBalance = tvBalance;
    this.tvCardNumber = tvCardNumber;
    this.tvRecentTransactionLabel = tvRecentTransactionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root then has no container
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asked for. This keeps the returned view
    // the layout root, not the parent. The parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. After a break, id holds the
    // id that was last assigned, which is the one not found. For example, if btnAdd, cvCard and
    // ivMethod are all found but llLoading is absent, the message names llLoading, and later views
    // are never searched.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cvCard;
      LinearLayout cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.ivMethod;
      ImageView ivMethod = rootView.findViewById(id);
      if (ivMethod == null) {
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

      // findViewById searches the whole tree under rootView, so these buttons are found wherever
      // they sit, not only as direct children of rgAmount.
      id = R.id.rb10;
      RadioButton rb10 = rootView.findViewById(id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb20;
      RadioButton rb20 = rootView.findViewById(id);
      if (rb20 == null) {
        break missingId;
      }

      id = R.id.rb30;
      RadioButton rb30 = rootView.findViewById(id);
      if (rb30 == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      RadioButton rbCustom = rootView.findViewById(id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbEdit;
      RadioButton rbEdit = rootView.findViewById(id);
      if (rbEdit == null) {
        break missingId;
      }

      id = R.id.rgAmount;
      RadioGroup rgAmount = rootView.findViewById(id);
      if (rgAmount == null) {
        break missingId;
      }

      id = R.id.rvTransactionHistory;
      RecyclerView rvTransactionHistory = rootView.findViewById(id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvRecentTransactionLabel;
      TextView tvRecentTransactionLabel = rootView.findViewById(id);
      if (tvRecentTransactionLabel == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; a different root type fails with
      // ClassCastException even after every child was found.
      return new FragmentCreditsBinding((LinearLayout) rootView, btnAdd, cvCard, ivMethod, llLoading,
          lodingView, rb10, rb20, rb30, rbCustom, rbEdit, rgAmount, rvTransactionHistory, tvBalance,
          tvCardNumber, tvRecentTransactionLabel);
    }
    // This is reached only through a break, so id has always been assigned a real resource id by
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
