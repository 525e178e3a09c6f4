/*
 * Binds item_chat_orders_snippet: a LinearLayout root with a title text view and a RecyclerView
 * for a list of orders. inflate builds the layout, and bind checks both children by id. It returns
 * a holder, or throws with the resource name of the first missing one.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class ItemChatOrdersSnippetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is held. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvTitle;

  private ItemChatOrdersSnippetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrders, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOrdersSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params, while attachToRoot false keeps the returned view the item root.
   * addView attaches it when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemChatOrdersSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_orders_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrdersSnippetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rvOrders is checked before tvTitle, so if both are absent the message names rvOrders.
    missingId: {
      id = R.id.rvOrders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatOrdersSnippetBinding((LinearLayout) rootView, rvOrders, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
