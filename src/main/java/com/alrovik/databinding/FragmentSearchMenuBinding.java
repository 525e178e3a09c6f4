/*
 * Binds the fragment_search_menu layout: a LinearLayout root and ten typed child views, reachable
 * as public final fields. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and passes it to bind. bind resolves each id under the root in declaration order
 * and builds the instance only if none is missing; otherwise it throws naming the first absent id.
 * The object keeps no state other than the view references fixed at construction.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentSearchMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final LinearLayout llBackArrow;

  /**
   * Typed as RelativeLayout whatever its name suggests; the lookup in bind assigns to this type,
   * so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMiniSnippet;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; instances come only from bind after every lookup succeeded.
   */
  private FragmentSearchMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivBasket,
      @NonNull LinearLayout llBackArrow, @NonNull RelativeLayout llMiniSnippet,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvCheckout, @NonNull TextView tvScreenTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBackArrow = ivBackArrow;
    this.ivBasket = ivBasket;
    this.llBackArrow = llBackArrow;
    this.llMiniSnippet = llMiniSnippet;
    this.rvMenu = rvMenu;
    this.tvCheckout = tvCheckout;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTotal = tvTotal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the returned view; parent only supplies layout
    // params until it is added explicitly below.
    View root = inflater.inflate(R.layout.fragment_search_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still names
    // the view that was not found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = rootView.findViewById(R.id.ivBackArrow);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivBasket;
      ImageView ivBasket = rootView.findViewById(R.id.ivBasket);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.llBackArrow;
      LinearLayout llBackArrow = rootView.findViewById(R.id.llBackArrow);
      if (llBackArrow == null) {
        break missingId;
      }

      id = R.id.llMiniSnippet;
      // findViewById is generic, so the result is cast to RelativeLayout on assignment rather than
      // checked by type.
      RelativeLayout llMiniSnippet = rootView.findViewById(R.id.llMiniSnippet);
      if (llMiniSnippet == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(R.id.rvMenu);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      TextView tvCheckout = rootView.findViewById(R.id.tvCheckout);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = rootView.findViewById(R.id.tvScreenTitle);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(R.id.tvTotal);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all ten views were found.
      return new FragmentSearchMenuBinding((LinearLayout) rootView, etSearch, ivBackArrow, ivBasket,
          llBackArrow, llMiniSnippet, rvMenu, tvCheckout, tvScreenTitle, tvTotal, tvUserName);
    }
    // Converts the failed id to its resource name, for example ending in id/rvMenu when that
    // lookup returned null, so the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
