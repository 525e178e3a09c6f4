/*
 * Binds the fragment_summery layout, a LinearLayout root holding two buttons and three text views.
 * All five are resolved through bind, which throws on the first one missing, and both inflate
 * overloads end in bind.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentSummeryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvPayOrFree;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvYouGetTitle;

  /**
   * Reached only from bind, once all five views are known to be non-null.
   */
  private FragmentSummeryBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull TextView tvPayOrFree, @NonNull TextView tvPayTitle,
      @NonNull TextView tvYouGetTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.tvPayOrFree = tvPayOrFree;
    this.tvPayTitle = tvPayTitle;
    this.tvYouGetTitle = tvYouGetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind needs; a supplied
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_summery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is attached before bind
      // runs, so it stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummeryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order btnBack, btnNext, tvPayOrFree, tvPayTitle, tvYouGetTitle decides which id
    // is reported; with btnBack present and btnNext absent, the message names R.id.btnNext.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvPayOrFree;
      TextView tvPayOrFree = rootView.findViewById(id);
      if (tvPayOrFree == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvYouGetTitle;
      TextView tvYouGetTitle = rootView.findViewById(id);
      if (tvYouGetTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentSummeryBinding((LinearLayout) rootView, btnBack, btnNext, tvPayOrFree,
          tvPayTitle, tvYouGetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
