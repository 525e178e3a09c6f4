/*
 * Binds the item_chat_image_message_owner layout, whose LinearLayout root holds a card, a message
 * image, a circular sender image and a time label. The inflate overloads pass their result to
 * bind, which checks the four IDs in turn and either constructs the binding or throws for the
 * first absent one. Fields and lookup order match the nonowner image binding; only the inflated
 * layout differs.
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

public final class ItemChatImageMessageOwnerBinding implements ViewBinding {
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

  /**
   * Private so that bind, which has verified every view, is the only way to create an instance.
   */
  private ItemChatImageMessageOwnerBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatImageMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root rather than parent, which keeps the
    // LinearLayout cast in bind valid.
    View root = inflater.inflate(R.layout.item_chat_image_message_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageMessageOwnerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Because id is reassigned before each search, the value left after a break is the ID whose
      // lookup returned null.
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
      // The element must be the library CircularImageView, or this line throws ClassCastException.
      CircularImageView ivSenderImage = rootView.findViewById(id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though all four
      // children were found.
      return new ItemChatImageMessageOwnerBinding((LinearLayout) rootView, cvRestaurantMessage,
          ivMessage, ivSenderImage, tvMessageTime);
    }
    // Example message ending: "com.alrovik:id/ivMessage" when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
