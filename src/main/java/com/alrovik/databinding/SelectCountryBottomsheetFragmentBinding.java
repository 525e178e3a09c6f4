/*
 * Binds the country-picker sheet layout, holding its LinearLayout root and the RecyclerView inside
 * it. Both inflate methods end in bind. bind requires the list view to be present and otherwise
 * throws with that view's resource name.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class SelectCountryBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCountries;

  private SelectCountryBottomsheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.select_country_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      // Only one child is required, so the single break can only ever report rvCountries.
      id = R.id.rvCountries;
      RecyclerView rvCountries = rootView.findViewById(id);
      if (rvCountries == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type fails with
      // ClassCastException before the constructor runs.
      return new SelectCountryBottomsheetFragmentBinding((LinearLayout) rootView, rvCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
