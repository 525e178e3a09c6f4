/*
 * Binds the item_chat_audio_message_nonowner layout, holding a card, play and stop icons, a
 * circular sender image, a progress bar, a seek bar and a time label inside a LinearLayout root.
 * Both inflate overloads end in bind, which resolves the seven children one ID at a time and
 * throws NullPointerException naming the first ID that is missing. The fields and lookup code
 * match ItemChatAudioMessageOwnerBinding; only the inflated layout resource differs.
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

public final class ItemChatAudioMessageNonownerBinding implements ViewBinding {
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

  /**
   * Only bind calls this private constructor, so callers cannot build a binding from null or
   * unrelated views.
   */
  private ItemChatAudioMessageNonownerBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatAudioMessageNonownerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root then carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioMessageNonownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // requires because it casts the result to LinearLayout.
    View root = inflater.inflate(R.layout.item_chat_audio_message_nonowner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioMessageNonownerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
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
      // The assignment checks the CircularImageView type, so a plain ImageView under ivSenderImage
      // throws ClassCastException rather than reaching the null check.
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
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; a different root class throws
      // ClassCastException even with all children present.
      return new ItemChatAudioMessageNonownerBinding((LinearLayout) rootView,
          cvRestaurantMessage, ivPlay, ivSenderImage, ivStop, pbLoading, seekbar, tvMessageTime);
    }
    // The resource name, such as "com.alrovik:id/ivStop", is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
