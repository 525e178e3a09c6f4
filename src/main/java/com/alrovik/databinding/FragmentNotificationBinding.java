/*
 * Binds the views of the fragment_notification layout to typed fields under a LinearLayout root:
 * one button, twenty-one checkboxes and three SwitchCompat toggles. The checkbox fields fall by
 * name prefix into Email, Push and Sms sets of seven each, and the switch fields carry the same
 * three suffixes. Both inflate overloads create the view tree and pass its root to bind. Bind
 * resolves all twenty-five views by id in declaration order and throws at the first absent one;
 * otherwise it fills the private constructor. Nothing here reads or changes any widget's checked
 * state.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * First of the Email set; its seven members are looked up one after another in bind, so a
   * missing one there is reported before any Push or Sms id is checked.
   */
  @NonNull
  public final CheckBox cbEmailAccepted;

  @NonNull
  public final CheckBox cbEmailBooked;

  @NonNull
  public final CheckBox cbEmailDelivered;

  @NonNull
  public final CheckBox cbEmailRejected;

  @NonNull
  public final CheckBox cbEmailReservation;

  @NonNull
  public final CheckBox cbEmailUpdate;

  @NonNull
  public final CheckBox cbEmailplaced;

  /**
   * The Push set of seven is resolved in bind after every Email checkbox has been found.
   */
  @NonNull
  public final CheckBox cbPushAccepted;

  @NonNull
  public final CheckBox cbPushBooked;

  @NonNull
  public final CheckBox cbPushDelivered;

  @NonNull
  public final CheckBox cbPushPlaced;

  @NonNull
  public final CheckBox cbPushRejected;

  @NonNull
  public final CheckBox cbPushReservation;

  @NonNull
  public final CheckBox cbPushUpdate;

  /**
   * The Sms set of seven is resolved in bind after the Email and Push sets.
   */
  @NonNull
  public final CheckBox cbSmsAccepted;

  @NonNull
  public final CheckBox cbSmsBooked;

  @NonNull
  public final CheckBox cbSmsDeliverd;

  @NonNull
  public final CheckBox cbSmsPlaced;

  @NonNull
  public final CheckBox cbSmsRejected;

  @NonNull
  public final CheckBox cbSmsResevration;

  @NonNull
  public final CheckBox cbSmsUpdate;

  /**
   * The three switches are resolved after all twenty-one checkboxes, so a missing switch is only
   * reported once every checkbox id is present.
   */
  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final SwitchCompat switchSms;

  /**
   * Private and called only from bind, which passes twenty-five views already checked for null, in
   * the same order as these parameters. Adding a view means changing the fields, this list, the
   * lookups and the call in bind together.
   */
  private FragmentNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull CheckBox cbEmailAccepted, @NonNull CheckBox cbEmailBooked,
      @NonNull CheckBox cbEmailDelivered, @NonNull CheckBox cbEmailRejected,
      @NonNull CheckBox cbEmailReservation, @NonNull CheckBox cbEmailUpdate,
      @NonNull CheckBox cbEmailplaced, @NonNull CheckBox cbPushAccepted,
      @NonNull CheckBox cbPushBooked, @NonNull CheckBox cbPushDelivered,
      @NonNull CheckBox cbPushPlaced, @NonNull CheckBox cbPushRejected,
      @NonNull CheckBox cbPushReservation, @NonNull CheckBox cbPushUpdate,
      @NonNull CheckBox cbSmsAccepted, @NonNull CheckBox cbSmsBooked,
      @NonNull CheckBox cbSmsDeliverd, @NonNull CheckBox cbSmsPlaced,
      @NonNull CheckBox cbSmsRejected, @NonNull CheckBox cbSmsResevration,
      @NonNull CheckBox cbSmsUpdate, @NonNull SwitchCompat switchEmail,
      @NonNull SwitchCompat switchPush, @NonNull SwitchCompat switchSms) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cbEmailAccepted = cbEmailAccepted;
    this.cbEmailBooked = cbEmailBooked;
    this.cbEmailDelivered = cbEmailDelivered;
    this.cbEmailRejected = cbEmailRejected;
    this.cbEmailReservation = cbEmailReservation;
    this.cbEmailUpdate = cbEmailUpdate;
    this.cbEmailplaced = cbEmailplaced;
    this.cbPushAccepted = cbPushAccepted;
    this.cbPushBooked = cbPushBooked;
    this.cbPushDelivered = cbPushDelivered;
    this.cbPushPlaced = cbPushPlaced;
    this.cbPushRejected = cbPushRejected;
    this.cbPushReservation = cbPushReservation;
    this.cbPushUpdate = cbPushUpdate;
    this.cbSmsAccepted = cbSmsAccepted;
    this.cbSmsBooked = cbSmsBooked;
    this.cbSmsDeliverd = cbSmsDeliverd;
    this.cbSmsPlaced = cbSmsPlaced;
    this.cbSmsRejected = cbSmsRejected;
    this.cbSmsResevration = cbSmsResevration;
    this.cbSmsUpdate = cbSmsUpdate;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.switchSms = switchSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes cannot be turned into LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the parent only supplies
    // LayoutParams until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // Requesting attachment with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the code after this block with id left at the view it was
    // searching for, so exactly one id is named per failure.
    missingId: {
      // If btnUpdate is present but cbEmailAccepted and switchSms are absent, the break happens at
      // cbEmailAccepted, and switchSms is never looked up.
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cbEmailAccepted;
      CheckBox cbEmailAccepted = rootView.findViewById(id);
      if (cbEmailAccepted == null) {
        break missingId;
      }

      id = R.id.cbEmailBooked;
      CheckBox cbEmailBooked = rootView.findViewById(id);
      if (cbEmailBooked == null) {
        break missingId;
      }

      id = R.id.cbEmailDelivered;
      CheckBox cbEmailDelivered = rootView.findViewById(id);
      if (cbEmailDelivered == null) {
        break missingId;
      }

      id = R.id.cbEmailRejected;
      CheckBox cbEmailRejected = rootView.findViewById(id);
      if (cbEmailRejected == null) {
        break missingId;
      }

      id = R.id.cbEmailReservation;
      CheckBox cbEmailReservation = rootView.findViewById(id);
      if (cbEmailReservation == null) {
        break missingId;
      }

      id = R.id.cbEmailUpdate;
      CheckBox cbEmailUpdate = rootView.findViewById(id);
      if (cbEmailUpdate == null) {
        break missingId;
      }

      id = R.id.cbEmailplaced;
      CheckBox cbEmailplaced = rootView.findViewById(id);
      if (cbEmailplaced == null) {
        break missingId;
      }

      // The Push checkboxes start here; reaching this line means the button and all seven Email
      // checkboxes were found.
      id = R.id.cbPushAccepted;
      CheckBox cbPushAccepted = rootView.findViewById(id);
      if (cbPushAccepted == null) {
        break missingId;
      }

      id = R.id.cbPushBooked;
      CheckBox cbPushBooked = rootView.findViewById(id);
      if (cbPushBooked == null) {
        break missingId;
      }

      id = R.id.cbPushDelivered;
      CheckBox cbPushDelivered = rootView.findViewById(id);
      if (cbPushDelivered == null) {
        break missingId;
      }

      id = R.id.cbPushPlaced;
      CheckBox cbPushPlaced = rootView.findViewById(id);
      if (cbPushPlaced == null) {
        break missingId;
      }

      id = R.id.cbPushRejected;
      CheckBox cbPushRejected = rootView.findViewById(id);
      if (cbPushRejected == null) {
        break missingId;
      }

      id = R.id.cbPushReservation;
      CheckBox cbPushReservation = rootView.findViewById(id);
      if (cbPushReservation == null) {
        break missingId;
      }

      id = R.id.cbPushUpdate;
      CheckBox cbPushUpdate = rootView.findViewById(id);
      if (cbPushUpdate == null) {
        break missingId;
      }

      // Reaching the Sms lookups means fifteen views, the button plus both earlier checkbox sets,
      // have already been found.
      id = R.id.cbSmsAccepted;
      CheckBox cbSmsAccepted = rootView.findViewById(id);
      if (cbSmsAccepted == null) {
        break missingId;
      }

      id = R.id.cbSmsBooked;
      CheckBox cbSmsBooked = rootView.findViewById(id);
      if (cbSmsBooked == null) {
        break missingId;
      }

      id = R.id.cbSmsDeliverd;
      CheckBox cbSmsDeliverd = rootView.findViewById(id);
      if (cbSmsDeliverd == null) {
        break missingId;
      }

      id = R.id.cbSmsPlaced;
      CheckBox cbSmsPlaced = rootView.findViewById(id);
      if (cbSmsPlaced == null) {
        break missingId;
      }

      id = R.id.cbSmsRejected;
      CheckBox cbSmsRejected = rootView.findViewById(id);
      if (cbSmsRejected == null) {
        break missingId;
      }

      id = R.id.cbSmsResevration;
      CheckBox cbSmsResevration = rootView.findViewById(id);
      if (cbSmsResevration == null) {
        break missingId;
      }

      id = R.id.cbSmsUpdate;
      CheckBox cbSmsUpdate = rootView.findViewById(id);
      if (cbSmsUpdate == null) {
        break missingId;
      }

      id = R.id.switchEmail;
      SwitchCompat switchEmail = rootView.findViewById(id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchPush;
      SwitchCompat switchPush = rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.switchSms;
      SwitchCompat switchSms = rootView.findViewById(id);
      if (switchSms == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even after all twenty-five lookups succeeded.
      return new FragmentNotificationBinding((LinearLayout) rootView, btnUpdate, cbEmailAccepted,
          cbEmailBooked, cbEmailDelivered, cbEmailRejected, cbEmailReservation, cbEmailUpdate,
          cbEmailplaced, cbPushAccepted, cbPushBooked, cbPushDelivered, cbPushPlaced, cbPushRejected,
          cbPushReservation, cbPushUpdate, cbSmsAccepted, cbSmsBooked, cbSmsDeliverd, cbSmsPlaced,
          cbSmsRejected, cbSmsResevration, cbSmsUpdate, switchEmail, switchPush, switchSms);
    }
    // getResourceName turns the int id back into its package:type/name text, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers must catch to detect a layout that lacks one of
    // these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
