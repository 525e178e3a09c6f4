/*
 * Binds a reservation-details layout rooted at a CoordinatorLayout, with a button, four EditTexts,
 * an ImageView and a LinearLayout held as standardBottomSheet. inflate produces a detached tree
 * and adds it to the parent only on request. bind then finds the seven children in a fixed order
 * and builds the object only if none is missing. The private constructor leaves bind as the single
 * way to create an instance.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentChangeReservationDetailsBinding implements ViewBinding {
  /**
   * Held as CoordinatorLayout because bind casts the supplied root to that type. getRoot returns
   * this reference unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout standardBottomSheet;

  /**
   * Parameters follow bind's lookup order. Each is stored as the same reference, so the binding
   * points at the live views of the tree.
   */
  private FragmentChangeReservationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etConfirmEmail, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etPhone, @NonNull ImageView ivClose,
      @NonNull LinearLayout standardBottomSheet) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree gets no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_change_reservation_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeReservationDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out with id still set to that view's id. Only the first missing view
    // in this order appears in the error.
    missingId: {
      id = R.id.btnConfirm;
      // The local variable's type fixes the lookup's result type. A view with this id but another
      // class throws ClassCastException rather than breaking out.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmEmail;
      EditText etConfirmEmail = rootView.findViewById(id);
      if (etConfirmEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.standardBottomSheet;
      LinearLayout standardBottomSheet = rootView.findViewById(id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // All seven lookups passed. The CoordinatorLayout cast is the only check left on the root.
      return new FragmentChangeReservationDetailsBinding((CoordinatorLayout) rootView, btnConfirm,
          etConfirmEmail, etEmail, etFirstName, etPhone, ivClose, standardBottomSheet);
    }
    // Example: if etEmail is the first absent view, btnConfirm and etConfirmEmail were found, id
    // holds R.id.etEmail, and getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
