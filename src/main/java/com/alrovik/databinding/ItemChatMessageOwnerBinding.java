/*
 * Binds the item_chat_message_owner layout to typed view references. inflate turns the layout into
 * a view tree, and bind looks up each required child by id and wraps them all in one holder.
 * Callers then reach the card, sender image and two text views through public final fields instead
 * of repeating lookups.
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

/**
 * Every field is set once in the private constructor, so a holder exists only after bind has found
 * every required view.
 */
public final class ItemChatMessageOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CircularImageView ivSenderImage;

  /**
   * This is the root object itself: bind takes it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatMessageOwnerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMessage,
      @NonNull CircularImageView ivSenderImage, @NonNull LinearLayout llMessage,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageTime) {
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
  public static ItemChatMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root take layout params from it, while attachToRoot false makes the
   * inflater return the item rather than the parent. Attachment, if asked for, is done afterwards
   * with addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemChatMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOwnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id the exception names. If tvMessage and tvMessageTime are both
    // absent, the message reports tvMessage, because the first failed check breaks out.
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

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view exception.
      LinearLayout llMessage = (LinearLayout) rootView;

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

      return new ItemChatMessageOwnerBinding((LinearLayout) rootView, cvMessage, ivSenderImage,
          llMessage, tvMessage, tvMessageTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
