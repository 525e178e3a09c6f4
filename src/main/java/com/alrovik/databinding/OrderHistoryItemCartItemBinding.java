/*
 * Binds the order_history_item_cart_item layout: a LinearLayout root with four TextViews, tvCount,
 * tvName, tvPrice and tvSubAddon. The inflate overloads inflate the layout and pass the root to
 * bind, optionally adding it to a parent first. bind checks the four children in that order and
 * returns a filled instance only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent ID.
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

public final class OrderHistoryItemCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubAddon;

  /**
   * Private; reached only from bind once every TextView reference was found, and the four TextView
   * parameters must stay in this order to match bind's call.
   */
  private OrderHistoryItemCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSubAddon) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubAddon = tvSubAddon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, if any, only shapes layout
    // parameters, and attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.order_history_item_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemCartItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvCount;
      // Because all four children are TextViews, a view of another type under one of these IDs
      // surfaces as ClassCastException on the assignment rather than as a null result.
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubAddon;
      TextView tvSubAddon = rootView.findViewById(id);
      if (tvSubAddon == null) {
        break missingId;
      }

      // The four TextViews are passed in the constructor's parameter order; all share a type, so a
      // reordering would compile and bind the wrong views.
      return new OrderHistoryItemCartItemBinding((LinearLayout) rootView, tvCount, tvName, tvPrice,
          tvSubAddon);
    }
    // With tvPrice missing, tvCount and tvName were found and tvSubAddon was never checked; the
    // message names tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
