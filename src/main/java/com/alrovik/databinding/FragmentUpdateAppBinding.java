/*
 * Binds layout fragment_update_app, whose root must be a LinearLayout, to its single button
 * btnUpdateApp. The inflate overloads pass the root to bind, which finds the button or throws
 * naming its id.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateApp;

  private FragmentUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdateApp) {
    this.rootView = rootView;
    this.btnUpdateApp = btnUpdateApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching by hand keeps the returned view the layout's own root, which
    // bind needs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnUpdateApp;
      Button btnUpdateApp = rootView.findViewById(id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      // Runs only when the button was found. The cast still throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentUpdateAppBinding((LinearLayout) rootView, btnUpdateApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
