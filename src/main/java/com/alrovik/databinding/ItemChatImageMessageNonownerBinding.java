/*
 * Binds the item_chat_image_message_nonowner layout: a card, a message image, a circular sender
 * image and a time label under a LinearLayout root. inflate creates the view tree and bind
 * resolves the four children by ID, throwing NullPointerException for the first one missing, so an
 * instance always has all four fields set.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrovik.R;

public final class ItemChatImageMessageNonownerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRestaurantMessage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final CircularImageView ivSenderImage;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatImageMessageNonownerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvRestaurantMessage, @NonNull ImageView ivMessage,
      @NonNull CircularImageView ivSenderImage, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cvRestaurantMessage = cvRestaurantMessage;
    this.ivMessage = ivMessage;
    this.ivSenderImage = ivSenderImage;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageMessageNonownerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater drops the root's own layout attributes, so the caller supplies
    // layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMessageNonownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_image_message_nonowner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageMessageNonownerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookup order is cvRestaurantMessage, ivMessage, ivSenderImage, tvMessageTime; with
      // ivMessage and tvMessageTime both missing, the message names ivMessage.
      id = R.id.cvRestaurantMessage;
      CardView cvRestaurantMessage = rootView.findViewById(id);
      if (cvRestaurantMessage == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSenderImage;
      // Any view found under this ID must be a CircularImageView, or the assignment throws
      // ClassCastException before the null check.
      CircularImageView ivSenderImage = rootView.findViewById(id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      return new ItemChatImageMessageNonownerBinding((LinearLayout) rootView, cvRestaurantMessage,
          ivMessage, ivSenderImage, tvMessageTime);
    }
    // getResourceName turns the integer ID back into its package:type/name form, so the message
    // ends in "id/tvMessageTime" when the time label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
