/*
 * Holds typed references to the indicator_item views: a dot, a line and a text view under a
 * LinearLayout root. Both inflate overloads funnel into bind, which looks each child up by ID, so
 * every public field is non-null once an instance exists.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class IndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvText;

  private IndicatorItemBinding(@NonNull LinearLayout rootView, @NonNull View dot,
      @NonNull View line, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dot = dot;
    this.line = line;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // for the root without adding it; attaching happens separately below.
    View root = inflater.inflate(R.layout.indicator_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // IDs are checked in the order dot, line, tvText, so if both line and tvText are absent the
      // exception names only line.
      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Any root class other than LinearLayout throws ClassCastException here, even after all
      // three children were found.
      return new IndicatorItemBinding((LinearLayout) rootView, dot, line, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
