/*
 * Loads the Explore screen's data and shows it as two tabs, Categories and Near you. If the
 * app-wide MyApp.searchResult is already set it is reused, otherwise fetchHome requests it for the
 * current postcode and parses it with Gson. updateViews copies its cuisines and restaurants into
 * lists and then builds the ViewPager, so the child fragments see filled lists. After a successful
 * home response, fetchSiteSettings starts separate requests for site settings, rewards and
 * referrals and saves each result to preferences. If there is no connection, NoInternetActivity is
 * opened and its result triggers a new fetch.
 */
package com.alrovik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.activity.NoInternetActivity;
import com.alrovik.adapters.ViewpagerAdapter;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.models.Address;
import com.alrovik.models.Cuisine;
import com.alrovik.models.Postcode;
import com.alrovik.models.Referral;
import com.alrovik.models.Restaurant;
import com.alrovik.models.RewardPoint;
import com.alrovik.models.SearchResult;
import com.alrovik.models.SiteSettings;
import com.alrovik.models.User;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.network.ApiUtils;
import com.alrovik.utils.Constants;
import com.alrovik.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class ExploreFragment extends BaseFragment
{
    private ProgressBar pbLoading;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Address defaultAddress;
    private Postcode currentPostcode;
    /**
     * Read when the fragment is constructed; fetchHome reads it again so a login made after
     * construction is used for the request.
     */
    private User loggedInUser = myApp.getMyPreferences().getLoggedInUser();
    private ArrayList<Cuisine> cuisines = new ArrayList<>();
    /**
     * Static and public so ExploreNearbyRestaurantsFragment can read the same list for its list
     * and map markers; its contents are replaced on each updateViews.
     */
    public static ArrayList<Restaurant> restaurants = new ArrayList<>();
    private LottieAnimationView lodingView;
    private LinearLayout llError;
    private TextView tvMessage;

    /**
     * The arguments bundle is empty; the fragment takes all its inputs from MyApp and preferences.
     */
    public static ExploreFragment getInstance()
    {
        Bundle args = new Bundle();

        ExploreFragment fragment = new ExploreFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_tabs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try
        {
            // A non-null MyApp.searchResult from an earlier load skips the network, so returning
            // to this screen reuses the cached result rather than refetching.
            if (MyApp.searchResult != null)
            {
                updateViews();
            } else
            {
                fetchData();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * currentPostcode is set here, and fetchHome needs its post_code, so this must run before any
     * fetch.
     */
    @Override
    protected void initViews(View parentView)
    {
        super.initViews(parentView);
        currentPostcode = myApp.getMyPreferences().getCurrentPostcode();
        defaultAddress = myApp.getMyPreferences().getCurrentAddress();

        tvUserName = parentView.findViewById(R.id.tvUserName);
        ImageView ivBackArrow = parentView.findViewById(R.id.ivBackArrow);
        LinearLayout llBackArrow = parentView.findViewById(R.id.llBackArrow);
        TextView tvScreenTitle = parentView.findViewById(R.id.tvScreenTitle);

        tvScreenTitle.setVisibility(View.VISIBLE);
        tvScreenTitle.setText("Explore");
        viewPager = parentView.findViewById(R.id.viewPager);
        tabLayout = parentView.findViewById(R.id.tabLayout);

        ivBackArrow.setVisibility(View.GONE);

        pbLoading = parentView.findViewById(R.id.pbLoading);
        lodingView = parentView.findViewById(R.id.lodingView);
        tvMessage = parentView.findViewById(R.id.tvMessage);
        llError = parentView.findViewById(R.id.llError);
    }

    private void setUpViewPager()
    {
        // With this behavior, only the visible tab's fragment is moved to resumed; the other is
        // held at started.
        ViewpagerAdapter viewpagerAdapter = new ViewpagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Tabs appear in the order added: index 0 is Categories and index 1 is Near you.
        viewpagerAdapter.addFragment(ExploreCategoryFragment.getInstance(cuisines), "Categories");
        viewpagerAdapter.addFragment(ExploreNearbyRestaurantsFragment.getInstance(), "Near you");
        viewPager.setAdapter(viewpagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    private void fetchData()
    {
        // fetchHome runs on a new thread, so every view change inside it is posted back with
        // runOnUiThread.
        new Thread(this::fetchHome).start();
    }

    private void fetchHome()
    {
        if (getActivity() != null)
        {
            // getActivity() is null once the fragment is detached; in that case the loading state
            // is simply not shown.
            getActivity().runOnUiThread(() ->
            {
                lodingView.setVisibility(View.VISIBLE);
                llError.setVisibility(View.GONE);
            });
        }


        loggedInUser = MyApp.getInstance().getMyPreferences().getLoggedInUser();
        // A guest user is sent as an empty id string rather than omitted.
        String id = loggedInUser == null ? "" : String.valueOf(loggedInUser.id);
        ApiUtils.getHome(currentPostcode.post_code, id).getAsJSONObject(new JSONObjectRequestListener()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try
                {
                    // The whole response object is mapped onto SearchResult and stored app-wide,
                    // so other screens and later visits see the same result.
                    SearchResult searchResult = new Gson().fromJson(response.toString(), SearchResult.class);
                    MyApp.searchResult = searchResult;

                    // fetchSiteSettings is asynchronous, so updateViews first saves whatever
                    // siteSettings came in the home response, and the settings response overwrites
                    // it later when it arrives.
                    fetchSiteSettings();
                    updateViews();
                } catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                    // A malformed body is handled like a network failure, so the user sees the
                    // same error panel.
                    onError(new ANError(e.getMessage()));
                }
            }


            @Override
            public void onError(ANError anError)
            {
                LogUtils.e("AN ERROR IN FETCH HOME");
                anError.printStackTrace();

                if (getActivity() != null)
                {
                    getActivity().runOnUiThread(() ->
                    {
                        // The message shown is the same for every failure, including connection
                        // errors and bad JSON.
                        llError.setVisibility(View.VISIBLE);
                        tvMessage.setText("There doesn't seem to be any restaurant available in your area.");
                        lodingView.setVisibility(View.GONE);
                    });
                }

                // NoInternetActivity is opened only when the device reports no connection; its
                // result comes back in onActivityResult, which fetches again.
                if (getActivity() != null && !CommonFunctions.isConnected(getActivity()))
                {
                    startActivityForResult(new Intent(getActivity(), NoInternetActivity.class), Constants.CODE_NO_INTERNET);
                }
            }
        });
    }

    private void fetchSiteSettings()
    {
        AndroidNetworking.get(ApiEndPoints.NEW_SITE_SETTINGS).
                build().getAsJSONObject(new JSONObjectRequestListener()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try
                {
                    // The settings object is parsed from the "data" field's string form and
                    // replaces the one inside the cached search result, then is persisted.
                    MyApp.searchResult.siteSettings = new Gson().fromJson(response.optString("data"), SiteSettings.class);
                    myApp.getMyPreferences().saveSiteSettings(MyApp.searchResult.siteSettings);


                    // The rewards and referrals requests are started together and finish in any
                    // order; each saves its own result independently.
                    AndroidNetworking.get(ApiEndPoints.NEW_REWARDS).
                            build().getAsJSONObject(new JSONObjectRequestListener()
                    {
                        @Override
                        public void onResponse(JSONObject response)
                        {
                            RewardPoint rewardPoint = new Gson().fromJson(response.optString("data"), RewardPoint.class);
                            myApp.getMyPreferences().saveRewardPoint(rewardPoint);
                        }

                        // On failure nothing is saved, so preferences keep whatever reward point
                        // value they held before.
                        @Override
                        public void onError(ANError anError)
                        {

                        }
                    });

                    AndroidNetworking.get(ApiEndPoints.NEW_Referrals).
                            build().getAsJSONObject(new JSONObjectRequestListener()
                    {
                        @Override
                        public void onResponse(JSONObject response)
                        {
                            Referral referral = new Gson().fromJson(response.optString("data"), Referral.class);
                            myApp.getMyPreferences().saveReferral(referral);
                        }

                        @Override
                        public void onError(ANError anError)
                        {

                        }
                    });

                } catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError)
            {

            }
        });
    }

    /**
     * Clearing before adding keeps both lists at exactly the size of the cached result, with no
     * duplicates after repeated calls.
     */
    private void updateViews()
    {
        try
        {
            if (MyApp.searchResult != null)
            {
                MyApp.banne_path = MyApp.searchResult.banner_path;
                // Persists the settings currently in the cached result; for a fresh load this is
                // the value from the home response.
                myApp.getMyPreferences().saveSiteSettings(MyApp.searchResult.siteSettings);

                cuisines.clear();
                cuisines.size();
                cuisines.addAll(MyApp.searchResult.cuisines);

                restaurants.clear();

                // Must be filled before setUpViewPager runs, because the Near you tab reads this
                // static list when it builds its views.
                restaurants.addAll(MyApp.searchResult.restaurants);

                if (getActivity() != null)
                {
                    // The pager is built on the UI thread, which is needed because updateViews can
                    // be called from fetchHome's callbacks.
                    getActivity().runOnUiThread(() ->
                    {
                        llError.setVisibility(View.GONE);
                        lodingView.setVisibility(View.GONE);
                        setUpViewPager();
                    });
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result from NoInternetActivity, whatever its resultCode, starts a new fetch.
        if (requestCode == Constants.CODE_NO_INTERNET)
        {
            fetchData();
        }
    }
}
