/*
 * Binds the fragment_providedeliver layout, whose root is a CoordinatorLayout, exposing a Button,
 * an ImageView, a RadioGroup and three RadioButtons. inflate creates the view tree and passes it
 * to bind. bind looks up each view by id and throws on the first one that is absent; otherwise it
 * builds the binding through the private constructor.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentProvidedeliverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbCollection;

  /**
   * This field is the RadioGroup; the three RadioButton fields are rbCollection, rbDelivery and
   * rbDeliveryCollection.
   */
  @NonNull
  public final RadioGroup rbDeliveries;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbDeliveryCollection;

  private FragmentProvidedeliverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivClose, @NonNull RadioButton rbCollection,
      @NonNull RadioGroup rbDeliveries, @NonNull RadioButton rbDelivery,
      @NonNull RadioButton rbDeliveryCollection) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rbCollection = rbCollection;
    this.rbDeliveries = rbDeliveries;
    this.rbDelivery = rbDelivery;
    this.rbDeliveryCollection = rbDeliveryCollection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvidedeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvidedeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved from it. Attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_providedeliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvidedeliverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnConfirm, ivClose, rbCollection, rbDeliveries, rbDelivery,
    // rbDeliveryCollection. id is updated before each one, so after a break it identifies the
    // first view that came back null.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbCollection;
      RadioButton rbCollection = rootView.findViewById(id);
      if (rbCollection == null) {
        break missingId;
      }

      id = R.id.rbDeliveries;
      RadioGroup rbDeliveries = rootView.findViewById(id);
      if (rbDeliveries == null) {
        break missingId;
      }

      id = R.id.rbDelivery;
      RadioButton rbDelivery = rootView.findViewById(id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.rbDeliveryCollection;
      RadioButton rbDeliveryCollection = rootView.findViewById(id);
      if (rbDeliveryCollection == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; with all six views found, a
      // root of another type throws ClassCastException here.
      return new FragmentProvidedeliverBinding((CoordinatorLayout) rootView, btnConfirm, ivClose,
          rbCollection, rbDeliveries, rbDelivery, rbDeliveryCollection);
    }
    // For example, if only rbDelivery is absent, id still holds R.id.rbDelivery at this point, and
    // the message ends with its entry name, id/rbDelivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
