/*
 * Holds direct references to the views of the add-card layout so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and only then builds the object
 * through the private constructor. A missing child ends construction with a NullPointerException
 * naming its resource, so a built object never has a null view reference.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.view.CardMultilineWidget;
import com.alrovik.R;
import com.alrovik.common.ccwatchers.CreditCardEditText;

public final class FragmentAddCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to it. A root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final EditText etCardHolder;

  /**
   * Declared as the CreditCardEditText subtype. bind assigns its lookup to that type, so a view
   * with this id but another class fails with ClassCastException instead of being returned as
   * null.
   */
  @NonNull
  public final CreditCardEditText etCardNumber;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etExpDate;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardHolder;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvLabelCardHolder;

  @NonNull
  public final TextView tvLabelExpiry;

  /**
   * Private, so bind is the only path to an instance, and every argument has passed its null check
   * before it arrives here.
   */
  private FragmentAddCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CardMultilineWidget cardMultilineWidget, @NonNull EditText etCardHolder,
      @NonNull CreditCardEditText etCardNumber, @NonNull EditText etCvv,
      @NonNull EditText etExpDate, @NonNull EditText etPostcode, @NonNull ImageView ivScan,
      @NonNull RelativeLayout rlCountry, @NonNull TextView tvCardExpiry,
      @NonNull TextView tvCardHolder, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCountryName, @NonNull TextView tvLabelCardHolder,
      @NonNull TextView tvLabelExpiry) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardMultilineWidget = cardMultilineWidget;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpDate = etExpDate;
    this.etPostcode = etPostcode;
    this.ivScan = ivScan;
    this.rlCountry = rlCountry;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardHolder = tvCardHolder;
    this.tvCardNumber = tvCardNumber;
    this.tvCountryName = tvCountryName;
    this.tvLabelCardHolder = tvLabelCardHolder;
    this.tvLabelExpiry = tvLabelExpiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's own layout attributes
    // against, so they are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while a non-null parent still
    // shapes its layout params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is declared outside the labeled block so the value it holds at a break is still readable
    // when the resource name is built below.
    missingId: {
      id = R.id.btnSave;
      // findViewById searches rootView and its descendants, and a null result means no view with
      // this id exists in that tree.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_multiline_widget;
      CardMultilineWidget cardMultilineWidget = rootView.findViewById(id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      id = R.id.etCardHolder;
      EditText etCardHolder = rootView.findViewById(id);
      if (etCardHolder == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      CreditCardEditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etCvv;
      EditText etCvv = rootView.findViewById(id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.etExpDate;
      EditText etExpDate = rootView.findViewById(id);
      if (etExpDate == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rlCountry;
      RelativeLayout rlCountry = rootView.findViewById(id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.tvCardExpiry;
      TextView tvCardExpiry = rootView.findViewById(id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tvCardHolder;
      TextView tvCardHolder = rootView.findViewById(id);
      if (tvCardHolder == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvLabelCardHolder;
      TextView tvLabelCardHolder = rootView.findViewById(id);
      if (tvLabelCardHolder == null) {
        break missingId;
      }

      id = R.id.tvLabelExpiry;
      TextView tvLabelExpiry = rootView.findViewById(id);
      if (tvLabelExpiry == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The LinearLayout cast on the root is the
      // last check.
      return new FragmentAddCardBinding((LinearLayout) rootView, btnSave, cardMultilineWidget,
          etCardHolder, etCardNumber, etCvv, etExpDate, etPostcode, ivScan, rlCountry, tvCardExpiry,
          tvCardHolder, tvCardNumber, tvCountryName, tvLabelCardHolder, tvLabelExpiry);
    }
    // Example: if every view through etExpDate is found but etPostcode is not, id still holds
    // R.id.etPostcode here, and the message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
