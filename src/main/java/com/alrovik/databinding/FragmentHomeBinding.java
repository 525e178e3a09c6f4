/*
 * Gives typed access to the fragment_home layout. inflate builds that layout's view tree and
 * passes it to bind. bind resolves thirty-six child views by id in a fixed order, and the private
 * constructor stores them with the LinearLayout root in final fields. The views mix platform
 * widgets with AndroidX and third-party types, such as Lottie animation views, two kinds of page
 * indicator and a Material AppBarLayout. Each lookup's declared type must match the view carrying
 * that id. If any id cannot be found, bind throws instead of returning a partial binding, so a
 * caller gets either every field non-null or no object at all.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.make.dots.dotsindicator.DotsIndicator;
import com.alrovik.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, and bind assumes this type by casting the root it
     * is given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationPostcode;

    /**
     * Bound from R.id.animation_view; the field is the camelCase form of a snake_case id, so
     * searching the layout for the field name will not find it.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * A RelativeLayout, found third in bind's lookup order.
     */
    @NonNull
    public final RelativeLayout customToolbar;

    /**
     * Same id-to-field mapping as animationView: this one comes from R.id.dinein_animation_view.
     */
    @NonNull
    public final LottieAnimationView dineinAnimationView;

    /**
     * A third-party DotsIndicator; bind fails with ClassCastException if the view under this id is
     * of another type.
     */
    @NonNull
    public final DotsIndicator dotsBannerIndicator;

    @NonNull
    public final EditText etPostcode;

    @NonNull
    public final EditText etSearch;

    /**
     * A Material AppBarLayout, resolved by the same findViewById search as the platform widgets.
     */
    @NonNull
    public final AppBarLayout filterAppbar;

    /**
     * A HorizontalScrollView; the field name is used as it stands and matches R.id.horizontal.
     */
    @NonNull
    public final HorizontalScrollView horizontal;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llBanners;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llDineIn;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final RelativeLayout llMiniSnippet;

    @NonNull
    public final LinearLayout llPostcode;

    /**
     * An AndroidX NestedScrollView, a separate view from swipeRefreshLayout and looked up
     * separately.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final CheckBox rbAll;

    @NonNull
    public final ScrollingPagerIndicator recyclerIndicator;

    @NonNull
    public final RelativeLayout rlCuisines;

    @NonNull
    public final RecyclerView rvBanner;

    @NonNull
    public final RecyclerView rvCuisine;

    @NonNull
    public final RecyclerView rvRestaurant;

    @NonNull
    public final RecyclerView rvSnippetItems;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvChangeLocation;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ViewPager vpBanners;

    /**
     * Private; bind passes its arguments in this exact parameter order, which mirrors the field
     * order. Adding or removing a view means changing the field, this parameter, its assignment,
     * its lookup in bind and the constructor call together.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationPostcode,
            @NonNull LottieAnimationView animationView, @NonNull RelativeLayout customToolbar,
            @NonNull LottieAnimationView dineinAnimationView,
            @NonNull DotsIndicator dotsBannerIndicator, @NonNull EditText etPostcode,
            @NonNull EditText etSearch, @NonNull AppBarLayout filterAppbar,
            @NonNull HorizontalScrollView horizontal, @NonNull ImageView ivBackArrow,
            @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivFilter,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llBanners,
            @NonNull LinearLayout llData, @NonNull LinearLayout llDineIn,
            @NonNull LinearLayout llFilter, @NonNull LinearLayout llLoading,
            @NonNull LinearLayout llLocation, @NonNull RelativeLayout llMiniSnippet,
            @NonNull LinearLayout llPostcode, @NonNull NestedScrollView nestedScrollView,
            @NonNull CheckBox rbAll, @NonNull ScrollingPagerIndicator recyclerIndicator,
            @NonNull RelativeLayout rlCuisines, @NonNull RecyclerView rvBanner,
            @NonNull RecyclerView rvCuisine, @NonNull RecyclerView rvRestaurant,
            @NonNull RecyclerView rvSnippetItems, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvAppName, @NonNull TextView tvChangeLocation,
            @NonNull AppCompatTextView tvLocation, @NonNull TextView tvMessage,
            @NonNull TextView tvUserName, @NonNull ViewPager vpBanners) {
        // Plain assignments with no checks; the non-null guarantee comes from bind's lookups, not
        // from this constructor.
        this.rootView = rootView;
        this.animationPostcode = animationPostcode;
        this.animationView = animationView;
        this.customToolbar = customToolbar;
        this.dineinAnimationView = dineinAnimationView;
        this.dotsBannerIndicator = dotsBannerIndicator;
        this.etPostcode = etPostcode;
        this.etSearch = etSearch;
        this.filterAppbar = filterAppbar;
        this.horizontal = horizontal;
        this.ivBackArrow = ivBackArrow;
        this.ivCurrentLocation = ivCurrentLocation;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.llBanners = llBanners;
        this.llData = llData;
        this.llDineIn = llDineIn;
        this.llFilter = llFilter;
        this.llLoading = llLoading;
        this.llLocation = llLocation;
        this.llMiniSnippet = llMiniSnippet;
        this.llPostcode = llPostcode;
        this.nestedScrollView = nestedScrollView;
        this.rbAll = rbAll;
        this.recyclerIndicator = recyclerIndicator;
        this.rlCuisines = rlCuisines;
        this.rvBanner = rvBanner;
        this.rvCuisine = rvCuisine;
        this.rvRestaurant = rvRestaurant;
        this.rvSnippetItems = rvSnippetItems;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAppName = tvAppName;
        this.tvChangeLocation = tvChangeLocation;
        this.tvLocation = tvLocation;
        this.tvMessage = tvMessage;
        this.tvUserName = tvUserName;
        this.vpBanners = vpBanners;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that was passed to bind, now typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout attributes are not turned into layout
        // parameters until the view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters; attaching
        // is done by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true makes this call throw
            // NullPointerException, so callers that attach must supply a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The thirty-six lookups run in this order and stop at the first null. If both etSearch
        // and vpBanners are missing, id still holds R.id.etSearch at the break, and only that view
        // is reported.
        missingId: {
            id = R.id.animationPostcode;
            // findViewById checks rootView itself and then its descendants; a type mismatch throws
            // ClassCastException on this assignment, before the null check is reached.
            LottieAnimationView animationPostcode = rootView.findViewById(id);
            if (animationPostcode == null) {
                break missingId;
            }

            // The id resource is snake_case while the local variable and field are camelCase; the
            // two names are linked only by this line.
            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            RelativeLayout customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.dinein_animation_view;
            LottieAnimationView dineinAnimationView = rootView.findViewById(id);
            if (dineinAnimationView == null) {
                break missingId;
            }

            id = R.id.dotsBannerIndicator;
            DotsIndicator dotsBannerIndicator = rootView.findViewById(id);
            if (dotsBannerIndicator == null) {
                break missingId;
            }

            id = R.id.etPostcode;
            EditText etPostcode = rootView.findViewById(id);
            if (etPostcode == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.filterAppbar;
            AppBarLayout filterAppbar = rootView.findViewById(id);
            if (filterAppbar == null) {
                break missingId;
            }

            id = R.id.horizontal;
            HorizontalScrollView horizontal = rootView.findViewById(id);
            if (horizontal == null) {
                break missingId;
            }

            id = R.id.ivBackArrow;
            ImageView ivBackArrow = rootView.findViewById(id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = R.id.ivCurrentLocation;
            ImageView ivCurrentLocation = rootView.findViewById(id);
            if (ivCurrentLocation == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            ImageView ivFilter = rootView.findViewById(id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llBanners;
            LinearLayout llBanners = rootView.findViewById(id);
            if (llBanners == null) {
                break missingId;
            }

            id = R.id.llData;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.llDineIn;
            LinearLayout llDineIn = rootView.findViewById(id);
            if (llDineIn == null) {
                break missingId;
            }

            id = R.id.llFilter;
            LinearLayout llFilter = rootView.findViewById(id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.llLocation;
            LinearLayout llLocation = rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.llMiniSnippet;
            RelativeLayout llMiniSnippet = rootView.findViewById(id);
            if (llMiniSnippet == null) {
                break missingId;
            }

            id = R.id.llPostcode;
            LinearLayout llPostcode = rootView.findViewById(id);
            if (llPostcode == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rbAll;
            CheckBox rbAll = rootView.findViewById(id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.recyclerIndicator;
            ScrollingPagerIndicator recyclerIndicator = rootView.findViewById(id);
            if (recyclerIndicator == null) {
                break missingId;
            }

            id = R.id.rlCuisines;
            RelativeLayout rlCuisines = rootView.findViewById(id);
            if (rlCuisines == null) {
                break missingId;
            }

            id = R.id.rvBanner;
            RecyclerView rvBanner = rootView.findViewById(id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.rvCuisine;
            RecyclerView rvCuisine = rootView.findViewById(id);
            if (rvCuisine == null) {
                break missingId;
            }

            id = R.id.rvRestaurant;
            RecyclerView rvRestaurant = rootView.findViewById(id);
            if (rvRestaurant == null) {
                break missingId;
            }

            id = R.id.rvSnippetItems;
            RecyclerView rvSnippetItems = rootView.findViewById(id);
            if (rvSnippetItems == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvChangeLocation;
            TextView tvChangeLocation = rootView.findViewById(id);
            if (tvChangeLocation == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.vpBanners;
            ViewPager vpBanners = rootView.findViewById(id);
            if (vpBanners == null) {
                break missingId;
            }

            // Every local is non-null here; the root itself is cast without an id check, so a root
            // that is not a LinearLayout throws ClassCastException at this point.
            return new FragmentHomeBinding((LinearLayout) rootView, animationPostcode,
                    animationView, customToolbar, dineinAnimationView, dotsBannerIndicator,
                    etPostcode, etSearch, filterAppbar, horizontal, ivBackArrow, ivCurrentLocation,
                    ivFilter, ivSearch, llBanners, llData, llDineIn, llFilter, llLoading,
                    llLocation, llMiniSnippet, llPostcode, nestedScrollView, rbAll,
                    recyclerIndicator, rlCuisines, rvBanner, rvCuisine, rvRestaurant,
                    rvSnippetItems, swipeRefreshLayout, tvAppName, tvChangeLocation, tvLocation,
                    tvMessage, tvUserName, vpBanners);
        }
        // id holds the value from the failed lookup, and getResourceName turns it into
        // "package:type/entry" text ending in something like "id/llLoading".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no caller can ever hold a FragmentHomeBinding
        // with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
