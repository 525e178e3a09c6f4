/*
 * Binds the menu_variant_item layout: a LinearLayout root with a CheckBox cbSelect, an ImageView
 * ivSelect and a TextView tvTitle. The inflate overloads create the view tree and pass it to bind.
 * bind finds the three children in the order cbSelect, ivSelect, tvTitle and stops at the first
 * absent one. It then throws a NullPointerException with that child's resource name, so only a
 * fully resolved binding is ever returned.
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

public final class MenuVariantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the single entry point and calls this only after all three lookups returned
   * views.
   */
  private MenuVariantItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and parent null, the root is returned unattached and without
    // container layout parameters.
    View root = inflater.inflate(R.layout.menu_variant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVariantItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cbSelect;
      // The lookup searches the root and its descendants; if two views share this ID, the first
      // one the search reaches is bound.
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MenuVariantItemBinding((LinearLayout) rootView, cbSelect, ivSelect, tvTitle);
    }
    // For example, a layout holding ivSelect and tvTitle but no cbSelect fails at the first check,
    // and the message names cbSelect even though the other two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
