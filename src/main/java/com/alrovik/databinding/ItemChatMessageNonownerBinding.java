/*
 * Binds the item_chat_message_nonowner layout: a card, a circular sender image, message and time
 * text views, and the LinearLayout root, which is also exposed as llMessage. bind looks up the
 * four children by ID and throws NullPointerException naming the first that is absent; inflate
 * only creates the tree and defers to bind.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrovik.R;

public final class ItemChatMessageNonownerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CircularImageView ivSenderImage;

  /**
   * Holds the same object that getRoot returns, since bind assigns it from rootView instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatMessageNonownerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMessage, @NonNull CircularImageView ivSenderImage,
      @NonNull LinearLayout llMessage, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.ivSenderImage = ivSenderImage;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageNonownerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageNonownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_nonowner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageNonownerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.cvMessage;
      CardView cvMessage = rootView.findViewById(id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.ivSenderImage;
      CircularImageView ivSenderImage = rootView.findViewById(id);
      if (ivSenderImage == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by findViewById, so llMessage has no null check and
      // cannot cause the missing-view error; a root of another class throws ClassCastException
      // here.
      LinearLayout llMessage = (LinearLayout) rootView;

      // The order is cvMessage, ivSenderImage, tvMessage, tvMessageTime, and only the first absent
      // ID is reported.
      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      return new ItemChatMessageNonownerBinding((LinearLayout) rootView, cvMessage, ivSenderImage,
          llMessage, tvMessage, tvMessageTime);
    }
    // For example, a layout without tvMessage yields a message ending in "id/tvMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
