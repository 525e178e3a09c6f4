/*
 * Gathers the button, dots indicator and view pager of the become-partner layout into one object
 * whose root is a RelativeLayout. Both inflate overloads inflate the layout detached and hand the
 * root to bind. bind finds the three children in a fixed order and builds the object only when all
 * of them are present.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.make.dots.dotsindicator.DotsIndicator;
import com.alrovik.R;

public final class FragmentBecomePartnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private FragmentBecomePartnerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBecomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBecomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached every time. attachToParent takes effect only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_become_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBecomePartnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if rootView has another type. It runs
      // after the child lookups, so a missing child is reported before a wrong root type.
      return new FragmentBecomePartnerBinding((RelativeLayout) rootView, btnContinue, dotsIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
