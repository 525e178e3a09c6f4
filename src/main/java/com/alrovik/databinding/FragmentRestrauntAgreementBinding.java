/*
 * Wraps the agreement layout, whose root LinearLayout holds two Buttons and an AppCompatCheckBox.
 * inflate produces the tree and calls bind, which checks btnBack, btnNext and cbAgreed in that
 * order. The binding is returned only when all three are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentRestrauntAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  /**
   * The field type is AppCompatCheckBox, so the view under R.id.cbAgreed must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatCheckBox cbAgreed;

  /**
   * The constructor is private; the only caller is bind, after all three lookups have succeeded.
   */
  private FragmentRestrauntAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnNext, @NonNull AppCompatCheckBox cbAgreed) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cbAgreed = cbAgreed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestrauntAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestrauntAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching,
    // when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restraunt_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestrauntAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before each search, so a break leaves it naming the missing view. For example,
    // if btnNext is absent, the exception names R.id.btnNext, and cbAgreed is never looked up.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbAgreed;
      AppCompatCheckBox cbAgreed = rootView.findViewById(id);
      if (cbAgreed == null) {
        break missingId;
      }

      // This is reached only when all three views exist; the cast requires a LinearLayout root.
      return new FragmentRestrauntAgreementBinding((LinearLayout) rootView, btnBack, btnNext,
          cbAgreed);
    }
    // getResourceName makes the exception message show the id's resource name instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
