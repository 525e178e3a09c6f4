/*
 * Binds a wallet transaction-history row: a LinearLayout root and six text views for label,
 * amount, balance, date, subtitle and title. The inflate methods pass the inflated root to bind.
 * bind looks each view up by id in a fixed order and stops at the first one absent, throwing with
 * that resource's name. A returned instance therefore always holds all six views, which stay fixed
 * because every field is final.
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

import com.alrovik.R;

public final class WalletTransactionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAfterTransactionLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private WalletTransactionHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAfterTransactionLabel, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvDate, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAfterTransactionLabel = tvAfterTransactionLabel;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. The root is attached manually below when
    // requested, and parent must then be non-null, or addView throws.
    View root = inflater.inflate(R.layout.wallet_transaction_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The lookup order (label, amount, balance, date, subtitle, title) decides which id is
      // reported when several views are missing.
      id = R.id.tvAfterTransactionLabel;
      TextView tvAfterTransactionLabel = rootView.findViewById(id);
      if (tvAfterTransactionLabel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast still fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new WalletTransactionHistoryItemBinding((LinearLayout) rootView,
          tvAfterTransactionLabel, tvAmount, tvBalance, tvDate, tvSubtitle, tvTitle);
    }
    // id holds the first id whose lookup returned null. For example, if tvDate is absent, the
    // label, amount and balance lookups succeed, id becomes R.id.tvDate, and the message names
    // that resource even if subtitle or title are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
