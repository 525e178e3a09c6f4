/*
 * Gives typed access to the root and twenty-two child views of the fragment_wallet layout, among
 * them two RecyclerViews, a ViewPager with a DotsIndicator, and several image and text views.
 * Either inflate overload creates the view tree and hands its root to bind, which finds each child
 * by id in a fixed order and only then calls the private constructor. A binding exists only when
 * every lookup succeeds; otherwise bind throws, naming the first id it could not find.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.make.dots.dotsindicator.DotsIndicator;
import com.alrovik.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a LinearLayout because bind casts it; getRoot returns this
   * same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvCard;

  @NonNull
  public final LinearLayout cvCod;

  @NonNull
  public final LinearLayout cvPaypal;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final ImageView ivAddFirstCard;

  @NonNull
  public final ImageView ivSelectCard;

  @NonNull
  public final ImageView ivSelectCod;

  @NonNull
  public final ImageView ivSelectPaypal;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlFirstCard;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvHorizontalCards;

  @NonNull
  public final TextView tvAddFirstCard;

  @NonNull
  public final TextView tvCardDefault;

  @NonNull
  public final TextView tvCardsLabel;

  @NonNull
  public final TextView tvCashDefault;

  @NonNull
  public final TextView tvPaypalDefault;

  @NonNull
  public final TextView tvSwipeRemove;

  @NonNull
  public final ViewPager vpHorizontalCards;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvCard,
      @NonNull LinearLayout cvCod, @NonNull LinearLayout cvPaypal,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView ivAddCard,
      @NonNull ImageView ivAddFirstCard, @NonNull ImageView ivSelectCard,
      @NonNull ImageView ivSelectCod, @NonNull ImageView ivSelectPaypal,
      @NonNull LottieAnimationView lodingView, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlFirstCard,
      @NonNull RecyclerView rvCards, @NonNull RecyclerView rvHorizontalCards,
      @NonNull TextView tvAddFirstCard, @NonNull TextView tvCardDefault,
      @NonNull TextView tvCardsLabel, @NonNull TextView tvCashDefault,
      @NonNull TextView tvPaypalDefault, @NonNull TextView tvSwipeRemove,
      @NonNull ViewPager vpHorizontalCards) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.cvCod = cvCod;
    this.cvPaypal = cvPaypal;
    this.dotsIndicator = dotsIndicator;
    this.ivAddCard = ivAddCard;
    this.ivAddFirstCard = ivAddFirstCard;
    this.ivSelectCard = ivSelectCard;
    this.ivSelectCod = ivSelectCod;
    this.ivSelectPaypal = ivSelectPaypal;
    this.lodingView = lodingView;
    this.pbLoading = pbLoading;
    this.rlCard = rlCard;
    this.rlFirstCard = rlFirstCard;
    this.rvCards = rvCards;
    this.rvHorizontalCards = rvHorizontalCards;
    this.tvAddFirstCard = tvAddFirstCard;
    this.tvCardDefault = tvCardDefault;
    this.tvCardsLabel = tvCardsLabel;
    this.tvCashDefault = tvCashDefault;
    this.tvPaypalDefault = tvPaypalDefault;
    this.tvSwipeRemove = tvSwipeRemove;
    this.vpHorizontalCards = vpHorizontalCards;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds with no parent, so layout_ attributes on the root are not turned into layout params and
   * nothing is attached.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent; a given parent
    // still supplies the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    // bind runs after attaching, so the returned binding covers the same tree that now sits in the
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id; the first null ends the search, so
   * views after it are never checked. rootView must itself be a LinearLayout or the cast before
   * the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.cvCard;
      LinearLayout cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cvCod;
      LinearLayout cvCod = rootView.findViewById(id);
      if (cvCod == null) {
        break missingId;
      }

      id = R.id.cvPaypal;
      LinearLayout cvPaypal = rootView.findViewById(id);
      if (cvPaypal == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivAddCard;
      ImageView ivAddCard = rootView.findViewById(id);
      if (ivAddCard == null) {
        break missingId;
      }

      id = R.id.ivAddFirstCard;
      ImageView ivAddFirstCard = rootView.findViewById(id);
      if (ivAddFirstCard == null) {
        break missingId;
      }

      id = R.id.ivSelectCard;
      ImageView ivSelectCard = rootView.findViewById(id);
      if (ivSelectCard == null) {
        break missingId;
      }

      id = R.id.ivSelectCod;
      ImageView ivSelectCod = rootView.findViewById(id);
      if (ivSelectCod == null) {
        break missingId;
      }

      id = R.id.ivSelectPaypal;
      ImageView ivSelectPaypal = rootView.findViewById(id);
      if (ivSelectPaypal == null) {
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

      // The resource id is rl_Card while the field is rlCard; a rename of the id in the layout has
      // to be matched here.
      id = R.id.rl_Card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      // Same split as rl_Card: the id rl_FirstCard feeds the field rlFirstCard.
      id = R.id.rl_FirstCard;
      RelativeLayout rlFirstCard = rootView.findViewById(id);
      if (rlFirstCard == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rvHorizontalCards;
      RecyclerView rvHorizontalCards = rootView.findViewById(id);
      if (rvHorizontalCards == null) {
        break missingId;
      }

      id = R.id.tvAddFirstCard;
      TextView tvAddFirstCard = rootView.findViewById(id);
      if (tvAddFirstCard == null) {
        break missingId;
      }

      id = R.id.tvCardDefault;
      TextView tvCardDefault = rootView.findViewById(id);
      if (tvCardDefault == null) {
        break missingId;
      }

      id = R.id.tvCardsLabel;
      TextView tvCardsLabel = rootView.findViewById(id);
      if (tvCardsLabel == null) {
        break missingId;
      }

      id = R.id.tvCashDefault;
      TextView tvCashDefault = rootView.findViewById(id);
      if (tvCashDefault == null) {
        break missingId;
      }

      id = R.id.tvPaypalDefault;
      TextView tvPaypalDefault = rootView.findViewById(id);
      if (tvPaypalDefault == null) {
        break missingId;
      }

      id = R.id.tvSwipeRemove;
      TextView tvSwipeRemove = rootView.findViewById(id);
      if (tvSwipeRemove == null) {
        break missingId;
      }

      id = R.id.vpHorizontalCards;
      ViewPager vpHorizontalCards = rootView.findViewById(id);
      if (vpHorizontalCards == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; argument order must match the
      // constructor, since neighbouring parameters share types and a swap would still compile.
      return new FragmentWalletBinding((LinearLayout) rootView, cvCard, cvCod, cvPaypal,
          dotsIndicator, ivAddCard, ivAddFirstCard, ivSelectCard, ivSelectCod, ivSelectPaypal,
          lodingView, pbLoading, rlCard, rlFirstCard, rvCards, rvHorizontalCards, tvAddFirstCard,
          tvCardDefault, tvCardsLabel, tvCashDefault, tvPaypalDefault, tvSwipeRemove,
          vpHorizontalCards);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // rvCards yields a message ending in id/rvCards.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller can treat all fields as present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
