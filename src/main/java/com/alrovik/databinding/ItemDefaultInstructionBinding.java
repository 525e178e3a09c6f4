/*
 * Binds item_default_instruction, a LinearLayout root holding a single CheckBox. inflate builds
 * the view, and bind fetches the CheckBox by id. It returns the holder, or throws
 * NullPointerException with that id's resource name.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class ItemDefaultInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CheckBox despite the rb prefix on its id, so callers work with CheckBox methods.
   */
  @NonNull
  public final CheckBox rbMessage;

  private ItemDefaultInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox rbMessage) {
    this.rootView = rootView;
    this.rbMessage = rbMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false gives the item its parent's layout params and
   * returns the item. addView attaches it only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ItemDefaultInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_default_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultInstructionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a thrown message can only name rbMessage.
    missingId: {
      id = R.id.rbMessage;
      CheckBox rbMessage = rootView.findViewById(id);
      if (rbMessage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new ItemDefaultInstructionBinding((LinearLayout) rootView, rbMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
