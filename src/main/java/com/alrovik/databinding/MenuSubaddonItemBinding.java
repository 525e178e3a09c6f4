/*
 * Binds the menu_subaddon_item layout: a LinearLayout root holding an ImageView ivSelect and a
 * TextView tvTitle. Either inflate overload creates the view tree, optionally adds it to a parent,
 * and returns bind's result. bind checks each child in declaration order and returns an instance
 * only when both were found; otherwise it throws a NullPointerException whose message carries the
 * resource name of the first absent ID.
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

public final class MenuSubaddonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so both children are already known to be non-null.
   */
  private MenuSubaddonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSubaddonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSubaddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching is done by the explicit addView below, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_subaddon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSubaddonItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // The cast of the root happens last, after both lookups, so a non-LinearLayout root surfaces
      // as ClassCastException only when all children exist.
      return new MenuSubaddonItemBinding((LinearLayout) rootView, ivSelect, tvTitle);
    }
    // getResourceName turns the stored numeric ID back into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
