/*
 * Binds item_default_response: a LinearLayout root holding a card, a circular sender image and a
 * message text view. inflate builds the tree, and bind finds each child by id and reuses the root
 * as llRestaurantMessage. It returns one holder or throws naming the first id it could not find.
 * The fields mirror ItemChatMessageOwnerBinding, except that there is no time text view and the
 * root is named llRestaurantMessage.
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

public final class ItemDefaultResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CircularImageView ivSenderImage;

  /**
   * Same object as getRoot(), taken by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout llRestaurantMessage;

  @NonNull
  public final TextView tvMessage;

  private ItemDefaultResponseBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMessage,
      @NonNull CircularImageView ivSenderImage, @NonNull LinearLayout llRestaurantMessage,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.ivSenderImage = ivSenderImage;
    this.llRestaurantMessage = llRestaurantMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the item itself while still using parent for layout
   * params. addView runs only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemDefaultResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_default_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultResponseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run card, image, message. If the card is missing, the image and message are never
    // checked.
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

      // A non-LinearLayout root throws ClassCastException here, before tvMessage is looked up.
      LinearLayout llRestaurantMessage = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemDefaultResponseBinding((LinearLayout) rootView, cvMessage, ivSenderImage,
          llRestaurantMessage, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
