/*
 * Wraps the inflated fragment_alrovik_chat_window layout in an object whose final fields hold its
 * fourteen child views, so callers look each one up only once. Either inflate overload builds the
 * view tree and hands it to bind, and bind can also be called directly on a tree that is already
 * inflated. bind either returns a binding with every field set or throws, so a caller never gets a
 * partly filled one.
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

/**
 * Binds fragment_alrovik_chat_window, covering the message list, the text input and the
 * recording controls. None of these views may be missing.
 */
public final class FragmentAlrovikChatWindowBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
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
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * assigned here once and never changes.
   */
  private FragmentAlrovikChatWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull EditText etMessage, @NonNull ImageView ivCamera,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRecordingStatus,
      @NonNull ImageView ivSend, @NonNull LinearLayout llInput, @NonNull LinearLayout llInputMain,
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
  public static FragmentAlrovikChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters set on the XML root are not applied to the
    // inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlrovikChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because inflating with
    // true would return the parent rather than the layout root, and bind needs the root; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_alrovik_chat_window, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlrovikChatWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception below with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported; for example, with chronometer present but etMessage absent, id
      // becomes R.id.etMessage and the message names that resource.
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

      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth of the layout.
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

      // The cast assumes the layout root is a LinearLayout; a root of any other type makes this
      // throw a ClassCastException instead of returning.
      return new FragmentAlrovikChatWindowBinding((LinearLayout) rootView, chronometer, etMessage,
          ivCamera, ivRecord, ivRecordingStatus, ivSend, llInput, llInputMain, llRecordingView,
          recordButton, recordView, rvMessages, tvRecordingTime);
    }
    // Turns the numeric id of the first missing view into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
