/*
 * Binds a pager page for postcode entry: a LinearLayout root holding an image, a title and a
 * subtitle. Either inflate method hands the inflated root to bind. bind looks up the three
 * children in a fixed order (image, subtitle, title) and throws for the first one absent, so a
 * successful instance always holds all three.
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

public final class ViewpagerEnterPostcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivViewpagerImg1;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewpagerEnterPostcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivViewpagerImg1, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivViewpagerImg1 = ivViewpagerImg1;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerEnterPostcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerEnterPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, so bind always gets the
    // layout's own root. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.viewpager_enter_postcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerEnterPostcodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivViewpagerImg1;
      ImageView ivViewpagerImg1 = rootView.findViewById(id);
      if (ivViewpagerImg1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even after
      // all three lookups succeed.
      return new ViewpagerEnterPostcodeBinding((LinearLayout) rootView, ivViewpagerImg1, tvSubtitle,
          tvTitle);
    }
    // id names the first failed lookup in the order image, subtitle, title. For example, with both
    // text views missing, only tvSubtitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
