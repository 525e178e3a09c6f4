/*
 * Binds item_chat_response_options: a LinearLayout root holding a title and a RecyclerView of
 * questions. inflate produces the view tree and passes it to bind. bind fetches both children by
 * id and packs them into an immutable holder, or throws naming the first id not found.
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

public final class ItemChatResponseOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the list view only. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvTitle;

  private ItemChatResponseOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvQuestions = rvQuestions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatResponseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params, and attachToRoot false makes inflate return the item
   * rather than the parent. When attachToParent is true, parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static ItemChatResponseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_response_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatResponseOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rvQuestions is looked up first, so when both views are missing the exception names
    // rvQuestions rather than tvTitle.
    missingId: {
      id = R.id.rvQuestions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemChatResponseOptionsBinding((LinearLayout) rootView, rvQuestions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
