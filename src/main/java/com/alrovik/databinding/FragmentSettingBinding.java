/*
 * Binds the fragment_setting layout: a LinearLayout root, seven LinearLayout children whose ids
 * start with cv, and two TextViews. Callers inflate the layout or bind an existing view; both end
 * in bind, which looks up the nine ids in sequence and constructs the binding only when every one
 * resolves. On the first missing id it throws NullPointerException with that id's resource name.
 * Fields are final and never reassigned.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, as are the other cv fields, regardless of the prefix; a different view
   * class under this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout cvAbout;

  @NonNull
  public final LinearLayout cvBecomePartner;

  @NonNull
  public final LinearLayout cvDeleteAccount;

  @NonNull
  public final LinearLayout cvFeedback;

  @NonNull
  public final LinearLayout cvHelp;

  @NonNull
  public final LinearLayout cvLogout;

  @NonNull
  public final LinearLayout cvNotifications;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvHelpCount;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvAbout,
      @NonNull LinearLayout cvBecomePartner, @NonNull LinearLayout cvDeleteAccount,
      @NonNull LinearLayout cvFeedback, @NonNull LinearLayout cvHelp,
      @NonNull LinearLayout cvLogout, @NonNull LinearLayout cvNotifications,
      @NonNull TextView tvAppVersion, @NonNull TextView tvHelpCount) {
    this.rootView = rootView;
    this.cvAbout = cvAbout;
    this.cvBecomePartner = cvBecomePartner;
    this.cvDeleteAccount = cvDeleteAccount;
    this.cvFeedback = cvFeedback;
    this.cvHelp = cvHelp;
    this.cvLogout = cvLogout;
    this.cvNotifications = cvNotifications;
    this.tvAppVersion = tvAppVersion;
    this.tvHelpCount = tvHelpCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the layout's own root; attaching is done separately so
    // the root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves the first missing id. Example: with
    // cvAbout through cvFeedback present but cvHelp absent, id is R.id.cvHelp and the last four
    // lookups are skipped.
    missingId: {
      id = R.id.cvAbout;
      LinearLayout cvAbout = rootView.findViewById(R.id.cvAbout);
      if (cvAbout == null) {
        break missingId;
      }

      id = R.id.cvBecomePartner;
      LinearLayout cvBecomePartner = rootView.findViewById(R.id.cvBecomePartner);
      if (cvBecomePartner == null) {
        break missingId;
      }

      id = R.id.cvDeleteAccount;
      LinearLayout cvDeleteAccount = rootView.findViewById(R.id.cvDeleteAccount);
      if (cvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.cvFeedback;
      LinearLayout cvFeedback = rootView.findViewById(R.id.cvFeedback);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.cvHelp;
      LinearLayout cvHelp = rootView.findViewById(R.id.cvHelp);
      if (cvHelp == null) {
        break missingId;
      }

      id = R.id.cvLogout;
      LinearLayout cvLogout = rootView.findViewById(R.id.cvLogout);
      if (cvLogout == null) {
        break missingId;
      }

      id = R.id.cvNotifications;
      LinearLayout cvNotifications = rootView.findViewById(R.id.cvNotifications);
      if (cvNotifications == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(R.id.tvAppVersion);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvHelpCount;
      TextView tvHelpCount = rootView.findViewById(R.id.tvHelpCount);
      if (tvHelpCount == null) {
        break missingId;
      }

      // Runs only after all nine views were found; the root must be a LinearLayout for this cast
      // to pass.
      return new FragmentSettingBinding((LinearLayout) rootView, cvAbout, cvBecomePartner,
          cvDeleteAccount, cvFeedback, cvHelp, cvLogout, cvNotifications, tvAppVersion, tvHelpCount);
    }
    // Turns the failed numeric id into a readable resource name, such as one ending in id/cvHelp,
    // for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
