/*
 * Binds the home_category_item layout, exposing a radio button and a text view under its
 * LinearLayout root. bind looks both up by id and throws if either is absent, so a returned
 * binding always holds both.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class HomeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbTitle;

  @NonNull
  public final TextView tvTitle;

  private HomeCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbTitle = rbTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, so bind gets the item's own
    // view.
    View root = inflater.inflate(R.layout.home_category_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // rbTitle is looked up first; if it is missing, tvTitle is not checked and the error names
      // rbTitle.
      id = R.id.rbTitle;
      RadioButton rbTitle = rootView.findViewById(id);
      if (rbTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new HomeCategoryItemBinding((LinearLayout) rootView, rbTitle, tvTitle);
    }
    // The message carries the resource name, such as one ending in id/tvTitle, rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
