/*
 * Binds the payment_method_item layout: a LinearLayout root with two ImageViews, ivMethod and
 * ivSelect, and three TextViews, tvSelect, tvSubtitle and tvTitle. The two inflate overloads
 * inflate the layout and delegate to bind, attaching to a parent only on request. bind looks the
 * five children up in declaration order and builds the instance only after all succeed. The first
 * child not found stops the sequence and is reported by its resource name in a
 * NullPointerException.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the five children in this order, and same-typed parameters would accept a
   * swap without a compile error.
   */
  private PaymentMethodItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMethod,
      @NonNull ImageView ivSelect, @NonNull TextView tvSelect, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMethod = ivMethod;
    this.ivSelect = ivSelect;
    this.tvSelect = tvSelect;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivMethod;
      // findViewById also checks the root itself, so a root carrying this ID would be bound here
      // if it were an ImageView.
      ImageView ivMethod = rootView.findViewById(id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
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

      // The root cast runs after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once all five children exist.
      return new PaymentMethodItemBinding((LinearLayout) rootView, ivMethod, ivSelect, tvSelect,
          tvSubtitle, tvTitle);
    }
    // Example: a layout lacking ivSelect and tvTitle stops at ivSelect, the second check, and the
    // message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
