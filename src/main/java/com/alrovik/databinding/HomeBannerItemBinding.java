/*
 * Binds the home_banner_item layout: its LinearLayout root plus a card, an image and two text
 * views found by id. The inflate overloads create the view tree and delegate to bind, which either
 * returns a binding with all four children present or throws naming the first id it could not
 * find.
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

import com.alrovik.R;

public final class HomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this, with every argument already checked for null.
   */
  private HomeBannerItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBanner,
      @NonNull ImageView ivBanner, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.ivBanner = ivBanner;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind expects; attaching, if
    // asked for, happens next.
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cvBanner, ivBanner, tvDescription, tvTitle; if ivBanner is missing,
   * the last two are never looked up and the message names ivBanner.
   */
  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cvBanner;
      CardView cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new HomeBannerItemBinding((LinearLayout) rootView, cvBanner, ivBanner, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
