/*
 * Binds item_country: a LinearLayout row with a map image, a country name and a plain View.
 * inflate builds it, and bind looks up three children by id while taking the root itself as
 * llCountry. It returns a holder or throws naming the first missing id.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryMap;

  /**
   * The root under a second name, so getRoot() and llCountry return the same object.
   */
  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountry;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountryMap,
      @NonNull LinearLayout llCountry, @NonNull TextView tvCountry, @NonNull View view) {
    this.rootView = rootView;
    this.ivCountryMap = ivCountryMap;
    this.llCountry = llCountry;
    this.tvCountry = tvCountry;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params, while attachToRoot false keeps the return value the item root.
   * A true attachToParent calls addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCountryMap;
      ImageView ivCountryMap = rootView.findViewById(id);
      if (ivCountryMap == null) {
        break missingId;
      }

      // Not looked up by id. A root that is not a LinearLayout throws ClassCastException here,
      // before tvCountry is checked.
      LinearLayout llCountry = (LinearLayout) rootView;

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      // Checked last. If tvCountry is also missing, the message names tvCountry instead.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemCountryBinding((LinearLayout) rootView, ivCountryMap, llCountry, tvCountry,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
