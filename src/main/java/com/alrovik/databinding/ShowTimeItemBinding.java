/*
 * Binds a show-time row: a RelativeLayout root that holds a selection image and a time label. Both
 * inflate methods route through bind. bind finds the two children by id, reuses the root as
 * rlTime, and throws with the name of the first child it cannot find.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class ShowTimeItemBinding implements ViewBinding {
  /**
   * Same object as rlTime; getRoot and rlTime return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectedTime;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvTime;

  private ShowTimeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectedTime, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelectedTime = ivSelectedTime;
    this.rlTime = rlTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the root is added
    // manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.show_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivSelectedTime;
      ImageView ivSelectedTime = rootView.findViewById(id);
      if (ivSelectedTime == null) {
        break missingId;
      }

      // rlTime needs no lookup because it is the root itself, so id is not set for it and it can
      // never be the reported missing view.
      RelativeLayout rlTime = (RelativeLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ShowTimeItemBinding((RelativeLayout) rootView, ivSelectedTime, rlTime, tvTime);
    }
    // id is R.id.ivSelectedTime or R.id.tvTime, whichever lookup returned null first. For example,
    // if the image is present but the label is absent, the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
