/*
 * Holds typed references to the views of the fragment_menuitem_view layout, so callers reach each
 * one through a field instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. Bind finds seventeen child views by id and throws at the first one
 * that is absent; otherwise it passes them all to the private constructor. Every field is final
 * and non-null once an instance exists, and getRoot returns the CoordinatorLayout that must head
 * the layout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentMenuitemViewBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and exposed only through getRoot, whose return
   * type narrows the ViewBinding contract to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cvMenuImage;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llAddToBasket;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView rvAddons;

  @NonNull
  public final RecyclerView rvMenuVariants;

  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvAddOnTotal;

  @NonNull
  public final TextView tvAddToBasket;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvMenuItemDescription;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Declared only as View, so code that needs a more specific type has to cast it itself.
   */
  @NonNull
  public final View view;

  private FragmentMenuitemViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cvMenuImage, @NonNull ImageView ivBasket, @NonNull ImageView ivItem,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull LinearLayout llAddToBasket,
      @NonNull LinearLayout llData, @NonNull RecyclerView rvAddons,
      @NonNull RecyclerView rvMenuVariants, @NonNull LinearLayout standardBottomSheet,
      @NonNull TextView tvAddOnTotal, @NonNull TextView tvAddToBasket,
      @NonNull TextView tvCartTotal, @NonNull TextView tvMenuItemDescription,
      @NonNull TextView tvMenuTitle, @NonNull TextView tvQuantity, @NonNull View view) {
    this.rootView = rootView;
    this.cvMenuImage = cvMenuImage;
    this.ivBasket = ivBasket;
    this.ivItem = ivItem;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llAddToBasket = llAddToBasket;
    this.llData = llData;
    this.rvAddons = rvAddons;
    this.rvMenuVariants = rvMenuVariants;
    this.standardBottomSheet = standardBottomSheet;
    this.tvAddOnTotal = tvAddOnTotal;
    this.tvAddToBasket = tvAddToBasket;
    this.tvCartTotal = tvCartTotal;
    this.tvMenuItemDescription = tvMenuItemDescription;
    this.tvMenuTitle = tvMenuTitle;
    this.tvQuantity = tvQuantity;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from;
    // pass a parent to the other overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_menuitem_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // a null one throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuitemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the view that was not found; the return inside runs only when all seventeen are
    // found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if ivMinus and tvQuantity were
      // both absent, only ivMinus would be reported, and tvQuantity would surface once ivMinus is
      // restored.
      id = R.id.cvMenuImage;
      LinearLayout cvMenuImage = rootView.findViewById(id);
      if (cvMenuImage == null) {
        break missingId;
      }

      id = R.id.ivBasket;
      ImageView ivBasket = rootView.findViewById(id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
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

      id = R.id.llAddToBasket;
      LinearLayout llAddToBasket = rootView.findViewById(id);
      if (llAddToBasket == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rvAddons;
      RecyclerView rvAddons = rootView.findViewById(id);
      if (rvAddons == null) {
        break missingId;
      }

      id = R.id.rvMenuVariants;
      RecyclerView rvMenuVariants = rootView.findViewById(id);
      if (rvMenuVariants == null) {
        break missingId;
      }

      id = R.id.standardBottomSheet;
      LinearLayout standardBottomSheet = rootView.findViewById(id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvAddOnTotal;
      TextView tvAddOnTotal = rootView.findViewById(id);
      if (tvAddOnTotal == null) {
        break missingId;
      }

      id = R.id.tvAddToBasket;
      TextView tvAddToBasket = rootView.findViewById(id);
      if (tvAddToBasket == null) {
        break missingId;
      }

      id = R.id.tvCartTotal;
      TextView tvCartTotal = rootView.findViewById(id);
      if (tvCartTotal == null) {
        break missingId;
      }

      id = R.id.tvMenuItemDescription;
      TextView tvMenuItemDescription = rootView.findViewById(id);
      if (tvMenuItemDescription == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout is headed by a CoordinatorLayout; a root of another type that
      // still holds all seventeen ids fails here with ClassCastException.
      return new FragmentMenuitemViewBinding((CoordinatorLayout) rootView, cvMenuImage, ivBasket,
          ivItem, ivMinus, ivPlus, llAddToBasket, llData, rvAddons, rvMenuVariants,
          standardBottomSheet, tvAddOnTotal, tvAddToBasket, tvCartTotal, tvMenuItemDescription,
          tvMenuTitle, tvQuantity, view);
    }
    // Turns the numeric id into its resource name, so the message names the absent view, for
    // example "Missing required view with ID: com.alrovik:id/ivPlus".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so
    // callers that recover from a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
