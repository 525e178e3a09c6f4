/*
 * Shows the restaurants loaded by ExploreFragment as a vertical list and as markers on a Google
 * map centred on the current postcode. The list adapter and the map both read the static
 * ExploreFragment.restaurants, so that list must be filled before this fragment's views are set
 * up. A SupportMapFragment is added once into the mapView container, and its map is filled when
 * getMapAsync delivers it. A touch listener on mapImage lets map drags work inside the surrounding
 * NestedScrollView. The restaurant id stored in the cart is read into res_id on a background
 * thread when the view is created and on each resume.
 */
package com.alrovik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.alrovik.R;
import com.alrovik.activity.RestaurantDetailsActivity;
import com.alrovik.adapters.ExploreNearByRestaurantAdapter;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.Validators;
import com.alrovik.models.Postcode;
import com.alrovik.models.Restaurant;
import com.alrovik.utils.Constants;

public class ExploreNearbyRestaurantsFragment extends BaseFragment
{
    private MapView mapView;
    private RecyclerView rvRestaurant;
    private GoogleMap restuarantMap;
    private SupportMapFragment mapFragment = null;
    private NestedScrollView nestedScrollView;
    private View mapImage;
    /**
     * Captured when the fragment is constructed, so the camera centres on the postcode stored at
     * that time, not on a later change.
     */
    private Postcode currentPostcode = myApp.getMyPreferences().getCurrentPostcode();
    private ExploreNearByRestaurantAdapter restaurantAdapter;
    /**
     * Written from background threads in onCreateView and onResume; it holds the restaurant id
     * returned by the cart DAO.
     */
    int res_id = 0;

    public static ExploreNearbyRestaurantsFragment getInstance()
    {
        Bundle args = new Bundle();

        ExploreNearbyRestaurantsFragment fragment = new ExploreNearbyRestaurantsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        new Thread(() ->
        {
            // Room-style DAO reads are kept off the main thread, so the query runs on a new thread
            // while inflation continues.
            res_id = myApp.getAppDatabase().cartDao().getRestaurantId();
        }).start();
        return inflater.inflate(R.layout.fragment_explore_nearby, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initViews(View parentView)
    {
        super.initViews(parentView);
        rvRestaurant = parentView.findViewById(R.id.rvNearBy);
        mapImage = parentView.findViewById(R.id.mapImage);
        nestedScrollView = parentView.findViewById(R.id.nestedScrollView);

        // The adapter gets the shared static list, so it shows whatever
        // ExploreFragment.updateViews copied there before this tab was created.
        restaurantAdapter = new ExploreNearByRestaurantAdapter(ExploreFragment.restaurants, (position, object) -> restaurantClick(position, object));
        rvRestaurant.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvRestaurant.setAdapter(restaurantAdapter);
        // Nested scrolling is turned off so the RecyclerView does not scroll on its own and the
        // NestedScrollView scrolls the list and map together.
        rvRestaurant.setNestedScrollingEnabled(false);

        fixMapScrolling();
        loadGoogleMap();
    }

    private void loadGoogleMap()
    {

        // The null check means the map fragment is created and added only once per fragment
        // instance, even if views are set up again.
        if (mapFragment == null)
        {
            mapFragment = SupportMapFragment.newInstance();
            mapFragment.getMapAsync(googleMap ->
            {
                if (getActivity() != null)
                {
                    // Markers are added only when the fragment is still attached; clear() removes
                    // any earlier markers first.
                    restuarantMap = googleMap;
                    googleMap.clear();
                    for (Restaurant restaurant : ExploreFragment.restaurants)
                    {
                        // Coordinates arrive as strings. A restaurant without them gets no
                        // marker, and Double.parseDouble throws on non-numeric text.
                        if (Validators.isNullOrEmpty(restaurant.sourcelatitude) || Validators.isNullOrEmpty(restaurant.sourcelongitude))
                            continue;
                        LatLng POI = new LatLng(Double.parseDouble(restaurant.sourcelatitude),
                                Double.parseDouble(restaurant.sourcelongitude));

                        googleMap.addMarker(new MarkerOptions().position(POI).title(restaurant.restaurant_name));
                    }

                    // Camera zoom 10 centres on the stored postcode; non-numeric latitude or
                    // longitude text throws here from Double.parseDouble.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(currentPostcode.latitude), Double.parseDouble(currentPostcode.longitude)), 10));
                }
            });

            // The map fragment goes into the R.id.mapView container through the child fragment
            // manager, so it belongs to this fragment.
            getChildFragmentManager().beginTransaction().add(R.id.mapView, mapFragment).commit();
        }
    }

    private void fixMapScrolling()
    {
        mapImage.setOnTouchListener((v, event) ->
        {
            // On press and move, the scroll view is stopped from taking the gesture so the map can
            // be panned; returning false lets the event continue to be handled as normal.
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                nestedScrollView.requestDisallowInterceptTouchEvent(true);
                // Disallow NestedScrollView to intercept touch events.
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                // On release, interception is allowed again so the page can scroll, and the event
                // is consumed.
                nestedScrollView.requestDisallowInterceptTouchEvent(false);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                nestedScrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            } else
            {
                // Any other action, such as cancel, is consumed and leaves the disallow flag as
                // last set.
                return true;
            }
        });
    }

    private void restaurantClick(int position, Object object)
    {
        // The adapter passes the clicked item as an Object; the cast assumes it is a Restaurant.
        // The position argument is not used.
        Restaurant restaurant = (Restaurant) object;
        Intent intent = new Intent(getActivity(), RestaurantDetailsActivity.class);
        intent.putExtra("resId", restaurant.id);
        intent.putExtra("res_name", restaurant.restaurant_name);
        // Opened for a result with CODE_REFRESH so the caller can tell when details are closed.
        startActivityForResult(intent, Constants.CODE_REFRESH);

    }

    private void showOtherRestaurantCartWarning(Restaurant restaurant)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Note");
        builder.setMessage("You have added some items in cart from other restaurant, Do you want to go back and choose different Restaurant?");
        builder.setPositiveButton("YES", (dialog, which) ->
        {
            // Clearing the stored order restaurant and emptying the cart table run on a new
            // thread, and the details screen is opened only after both calls return.
            new Thread(() ->
            {
                myApp.getMyPreferences().deleteOrderRestaurant();
                myApp.getAppDatabase().cartDao().nukeTable();

                Intent intent = new Intent(getActivity(), RestaurantDetailsActivity.class);
                intent.putExtra("resId", restaurant.id);
                intent.putExtra("res_name", restaurant.restaurant_name);
                startActivityForResult(intent, Constants.CODE_REFRESH);
            }).start();

        });

        builder.setNegativeButton("NO", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    public void onResume()
    {
        // Lifecycle calls are passed to the map fragment only once it has been created by
        // loadGoogleMap.
        if (mapFragment != null)
            mapFragment.onResume();


        // Reads the cart's restaurant id again on each resume so res_id reflects changes made on
        // other screens.
        new Thread(() ->
        {
            res_id = myApp.getAppDatabase().cartDao().getRestaurantId();
        }).start();
        super.onResume();
    }

    @Override
    public void onPause()
    {
        if (mapFragment != null)
            mapFragment.onPause();

        // progressDialog comes from BaseFragment; dismissing it here keeps it from staying open
        // while the fragment is paused.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onPause();
    }

    @Override
    public void onStop()
    {
        if (mapFragment != null)
            mapFragment.onStop();

        if (progressDialog != null)
            progressDialog.dismiss();
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        if (mapFragment != null)
            mapFragment.onDestroy();

        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }
}
