/*
 * Holds typed references to the children of the layout_bottom_miniview layout: a LinearLayout root
 * with one FloatingActionButton, one ImageView and three TextViews. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that was already inflated. bind looks up
 * every child by ID and throws as soon as one is absent. So any instance a caller holds has all
 * five references set, and each stays fixed for the life of the object.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrovik.R;

public final class LayoutBottomMiniviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView ivRestaurantLogo;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so the only way to build an instance is through bind, which passes the constructor
   * only references it has already checked for null.
   */
  private LayoutBottomMiniviewBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull ImageView ivRestaurantLogo,
      @NonNull TextView tvItems, @NonNull TextView tvRestaurant, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.tvItems = tvItems;
    this.tvRestaurant = tvRestaurant;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMiniviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root gets no layout parameters from
    // a container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMiniviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attaching is always refused here; the inflater
    // still uses the parent to build the root's layout parameters, and the explicit addView below
    // does the attaching. When attachToParent is true, parent must be non-null or addView is
    // called on null.
    View root = inflater.inflate(R.layout.layout_bottom_miniview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMiniviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fabClose;
      FloatingActionButton fabClose = rootView.findViewById(id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.ivRestaurantLogo;
      ImageView ivRestaurantLogo = rootView.findViewById(id);
      if (ivRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvRestaurant;
      TextView tvRestaurant = rootView.findViewById(id);
      if (tvRestaurant == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // type fails with ClassCastException rather than with the missing-ID message.
      return new LayoutBottomMiniviewBinding((LinearLayout) rootView, fabClose, ivRestaurantLogo,
          tvItems, tvRestaurant, tvView);
    }
    // id is assigned before each lookup, so it still holds the failed one; if fabClose and tvView
    // were both absent, fabClose is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
