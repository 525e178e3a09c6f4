/*
 * Binds the home_cuisine_item layout, whose LinearLayout root holds one checkbox found by id.
 * inflate creates the tree and passes it to bind, which throws instead of returning a binding
 * without the checkbox.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class HomeCuisineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCuisine;

  private HomeCuisineItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCuisine) {
    this.rootView = rootView;
    this.cbCuisine = cbCuisine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCuisineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCuisineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the item's root, which is what bind needs.
    View root = inflater.inflate(R.layout.home_cuisine_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCuisineItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // With a single required view, the only possible error names cbCuisine.
      id = R.id.cbCuisine;
      CheckBox cbCuisine = rootView.findViewById(id);
      if (cbCuisine == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast.
      return new HomeCuisineItemBinding((LinearLayout) rootView, cbCuisine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
