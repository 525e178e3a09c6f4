/*
 * Gives typed access to the item_audio_message views: a card, play and stop icons, a circular user
 * image, a progress bar, a seek bar and a time label under a LinearLayout root. The inflate
 * overloads produce the view tree and pass it to bind, which looks up the seven children in a
 * fixed order and throws at the first that is absent. A binding therefore exists only with all
 * seven views present, and its final fields keep pointing at those same views for its lifetime.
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

public final class ItemAudioMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRestaurantMessage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final CircularImageView ivUserImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvMessageTime;

  private ItemAudioMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvRestaurantMessage, @NonNull ImageView ivPlay, @NonNull ImageView ivStop,
      @NonNull CircularImageView ivUserImage, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvMessageTime) {
    // The constructor is private and only bind calls it, which is how the non-null fields are
    // guaranteed.
    this.rootView = rootView;
    this.cvRestaurantMessage = cvRestaurantMessage;
    this.ivPlay = ivPlay;
    this.ivStop = ivStop;
    this.ivUserImage = ivUserImage;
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
  public static ItemAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater does not apply the root's own layout_* attributes, so the
    // caller must set layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_message, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so a layout missing both ivStop and tvMessageTime
      // reports ivStop, the earlier one.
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

      id = R.id.ivStop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      // The element must be this library's CircularImageView, or the assignment throws
      // ClassCastException.
      CircularImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Requires an AppCompatSeekBar; a view of another class under this ID fails the assignment.
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemAudioMessageBinding((LinearLayout) rootView, cvRestaurantMessage, ivPlay,
          ivStop, ivUserImage, pbLoading, seekbar, tvMessageTime);
    }
    // getResourceName yields the package:type/name form, for example "com.alrovik:id/seekbar"
    // when the seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
