/*
 * Binds item_faq: a LinearLayout root containing a LinearLayout named cvFaq, a title, and a
 * RelativeLayout with a count text view. inflate builds the tree, and bind resolves four children
 * by id. It returns a holder or throws with the first missing id's resource name.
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

import com.alrovik.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout despite the cv prefix. If the view with this id is another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvFaq;

  @NonNull
  public final RelativeLayout rlUnreadCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvFaq,
      @NonNull RelativeLayout rlUnreadCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.cvFaq = cvFaq;
    this.rlUnreadCount = rlUnreadCount;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params, but attachToRoot false keeps the item as the returned view.
   * Attaching happens through addView only when attachToParent is true, with a non-null parent.
   */
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is cvFaq, rlUnreadCount, tvTitle, tvUnreadCount. If the last two are both missing,
    // the message names tvTitle.
    missingId: {
      id = R.id.cvFaq;
      LinearLayout cvFaq = rootView.findViewById(id);
      if (cvFaq == null) {
        break missingId;
      }

      id = R.id.rlUnreadCount;
      RelativeLayout rlUnreadCount = rootView.findViewById(id);
      if (rlUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFaqBinding((LinearLayout) rootView, cvFaq, rlUnreadCount, tvTitle,
          tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
