/*
 * Binds a change-password layout whose CoordinatorLayout root contains a LinearLayout held as
 * standardBottomSheet, along with three password inputs, a button, an ImageView and a label. Both
 * inflate overloads end in bind. bind finds the seven children in order and throws
 * NullPointerException naming the first absent one, and builds the object only after all of them
 * are found.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the supplied root to it. getRoot hands back this
   * same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by id anywhere under the root, not only as a direct child, since findViewById searches
   * all descendants.
   */
  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvOldPassLabel;

  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnUpdate, @NonNull EditText etConfirmNewPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword, @NonNull ImageView ivClose,
      @NonNull LinearLayout standardBottomSheet, @NonNull TextView tvOldPassLabel) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivClose = ivClose;
    this.standardBottomSheet = standardBottomSheet;
    this.tvOldPassLabel = tvOldPassLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root. The parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      EditText etConfirmNewPassword = rootView.findViewById(id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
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

      id = R.id.tvOldPassLabel;
      TextView tvOldPassLabel = rootView.findViewById(id);
      if (tvOldPassLabel == null) {
        break missingId;
      }

      // Seven lookups have succeeded by this point. A root that is not a CoordinatorLayout fails
      // on the cast with ClassCastException.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, btnUpdate,
          etConfirmNewPassword, etNewPassword, etOldPassword, ivClose, standardBottomSheet,
          tvOldPassLabel);
    }
    // Example: if only tvOldPassLabel is missing, the first six lookups pass, id ends as
    // R.id.tvOldPassLabel, and that resource's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
