/*
 * Binds the fragment_show_time layout, exposing its LinearLayout root, a RecyclerView and a title
 * TextView. inflate builds the tree and calls bind, which finds both ids under the root and
 * constructs the binding, or throws NullPointerException naming the missing id.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentShowTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvScreenTitle;

  private FragmentShowTimeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTime,
      @NonNull TextView tvScreenTitle) {
    this.rootView = rootView;
    this.rvTime = rvTime;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; parent only affects
    // layout params until addView.
    View root = inflater.inflate(R.layout.fragment_show_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Two lookups in order; if rvTime is missing, tvScreenTitle is never searched and id stays
    // R.id.rvTime.
    missingId: {
      id = R.id.rvTime;
      RecyclerView rvTime = rootView.findViewById(R.id.rvTime);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = rootView.findViewById(R.id.tvScreenTitle);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout here.
      return new FragmentShowTimeBinding((LinearLayout) rootView, rvTime, tvScreenTitle);
    }
    // The id's resource name, such as one ending in id/rvTime, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
