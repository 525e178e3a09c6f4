/*
 * Builds the offer cards for the restaurant currently open in RestaurantDetailsActivity and shows
 * them in a two-column grid. onViewCreated first flattens the dine-in or regular menus into
 * restaurant_menu. setUpOffers then turns each kind of offer on the restaurant into a title and
 * description pair, using restaurant_menu to name the free and required products. Weekday offers
 * show only on today's weekday, and dated offers only while today lies within their from and to
 * dates. Loyalty and referral cards come last, from saved preferences, and each offer is built in
 * its own try block so a malformed entry drops only its own card.
 */
package com.alrovik.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.activity.RestaurantDetailsActivity;
import com.alrovik.adapters.ExploreNearByRestaurantAdapter;
import com.alrovik.adapters.OffersAdapter;
import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.models.DayOffer;
import com.alrovik.models.DayPriceOffer;
import com.alrovik.models.DayProductOffer;
import com.alrovik.models.Menu;
import com.alrovik.models.MenuItemNew;
import com.alrovik.models.MultiplePriceOffer;
import com.alrovik.models.Offer;
import com.alrovik.models.OfferSimplify;
import com.alrovik.models.PriceOffer;
import com.alrovik.models.ProductOffer;
import com.alrovik.models.Restaurant;
import com.alrovik.models.User;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RestaurantOffersFragment extends BaseFragment {

    private RecyclerView rvOffers, rvRestaurant;
    /**
     * Read from the activity's static field once, when this fragment object is constructed, so a
     * restaurant opened later is not seen by this instance.
     */
    private Restaurant openedRestaurant = RestaurantDetailsActivity.openedRestaurant;
    private ArrayList<Restaurant> categories = new ArrayList<>();
    private ArrayList<MenuItemNew> menuItems = openedRestaurant.new_restaurant_menu;
    private ArrayList<Menu> restaurant_menu = new ArrayList<>();
    private ArrayList<OfferSimplify> offers = new ArrayList<>();
    private ExploreNearByRestaurantAdapter restaurantAdapter;
    private OffersAdapter adapter;
    /**
     * Read once at construction; setUpOffers uses it to decide whether first-time-user cards
     * apply.
     */
    private User loggedInUser = myApp.getMyPreferences().getLoggedInUser();

    public static RestaurantOffersFragment getInstance() {
        RestaurantOffersFragment fragment = new RestaurantOffersFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_restaurant_offers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The static isDineIn flag picks which menu set is flattened, so product names in offer
        // titles come from the dine-in menus in dine-in mode and from the regular menus otherwise.
        if (RestaurantDetailsActivity.isDineIn) {
            if (openedRestaurant != null && openedRestaurant.new_dinein_restaurant_menus != null) {
                for (MenuItemNew menuItemNew :
                        openedRestaurant.new_dinein_restaurant_menus) {
                    restaurant_menu.addAll(menuItemNew.menu);
                }
            }
        } else {
            if (openedRestaurant != null && openedRestaurant.new_restaurant_menu != null) {
                for (MenuItemNew menuItemNew :
                        openedRestaurant.new_restaurant_menu) {
                    restaurant_menu.addAll(menuItemNew.menu);
                }
            }
        }
        // restaurant_menu is filled before super is called, so the menu is complete for any setup
        // the base class starts from here, including the name lookups that setUpOffers makes
        // through findMenuItemById.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        try {
            rvOffers = view.findViewById(R.id.rvOffers);
            // The adapter gets the offers list that setUpOffers clears and refills, and
            // notifyDataSetChanged follows each rebuild.
            adapter = new OffersAdapter(getActivity(), offers, true);
            // Two columns per row; the span lookup below lets some cards take both.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rvOffers.setLayoutManager(layoutManager);
            rvOffers.setAdapter(adapter);
            // every third item spans the full width
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Worked example: positions 2, 5 and 8 (position + 1 = 3, 6, 9) take both columns.
                    // The rows therefore alternate between a pair of cards and one full-width
                    // card.
                    if ((position + 1) % 3 == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            setUpOffers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpOffers() {
        try {
            // Clearing first makes a repeated call rebuild the cards instead of appending
            // duplicates.
            offers.clear();
            // EEEE gives the full weekday name in the device's default locale, for example Monday,
            // which is compared case-insensitively with the day fields of the weekday offers.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String currentDay = weekdayFormat.format(new Date());
            Date currentDate = null;
            try {
                // Formatting today as yyyy-MM-dd and parsing it back drops the time of day and
                // leaves today's midnight. A dated offer whose offer_to is today parses to that
                // same instant, so after() is false and the offer still shows on its last day.
                currentDate = dateFormat.parse(dateFormat.format(new Date()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Price-threshold offers are listed with no weekday or date check. Example: offer_qty
            // 2 gives a title starting "Get 2 selective product(s) free on ", followed by the
            // currency symbol and purchase_price formatted by MyApp.df.
            if (openedRestaurant.multiple_price_offers != null) {
                for (MultiplePriceOffer multiplePriceOffer : openedRestaurant.multiple_price_offers) {
                    try {
                        StringBuilder title = new StringBuilder();
                        StringBuilder description = new StringBuilder();
                        title.append("Get ").append(multiplePriceOffer.offer_qty).append(" selective product(s) free").append(" on ").append(myApp.getCurrencySymbol());
                        title.append(MyApp.df.format(multiplePriceOffer.purchase_price));
                        description.append("This offer is valid only on ");
                        // Here the delivery and pickup flags are strings compared with "1", while
                        // dine-in is a boolean.
                        if (multiplePriceOffer.delivery_type.equalsIgnoreCase("1"))
                            description.append(" delivery,");
                        if (multiplePriceOffer.pickup_type.equalsIgnoreCase("1"))
                            description.append(" pickup,");
                        if (multiplePriceOffer.dinein_type)
                            description.append(" dine-in,");

                        // Removes the comma after the last order type. With delivery and pickup
                        // set, the text ending "delivery, pickup," becomes "delivery, pickup", and
                        // " orders" is then appended.
                        description.deleteCharAt(description.lastIndexOf(","));
                        description.append(" orders");
                        offers.add(new OfferSimplify(title.toString(), description.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (openedRestaurant.day_offers != null) {
                for (DayOffer dayOffer : openedRestaurant.day_offers) {
                    try {
                    // Shown only on the matching weekday and only while status is true.
                    if (currentDay.equalsIgnoreCase(dayOffer.day) && dayOffer.status) {
                        StringBuilder title = new StringBuilder();
                        StringBuilder description = new StringBuilder();
                        // Type "1" is a percentage: offer_amount 10 gives "10%" and then " OFF on
                        // ", the symbol and the price. Any other type gives "Flat ", the symbol
                        // and "10" before the same " OFF on " part.
                        if (dayOffer.day_offer_type.equalsIgnoreCase("1")) {
                            title.append(dayOffer.offer_amount);
                            title.append("%");
                        } else {
                            title.append("Flat ");
                            title.append(myApp.getCurrencySymbol());
                            title.append(dayOffer.offer_amount);
                        }
                        title.append(" OFF on ").append(myApp.getCurrencySymbol()).append(MyApp.df.format(dayOffer.purchase_price));
                        description.append("This offer is valid only on ");
                        if (dayOffer.delivery_type)
                            description.append(" delivery,");
                        if (dayOffer.pickup_type)
                            description.append(" pickup,");
                        if (dayOffer.dinein_type)
                            description.append(" dine-in,");

                        // If no order type is set, deleteCharAt throws and the catch around
                        // this offer drops only this offer, as in every loop here.
                        description.deleteCharAt(description.lastIndexOf(","));
                        description.append(" orders");
                        offers.add(new OfferSimplify(title.toString(), description.toString()));
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (openedRestaurant.day_product_offers != null) {
                for (DayProductOffer dayProductOffer : openedRestaurant.day_product_offers) {
                    try {
                    // For product offers the weekday is held in day_product, not day.
                    if (currentDay.equalsIgnoreCase(dayProductOffer.day_product) && dayProductOffer.status) {
                        StringBuilder title = new StringBuilder();
                        StringBuilder description = new StringBuilder();
                        // When offer_id or menu_id does not resolve in restaurant_menu, the title
                        // stays empty but the card is still added with its description.
                        if (findMenuItemById(dayProductOffer.offer_id) != null && findMenuItemById(dayProductOffer.menu_id) != null) {
                            // Example: offer_qty 1 and product_qty 2, with free item A and
                            // required item B, give "1 A free on 2 B". findMenuItemById runs again
                            // for each name, and each call is a linear search through
                            // restaurant_menu.
                            title.append(dayProductOffer.offer_qty).append(" ").append(findMenuItemById(dayProductOffer.offer_id).menu_name).append(" free on ").
                                    append(dayProductOffer.product_qty).append(" ").append(findMenuItemById(dayProductOffer.menu_id).menu_name);
                        }
                        description.append("This offer is valid on");
                        if (dayProductOffer.delivery_type)
                            description.append(" delivery,");
                        if (dayProductOffer.pickup_type)
                            description.append(" pickup,");
                        if (dayProductOffer.dinein_type)
                            description.append(" dine-in,");
                        description.deleteCharAt(description.lastIndexOf(","));
                        description.append(" orders");
                        offers.add(new OfferSimplify(title.toString(), description.toString()));
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (openedRestaurant.day_price_offers != null) {
                for (DayPriceOffer dayPriceOffer : openedRestaurant.day_price_offers) {
                    try {
                    if (currentDay.equalsIgnoreCase(dayPriceOffer.day) && dayPriceOffer.status) {
                        StringBuilder title = new StringBuilder();
                        StringBuilder description = new StringBuilder();
                        // An offer_id that does not resolve in restaurant_menu leaves the title
                        // empty, as above.
                        if (findMenuItemById(dayPriceOffer.offer_id) != null) {
                            // Example: offer_qty 1 with free item A gives "1 A free on ", followed
                            // by the symbol, the formatted purchase_price and " purchase".
                            title.append(dayPriceOffer.offer_qty).append(" ").append(findMenuItemById(dayPriceOffer.offer_id).menu_name).append(" free on ").
                                    append(myApp.getCurrencySymbol()).append(MyApp.df.format(dayPriceOffer.purchase_price)).append(" purchase");
                        }
                        description.append("This offer is valid on");
                        if (dayPriceOffer.delivery_type)
                            description.append(" delivery,");
                        if (dayPriceOffer.pickup_type)
                            description.append(" pickup,");
                        if (dayPriceOffer.dinein_type)
                            description.append(" dine-in,");
                        description.deleteCharAt(description.lastIndexOf(","));
                        description.append(" orders");
                        offers.add(new OfferSimplify(title.toString(), description.toString()));
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // One dated offer can add two cards, a first-time-user card and a normal card, each
            // built from its own builders.
            if (openedRestaurant.offers != null) {
                for (Offer offer : openedRestaurant.offers) {
                    try {
                    try {
                        // If either date fails to parse, the ParseException is only logged and the
                        // offer counts as current instead of being skipped.
                        Date startDate = dateFormat.parse(offer.offer_from);
                        Date endDate = dateFormat.parse(offer.offer_to);
                        // The range is inclusive: the offer is skipped only when today is strictly
                        // after offer_to or strictly before offer_from.
                        if (currentDate.after(endDate) || currentDate.before(startDate))
                            continue;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    StringBuilder title = new StringBuilder();
                    StringBuilder description = new StringBuilder();
                    // The first-user card needs the offer's flag "y" and a logged-in user whose
                    // first_user is "yes". With no stored user, only the normal card can appear.
                    if (offer.first_user.equalsIgnoreCase("y") && loggedInUser != null && loggedInUser.first_user != null && loggedInUser.first_user.equalsIgnoreCase("yes")) {
                        // #.## keeps at most two decimals and drops trailing zeros, so 12.5 shows
                        // as "12.5%" and 10.0 as "10%".
                        title.append(new DecimalFormat("#.##").format(offer.free_percentage));
                        title.append("%");
                        title.append(" OFF on ");
                        title.append(myApp.getCurrencySymbol());
                        title.append(MyApp.df.format(offer.free_price));
                        description.append("This offer is valid for first time user and on");
                        if (offer.delivery_type)
                            description.append(" delivery,");
                        if (offer.pickup_type)
                            description.append(" pickup,");
                        if (offer.dinein_type)
                            description.append(" dine-in,");
                        description.deleteCharAt(description.lastIndexOf(","));
                        description.append(" orders,");
                        description.append(" Offer ends ");
                        // The end date shown comes from CommonFunctions.formatDate, applied to
                        // offer_to with the dd-MM-yyyy pattern.
                        description.append(CommonFunctions.formatDate(offer.offer_to, "dd-MM-yyyy"));
                        offers.add(new OfferSimplify(title.toString(), description.toString()));
                    }
                    // New builders, so the normal card shares no text with the first-user card
                    // above.
                    title = new StringBuilder();
                    description = new StringBuilder();
                    // The normal card depends only on the offer's own flag, not on the logged-in
                    // user.
                    if (offer.normal.equalsIgnoreCase("y")) {
                        title.append(new DecimalFormat("#.##").format(offer.normal_percentage)).append("%").
                                append(" OFF on ").append(myApp.getCurrencySymbol()).append(MyApp.df.format(offer.normal_price));
                        description.append("This offer is valid on");
                        if (offer.delivery_type)
                            description.append(" delivery,");
                        if (offer.pickup_type)
                            description.append(" pickup,");
                        if (offer.dinein_type)
                            description.append(" dine-in,");
                        description.deleteCharAt(description.lastIndexOf(","));
                        description.append(" order,").append(" Offer ends ").append(CommonFunctions.formatDate(offer.offer_to, "dd-MM-yyyy"));
                        offers.add(new OfferSimplify(title.toString(), description.toString()));
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (openedRestaurant.product_offers != null) {
                for (ProductOffer productOffer : openedRestaurant.product_offers) {
                    try {
                    try {
                        Date startDate = dateFormat.parse(productOffer.offer_from);
                        Date endDate = dateFormat.parse(productOffer.offer_to);
                        if (currentDate.after(endDate) || currentDate.before(startDate))
                            continue;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Inactive product offers are skipped, but only after the date check has
                    // passed.
                    if (!productOffer.status)
                        continue;
                    StringBuilder title = new StringBuilder();
                    StringBuilder description = new StringBuilder();
                    // When offer_id or menu_id does not resolve, the title stays empty but the
                    // card is still added with its description.
                    if (findMenuItemById(productOffer.offer_id) != null && findMenuItemById(productOffer.menu_id) != null) {
                        title.append(productOffer.offer_qty).append(" ").append(findMenuItemById(productOffer.offer_id).menu_name).append(" free on ").
                                append(productOffer.product_qty).append(" ").append(findMenuItemById(productOffer.menu_id).menu_name);
                    }
                    description.append("This offer is valid on");
                    if (productOffer.delivery_type)
                        description.append(" delivery,");
                    if (productOffer.pickup_type)
                        description.append(" pickup,");
                    if (productOffer.dinein_type)
                        description.append(" dine-in,");
                    description.deleteCharAt(description.lastIndexOf(","));
                    description.append(" order,").append(" Offer ends ").append(CommonFunctions.formatDate(productOffer.offer_to, "dd-MM-yyyy"));
                    offers.add(new OfferSimplify(title.toString(), description.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (openedRestaurant.price_offers != null) {
                for (PriceOffer priceOffer : openedRestaurant.price_offers) {
                    try {
                    try {
                        Date startDate = dateFormat.parse(priceOffer.offer_from);
                        Date endDate = dateFormat.parse(priceOffer.offer_to);
                        // The same inclusive range check as for the other dated offers, split into
                        // two steps.
                        if (currentDate.after(endDate))
                            continue;
                        if (currentDate.before(startDate))
                            continue;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (!priceOffer.status)
                        continue;
                    StringBuilder title = new StringBuilder();
                    StringBuilder description = new StringBuilder();
                    // An offer_id that does not resolve leaves the title empty, but the card is
                    // still added with its description.
                    if (findMenuItemById(priceOffer.offer_id) != null) {
                        title.append(priceOffer.offer_qty).append(" ").append(findMenuItemById(priceOffer.offer_id).menu_name).append(" free on ").
                                append(myApp.getCurrencySymbol()).append(MyApp.df.format(priceOffer.purchase_price)).append(" purchase");
                    }
                    description.append("This offer is valid on");
                    if (priceOffer.delivery_type)
                        description.append(" delivery,");
                    if (priceOffer.pickup_type)
                        description.append(" pickup,");
                    if (priceOffer.dinein_type)
                        description.append(" dine-in,");
                    description.deleteCharAt(description.lastIndexOf(","));
                    description.append(" order,").append(" Offer ends ").append(CommonFunctions.formatDate(priceOffer.offer_to, "dd-MM-yyyy"));
                    offers.add(new OfferSimplify(title.toString(), description.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The loyalty card needs reward_option "yes" both in the saved reward settings and on
            // the restaurant. It and the referral card are appended after every restaurant offer.
            if (myApp.getMyPreferences().getRewardPoint() != null && myApp.getMyPreferences().getRewardPoint().reward_option.equalsIgnoreCase("yes") && openedRestaurant.reward_option.equalsIgnoreCase("yes")) {
                offers.add(new OfferSimplify("Earn loyalty Points", "Earn loyalty points on your order"));
            }
            if (myApp.getMyPreferences().getReferral() != null && myApp.getMyPreferences().getReferral().referral_option.equalsIgnoreCase("yes")) {
                // invite_amount is inserted through %s as its string form, so 50 gives "Receive 50
                // reward points ...".
                offers.add(new OfferSimplify("Recommend a friend", String.format("Receive %s reward points when you recommend a friend and they place an order with us", myApp.getMyPreferences().getReferral().invite_amount)));
            }
            // One refresh after the whole list is rebuilt, not one per added card.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // An exception outside the per-offer blocks, for example in the reward or referral
            // checks, ends the build here and skips the refresh, and cards already added stay in
            // the list.
            e.printStackTrace();
        }
    }

    /**
     * Returns the menu entry with a matching id. It returns null for -1, for an id not found, or
     * when restaurant_menu is null. indexOf is given a probe Menu holding only the id, so a match
     * depends on Menu.equals comparing ids.
     */
    private Menu findMenuItemById(int id) {
        if (id != -1) {
            Menu probe = new Menu();
            probe.id = id;
            if (restaurant_menu != null) {
                int index = restaurant_menu.indexOf(probe);
                if (index != -1)
                    return restaurant_menu.get(index);
            }
        }
        return null;
    }

    private void restaurantClick(int position, Object model) {

    }
}
