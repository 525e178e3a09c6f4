/*
 * Wraps the indicator_view layout, whose LinearLayout root holds a single RecyclerView. inflate
 * builds the view tree and hands it to bind, which throws NullPointerException naming the ID when
 * the RecyclerView is absent.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class IndicatorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIndicators;

  private IndicatorViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIndicators) {
    this.rootView = rootView;
    this.rvIndicators = rvIndicators;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout parameters from
    // a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_view, parent, false);
    // addView is called on parent here, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.rvIndicators;
      // A view with this ID that is not a RecyclerView fails this assignment with
      // ClassCastException, not the missing-view error.
      RecyclerView rvIndicators = rootView.findViewById(id);
      if (rvIndicators == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new IndicatorViewBinding((LinearLayout) rootView, rvIndicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
