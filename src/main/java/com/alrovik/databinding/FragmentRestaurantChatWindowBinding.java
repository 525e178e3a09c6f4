/*
 * Wraps the chat-window layout so its root LinearLayout and thirteen id-bearing child views are
 * held in final fields, and callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind can also be called directly on a root that
 * was inflated elsewhere. bind looks up each required id in a fixed order, stops at the first one
 * that is absent, and throws a NullPointerException naming it, so a binding object exists only
 * when every field is set.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.alrovik.R;

public final class FragmentRestaurantChatWindowBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, the same object that was handed to bind. It is private
   * and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordingStatus;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputMain;

  @NonNull
  public final LinearLayout llRecordingView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvRecordingTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private FragmentRestaurantChatWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull EditText etMessage, @NonNull ImageView ivCamera,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRecordingStatus, @NonNull ImageView ivSend,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llInputMain,
      @NonNull LinearLayout llRecordingView, @NonNull RecordButton recordButton,
      @NonNull RecordView recordView, @NonNull RecyclerView rvMessages,
      @NonNull TextView tvRecordingTime) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.etMessage = etMessage;
    this.ivCamera = ivCamera;
    this.ivRecord = ivRecord;
    this.ivRecordingStatus = ivRecordingStatus;
    this.ivSend = ivSend;
    this.llInput = llInput;
    this.llInputMain = llInputMain;
    this.llRecordingView = llRecordingView;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rvMessages = rvMessages;
    this.tvRecordingTime = tvRecordingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root; attaching is done separately below. This order matters because LayoutInflater returns
    // the parent instead of the layout root when it attaches, and bind must receive the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_restaurant_chat_window, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantChatWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding exactly the
    // missing view's id. For example, if etMessage is absent, chronometer passes, id is
    // R.id.etMessage at the break, and the lookups after it never run. findViewById searches
    // rootView and all of its descendants.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRecordingStatus;
      ImageView ivRecordingStatus = rootView.findViewById(id);
      if (ivRecordingStatus == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llInputMain;
      LinearLayout llInputMain = rootView.findViewById(id);
      if (llInputMain == null) {
        break missingId;
      }

      id = R.id.llRecordingView;
      LinearLayout llRecordingView = rootView.findViewById(id);
      if (llRecordingView == null) {
        break missingId;
      }

      // The ids record_button and record_view use underscore spelling, unlike the field names, so
      // renaming either in the layout means updating these two lookups by their resource names.
      id = R.id.record_button;
      RecordButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecordView recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvRecordingTime;
      TextView tvRecordingTime = rootView.findViewById(id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded. The cast requires the
      // layout's root to be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentRestaurantChatWindowBinding((LinearLayout) rootView, chronometer, etMessage,
          ivCamera, ivRecord, ivRecordingStatus, ivSend, llInput, llInputMain, llRecordingView,
          recordButton, recordView, rvMessages, tvRecordingTime);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract, and the failure
    // surfaces at bind time rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
