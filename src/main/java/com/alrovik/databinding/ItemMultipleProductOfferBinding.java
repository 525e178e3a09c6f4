/*
 * Binds item_multiple_product_offer: a LinearLayout row with a check box, a LinearLayout named
 * llCheckBox, a name, a quantity text, and minus and plus images. inflate builds the tree, and
 * bind fetches six children by id in a fixed order. It returns them in one holder or throws with
 * the resource name of the first id not found.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class ItemMultipleProductOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * Plain ImageView fields. Nothing here attaches click handling or links them to tvQuantity.
   */
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  private ItemMultipleProductOfferBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llCheckBox, @NonNull TextView tvName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llCheckBox = llCheckBox;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleProductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params while attachToRoot false returns the item itself. The later addView
   * runs only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemMultipleProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_product_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleProductOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six checks run cbCheck, ivMinus, ivPlus, llCheckBox, tvName, tvQuantity. With ivPlus and
    // tvName both missing, the message names ivPlus, and tvName is never looked up.
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      // Found by id rather than taken from the root cast, so a layout without this id fails here.
      id = R.id.llCheckBox;
      LinearLayout llCheckBox = rootView.findViewById(id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ItemMultipleProductOfferBinding((LinearLayout) rootView, cbCheck, ivMinus, ivPlus,
          llCheckBox, tvName, tvQuantity);
    }
    // Reached only by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
