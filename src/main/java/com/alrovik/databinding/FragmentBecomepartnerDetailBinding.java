/*
 * Binds the partner-detail form layout: three buttons, seven text inputs, five LinearLayout
 * sections and five TextViews under a LinearLayout root. inflate builds the tree unattached,
 * optionally adds it to the parent, and passes it to bind; bind can also take a tree inflated
 * elsewhere. bind checks the twenty children one by one in declaration order and throws on the
 * first that is missing. A built object therefore always holds non-null references for all of
 * them. The fields are final and public, so callers read them directly but cannot replace them.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentBecomepartnerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLookup;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etBuldingNumber;

  @NonNull
  public final EditText etBussinessName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCuisine;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llLocationCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComapnyType;

  @NonNull
  public final TextView tvIsDeliver;

  @NonNull
  public final TextView tvNumberOfLocation;

  @NonNull
  public final TextView tvTypeOfCuisine;

  private FragmentBecomepartnerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnLookup, @NonNull Button btnNext,
      @NonNull EditText etBuldingNumber, @NonNull EditText etBussinessName,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etPhoneNumber,
      @NonNull EditText etPostcode, @NonNull EditText etSurname, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llCuisine,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llLocationCount,
      @NonNull TextView tvAddress, @NonNull TextView tvComapnyType, @NonNull TextView tvIsDeliver,
      @NonNull TextView tvNumberOfLocation, @NonNull TextView tvTypeOfCuisine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLookup = btnLookup;
    this.btnNext = btnNext;
    this.etBuldingNumber = etBuldingNumber;
    this.etBussinessName = etBussinessName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPostcode = etPostcode;
    this.etSurname = etSurname;
    this.llAddress = llAddress;
    this.llCompany = llCompany;
    this.llCuisine = llCuisine;
    this.llDelivery = llDelivery;
    this.llLocationCount = llLocationCount;
    this.tvAddress = tvAddress;
    this.tvComapnyType = tvComapnyType;
    this.tvIsDeliver = tvIsDeliver;
    this.tvNumberOfLocation = tvNumberOfLocation;
    this.tvTypeOfCuisine = tvTypeOfCuisine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object bind was given, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBecomepartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBecomepartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. False here means the root is never attached
    // during inflation, only by addView below.
    View root = inflater.inflate(R.layout.fragment_becomepartner_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any of these ids fails here
    // before any binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentBecomepartnerDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id lives outside this block so the value set just before a failed lookup is still readable
    // after the break.
    missingId: {
      id = R.id.btnBack;
      // Each lookup's result type comes from the local variable. A view with this id but an
      // unrelated class throws ClassCastException here instead of yielding null.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLookup;
      Button btnLookup = rootView.findViewById(id);
      if (btnLookup == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etBuldingNumber;
      EditText etBuldingNumber = rootView.findViewById(id);
      if (etBuldingNumber == null) {
        break missingId;
      }

      id = R.id.etBussinessName;
      EditText etBussinessName = rootView.findViewById(id);
      if (etBussinessName == null) {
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

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.etSurname;
      EditText etSurname = rootView.findViewById(id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llCuisine;
      LinearLayout llCuisine = rootView.findViewById(id);
      if (llCuisine == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.llLocationCount;
      LinearLayout llLocationCount = rootView.findViewById(id);
      if (llLocationCount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvComapnyType;
      TextView tvComapnyType = rootView.findViewById(id);
      if (tvComapnyType == null) {
        break missingId;
      }

      id = R.id.tvIsDeliver;
      TextView tvIsDeliver = rootView.findViewById(id);
      if (tvIsDeliver == null) {
        break missingId;
      }

      id = R.id.tvNumberOfLocation;
      TextView tvNumberOfLocation = rootView.findViewById(id);
      if (tvNumberOfLocation == null) {
        break missingId;
      }

      id = R.id.tvTypeOfCuisine;
      TextView tvTypeOfCuisine = rootView.findViewById(id);
      if (tvTypeOfCuisine == null) {
        break missingId;
      }

      // Reached only when all twenty children were found. The LinearLayout cast on rootView
      // happens last.
      return new FragmentBecomepartnerDetailBinding((LinearLayout) rootView, btnBack, btnLookup,
          btnNext, etBuldingNumber, etBussinessName, etEmail, etFirstName, etPhoneNumber,
          etPostcode, etSurname, llAddress, llCompany, llCuisine, llDelivery, llLocationCount,
          tvAddress, tvComapnyType, tvIsDeliver, tvNumberOfLocation, tvTypeOfCuisine);
    }
    // Example: with btnBack, btnLookup and btnNext present but etBuldingNumber absent, the block
    // exits at the fourth lookup, id is R.id.etBuldingNumber, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
