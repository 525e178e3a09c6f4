/*
 * Binds item_chat_restaurant: a row with a circular logo, restaurant name and chat date, plus a
 * RelativeLayout and a text view for an unread count. inflate builds the layout, and bind resolves
 * all five children by id in a fixed order. It hands back one holder or throws with the first
 * missing id. Callers then update the row through the public fields.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrovik.R;

public final class ItemChatRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView ivRestaurantLogo;

  /**
   * Held beside tvUnreadCount. Each is found by its own id, so each can be changed without the
   * other.
   */
  @NonNull
  public final RelativeLayout rlUnreadCount;

  @NonNull
  public final TextView tvChatDate;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemChatRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView ivRestaurantLogo, @NonNull RelativeLayout rlUnreadCount,
      @NonNull TextView tvChatDate, @NonNull TextView tvRestaurant,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.rlUnreadCount = rlUnreadCount;
    this.tvChatDate = tvChatDate;
    this.tvRestaurant = tvRestaurant;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false returns the item root with the parent's
   * layout params. The separate addView runs only when attachToParent is true and then needs a
   * non-null parent.
   */
  @NonNull
  public static ItemChatRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRestaurantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is logo, RelativeLayout, date, name, count. With tvChatDate and tvUnreadCount both
    // missing, the message names tvChatDate.
    missingId: {
      id = R.id.ivRestaurantLogo;
      CircularImageView ivRestaurantLogo = rootView.findViewById(id);
      if (ivRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.rlUnreadCount;
      // findViewById searches the whole subtree under rootView, so these children may sit at any
      // depth below the root.
      RelativeLayout rlUnreadCount = rootView.findViewById(id);
      if (rlUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvChatDate;
      TextView tvChatDate = rootView.findViewById(id);
      if (tvChatDate == null) {
        break missingId;
      }

      id = R.id.tvRestaurant;
      TextView tvRestaurant = rootView.findViewById(id);
      if (tvRestaurant == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ItemChatRestaurantBinding((LinearLayout) rootView, ivRestaurantLogo, rlUnreadCount,
          tvChatDate, tvRestaurant, tvUnreadCount);
    }
    // The text ends with the entry's type and name, for example id/tvChatDate, which ties the
    // failure to one view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
