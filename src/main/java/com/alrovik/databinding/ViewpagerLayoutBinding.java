/*
 * Binds a simpler pager page: a LinearLayout root with one image and one title. The inflate
 * methods end in bind. bind requires both children by id and either returns a filled instance or
 * throws with the missing view's resource name.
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

public final class ViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivViewpagerImg1;

  @NonNull
  public final TextView tvTitle;

  private ViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivViewpagerImg1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivViewpagerImg1 = ivViewpagerImg1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done explicitly afterwards. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivViewpagerImg1;
      ImageView ivViewpagerImg1 = rootView.findViewById(id);
      if (ivViewpagerImg1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast still requires the layout root to be a
      // LinearLayout.
      return new ViewpagerLayoutBinding((LinearLayout) rootView, ivViewpagerImg1, tvTitle);
    }
    // id is R.id.ivViewpagerImg1 if the image lookup failed, and otherwise R.id.tvTitle. The image
    // is checked first, so it is reported when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
