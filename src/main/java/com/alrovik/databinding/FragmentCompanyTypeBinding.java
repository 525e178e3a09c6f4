/*
 * Gives typed access to the views of the fragment_company_type layout. A caller gets an instance
 * from inflate, which inflates the layout and passes its root to bind, or calls bind on a root
 * that is already inflated. bind finds each required child by id, throws at the first one it
 * cannot find, and otherwise passes them all to the private constructor. Every public field of a
 * returned instance therefore refers to a view that was found.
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

public final class FragmentCompanyTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rbComapnyType;

  @NonNull
  public final RadioButton rbLimited;

  @NonNull
  public final RadioButton rbNotRegistered;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbPartnership;

  @NonNull
  public final RadioButton rbSoleTrader;

  private FragmentCompanyTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivClose,
      @NonNull RadioGroup rbComapnyType, @NonNull RadioButton rbLimited,
      @NonNull RadioButton rbNotRegistered, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbPartnership, @NonNull RadioButton rbSoleTrader) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rbComapnyType = rbComapnyType;
    this.rbLimited = rbLimited;
    this.rbNotRegistered = rbNotRegistered;
    this.rbOther = rbOther;
    this.rbPartnership = rbPartnership;
    this.rbSoleTrader = rbSoleTrader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout parameters from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that the call returns the layout's own root; a
    // given parent only supplies layout parameters. Attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so when a lookup returns null and the break leaves
    // this block, id still holds the absent view's id. Views are checked in field order, and only
    // the first missing one is reported.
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

      id = R.id.rbComapnyType;
      RadioGroup rbComapnyType = rootView.findViewById(id);
      if (rbComapnyType == null) {
        break missingId;
      }

      id = R.id.rbLimited;
      RadioButton rbLimited = rootView.findViewById(id);
      if (rbLimited == null) {
        break missingId;
      }

      id = R.id.rbNotRegistered;
      RadioButton rbNotRegistered = rootView.findViewById(id);
      if (rbNotRegistered == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = rootView.findViewById(id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rbPartnership;
      RadioButton rbPartnership = rootView.findViewById(id);
      if (rbPartnership == null) {
        break missingId;
      }

      id = R.id.rbSoleTrader;
      RadioButton rbSoleTrader = rootView.findViewById(id);
      if (rbSoleTrader == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCompanyTypeBinding((CoordinatorLayout) rootView, btnConfirm, ivClose,
          rbComapnyType, rbLimited, rbNotRegistered, rbOther, rbPartnership, rbSoleTrader);
    }
    // getResourceName returns the package:type/entry form, so the message names the view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
