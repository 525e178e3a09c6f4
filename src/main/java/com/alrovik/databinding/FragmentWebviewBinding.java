/*
 * Wraps the fragment_webview layout: inflate builds it, bind finds the four child views by id, and
 * the private constructor stores them with the root. bind throws instead of returning a partial
 * binding, so all four fields are non-null once a binding exists.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView webview;

  /**
   * Called only from bind once llLoading, lodingView, pbLoading and webview have each been found.
   */
  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading,
      @NonNull LottieAnimationView lodingView, @NonNull ProgressBar pbLoading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lodingView = lodingView;
    this.pbLoading = pbLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root, not the parent, which bind needs; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in order and stops at the first null; rootView must be a LinearLayout
   * because the final cast assumes it.
   */
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lodingView;
      LottieAnimationView lodingView = rootView.findViewById(id);
      if (lodingView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new FragmentWebviewBinding((LinearLayout) rootView, llLoading, lodingView, pbLoading,
          webview);
    }
    // For a missing webview, getResourceName gives a name ending in id/webview, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
