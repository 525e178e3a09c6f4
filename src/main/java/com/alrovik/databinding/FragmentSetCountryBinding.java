/*
 * Binds the fragment_set_country layout, exposing its LinearLayout root and ten child views as
 * final fields. Either inflate path ends in bind, which searches the root's subtree for each id
 * one after another and constructs the binding only when every search finds a view. A failed
 * search stops the sequence and raises NullPointerException carrying that id's resource name.
 * Nothing is mutable after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrovik.R;

public final class FragmentSetCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView from androidx, so the layout must declare that same class under this id for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView ivIndiaMap;

  @NonNull
  public final ImageView ivUKMap;

  @NonNull
  public final LinearLayout llIndia;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llUk;

  @NonNull
  public final TextView tvIndia;

  @NonNull
  public final TextView tvSelectedCountry;

  @NonNull
  public final TextView tvUk;

  /**
   * Only bind calls this, with views already known to be non-null.
   */
  private FragmentSetCountryBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCountry,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView ivIndiaMap,
      @NonNull ImageView ivUKMap, @NonNull LinearLayout llIndia, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llUk, @NonNull TextView tvIndia, @NonNull TextView tvSelectedCountry,
      @NonNull TextView tvUk) {
    this.rootView = rootView;
    this.cvCountry = cvCountry;
    this.fabNext = fabNext;
    this.ivIndiaMap = ivIndiaMap;
    this.ivUKMap = ivUKMap;
    this.llIndia = llIndia;
    this.llNext = llNext;
    this.llUk = llUk;
    this.tvIndia = tvIndia;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvUk = tvUk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_set_country, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so at a break it holds the missing one. Example: if
    // cvCountry and fabNext are found but ivIndiaMap is not, id ends as R.id.ivIndiaMap and the
    // other seven are not searched.
    missingId: {
      id = R.id.cvCountry;
      CardView cvCountry = rootView.findViewById(R.id.cvCountry);
      if (cvCountry == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = rootView.findViewById(R.id.fabNext);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.ivIndiaMap;
      ImageView ivIndiaMap = rootView.findViewById(R.id.ivIndiaMap);
      if (ivIndiaMap == null) {
        break missingId;
      }

      id = R.id.ivUKMap;
      ImageView ivUKMap = rootView.findViewById(R.id.ivUKMap);
      if (ivUKMap == null) {
        break missingId;
      }

      id = R.id.llIndia;
      LinearLayout llIndia = rootView.findViewById(R.id.llIndia);
      if (llIndia == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = rootView.findViewById(R.id.llNext);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llUk;
      LinearLayout llUk = rootView.findViewById(R.id.llUk);
      if (llUk == null) {
        break missingId;
      }

      id = R.id.tvIndia;
      TextView tvIndia = rootView.findViewById(R.id.tvIndia);
      if (tvIndia == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountry;
      TextView tvSelectedCountry = rootView.findViewById(R.id.tvSelectedCountry);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tvUk;
      TextView tvUk = rootView.findViewById(R.id.tvUk);
      if (tvUk == null) {
        break missingId;
      }

      // The constructor is reached only after all ten views resolved; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentSetCountryBinding((LinearLayout) rootView, cvCountry, fabNext, ivIndiaMap,
          ivUKMap, llIndia, llNext, llUk, tvIndia, tvSelectedCountry, tvUk);
    }
    // Builds the message from the resource name of the id that failed, such as one ending in
    // id/ivIndiaMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
