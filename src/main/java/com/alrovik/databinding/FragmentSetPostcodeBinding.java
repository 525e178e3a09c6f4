/*
 * Binds the fragment_set_postcode layout: a LinearLayout root plus six child views, among them a
 * ViewPager and a DotsIndicator. inflate creates the tree and then defers to bind, which looks up
 * each id in order and only builds the instance when all are present. If any is absent, bind
 * throws NullPointerException naming it. The fields are final and hold only view references.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.make.dots.dotsindicator.DotsIndicator;
import com.alrovik.R;

public final class FragmentSetPostcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A DotsIndicator view from a library, bound like the platform widgets; the layout must use this
   * class under this id.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSetPostcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull DotsIndicator dotsIndicator, @NonNull EditText etPostcode,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dotsIndicator = dotsIndicator;
    this.etPostcode = etPostcode;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivSearch = ivSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPostcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if requested, is the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_set_postcode, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPostcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id records the current lookup so the throw after the block can name it; for example a
    // missing etPostcode leaves id as R.id.etPostcode with three lookups skipped.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = rootView.findViewById(R.id.dotsIndicator);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditText etPostcode = rootView.findViewById(R.id.etPostcode);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = rootView.findViewById(R.id.ivCurrentLocation);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the root is cast to LinearLayout at this
      // point.
      return new FragmentSetPostcodeBinding((LinearLayout) rootView, btnConfirm, dotsIndicator,
          etPostcode, ivCurrentLocation, ivSearch, viewPager);
    }
    // The resource name, ending in something like id/etPostcode, makes the failing entry readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
