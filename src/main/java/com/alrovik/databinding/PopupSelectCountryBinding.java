/*
 * Binds the popup_select_country layout: a LinearLayout root with a RecyclerView rvCountries and a
 * TextView tvCountryText. The inflate overloads inflate the layout, optionally attach it and pass
 * it to bind. Unlike the other children, llPopup is not looked up. bind takes the root view itself
 * for it, so llPopup and rootView refer to the same object. Only the two remaining children are
 * checked by ID, and a missing one ends in a NullPointerException naming it.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class PopupSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvCountryText;

  /**
   * Private; bind passes the root twice, once as rootView and once as llPopup.
   */
  private PopupSelectCountryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPopup,
      @NonNull RecyclerView rvCountries, @NonNull TextView tvCountryText) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.rvCountries = rvCountries;
    this.tvCountryText = tvCountryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing a parent only supplies layout parameters, and
    // attachToParent true needs parent non-null.
    View root = inflater.inflate(R.layout.popup_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException immediately, and no ID check can run first.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.rvCountries;
      RecyclerView rvCountries = rootView.findViewById(id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvCountryText;
      TextView tvCountryText = rootView.findViewById(id);
      if (tvCountryText == null) {
        break missingId;
      }

      // The second argument is the same reference as the first, so changes made through llPopup
      // act on the root.
      return new PopupSelectCountryBinding((LinearLayout) rootView, llPopup, rvCountries,
          tvCountryText);
    }
    // Only rvCountries or tvCountryText can be named here, because llPopup never goes through a
    // lookup and cannot be reported missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
