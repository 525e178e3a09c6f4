/*
 * Binds the item_chat_audio_message_owner layout to seven typed fields: a card, play and stop
 * icons, a circular sender image, a progress bar, a seek bar and a time label, all under a
 * LinearLayout root. Inflation and binding are split, so a caller can inflate fresh views or wrap
 * views it already has; either way bind does the lookups and the constructor receives only
 * non-null views. Its lookup order and fields match the nonowner audio binding; the inflated
 * layout resource is what sets them apart.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrovik.R;

public final class ItemChatAudioMessageOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRestaurantMessage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final CircularImageView ivSenderImage;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatAudioMessageOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvRestaurantMessage, @NonNull ImageView ivPlay,
      @NonNull CircularImageView ivSenderImage, @NonNull ImageView ivStop,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cvRestaurantMessage = cvRestaurantMessage;
    this.ivPlay = ivPlay;
    this.ivSenderImage = ivSenderImage;
    this.ivStop = ivStop;
    this.pbLoading = pbLoading;
    this.seekbar = seekbar;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAudioMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_audio_message_owner, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioMessageOwnerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a break leaves the block, id still holds the
      // ID that failed.
      id = R.id.cvRestaurantMessage;
      CardView cvRestaurantMessage = rootView.findViewById(id);
      if (cvRestaurantMessage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSenderImage;
      // Requires this library's CircularImageView; a plain ImageView with this ID throws
      // ClassCastException.
      CircularImageView ivSenderImage = rootView.findViewById(id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The view must be an AppCompatSeekBar or a subclass of it; a platform SeekBar under this ID
      // throws ClassCastException here.
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // Reached only with all seven children present; casting the root demands a LinearLayout
      // root.
      return new ItemChatAudioMessageOwnerBinding((LinearLayout) rootView, cvRestaurantMessage,
          ivPlay, ivSenderImage, ivStop, pbLoading, seekbar, tvMessageTime);
    }
    // For example a layout without pbLoading produces the message ending
    // "com.alrovik:id/pbLoading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
