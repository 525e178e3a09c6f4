/*
 * Shows a bottom sheet of dine-in vouchers for one restaurant and a field for typing a promo code.
 * The restaurant and order type arrive as fragment arguments and are decoded in onViewCreated,
 * which then wires the views and starts the voucher fetch. The fetched vouchers fill a shared list
 * that the adapter reads. Tapping a voucher, or a promo code the server accepts, hands the
 * resulting object to the DialogDismissListener and closes the sheet. A loader animation is shown
 * while either request is running.
 */
package com.alrovik.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.alrovik.R;
import com.alrovik.adapters.VoucherListAdapter;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.interfaces.DialogDismissListener;
import com.alrovik.models.BusinessRestaurant;
import com.alrovik.models.DineinModels.DineinVoucherList;
import com.alrovik.models.RestaurantVoucher;
import com.alrovik.network.ApiUtils;
import com.alrovik.utils.LogUtils;
import com.alrovik.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers are expected to build it through getInstance, because onViewCreated reads the restaurant
 * only from the arguments bundle.
 */
public class DineinVoucherListBottomsheetFragment extends BottomSheetDialogFragment {

    private EditText etPromocode;
    private LinearLayout llNoData;
    private TextView tvApply, tvAvailableVouchers, tvMessage;
    private RecyclerView rvVoucherList;
    private BusinessRestaurant restaurant;
    private VoucherListAdapter voucherListAdapter;
    /**
     * The same list instance is given to VoucherListAdapter, so it is cleared and refilled in
     * place rather than replaced, which keeps the adapter pointing at current data.
     */
    private ArrayList<Object> voucherLists = new ArrayList<>();
    private LottieAnimationView lodingView;
    /**
     * Receives the chosen voucher or applied promo result; it may be null, in which case tapping a
     * listed voucher does nothing.
     */
    private DialogDismissListener dialogDismissListener;
    /**
     * Set to "dine in" only when order_type is 0; for any other order_type it stays null and is
     * sent as such to both API calls.
     */
    private String orderType;
    private int order_type;
    private AlertDialog progressDialog;

    /**
     * Leaves out "order_type", so getInt later returns its default of 0 and the sheet runs in
     * "dine in" mode.
     */
    public static DineinVoucherListBottomsheetFragment getInstance(BusinessRestaurant restaurant) {
        Bundle bundle = new Bundle();
        // The restaurant travels as a Gson JSON string so it fits in the Bundle; onViewCreated
        // parses it back with the same library.
        bundle.putString("restaurant", new Gson().toJson(restaurant));
        DineinVoucherListBottomsheetFragment fragment = new DineinVoucherListBottomsheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DineinVoucherListBottomsheetFragment getInstance(BusinessRestaurant restaurant, int order_type) {
        Bundle bundle = new Bundle();
        bundle.putString("restaurant", new Gson().toJson(restaurant));
        bundle.putInt("order_type", order_type);
        DineinVoucherListBottomsheetFragment fragment = new DineinVoucherListBottomsheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public int getTheme() {
        // The custom bottom sheet style is used only above API 21 (LOLLIPOP); on older devices the
        // default dialog theme applies.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return R.style.BottomSheetDialogTheme;
        } else {
            return super.getTheme();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // On show, it looks up the dialog's design_bottom_sheet container and forces it to
        // STATE_EXPANDED, so the list opens fully instead of at the peek height.
        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voucher_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (getArguments() != null) {
                // A malformed restaurant string throws JsonSyntaxException, which the outer catch
                // swallows, and then no views are wired and no fetch starts.
                restaurant = new Gson().fromJson(getArguments().getString("restaurant"), BusinessRestaurant.class);
                order_type = getArguments().getInt("order_type");
            }

            // When arguments are missing, order_type keeps its field default of 0, which also
            // selects "dine in".
            if (order_type == 0) {
                orderType = "dine in";
            }

            /* initViews*/
            initViews(view);

            /* setListeners */
            setListeners();

            fetchVouhcerList();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the loader, then requests the voucher list as a JSON array. On success it replaces the
     * list contents and refreshes the adapter; on failure it switches between the empty state and
     * the header.
     */
    private void fetchVouhcerList() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    lodingView.setVisibility(View.VISIBLE);
                    CommonFunctions.hideKeyboard(getActivity(), etPromocode);
                });
            }
            // The epos customer id falls back to an empty string when the restaurant has no epos
            // customer, and the current date is passed twice.
            ApiUtils.getDineinVouchers(restaurant.business.id, restaurant.epos_customer != null ? restaurant.epos_customer.id : "", "0", orderType, CommonFunctions.getCurrentDate(), CommonFunctions.getCurrentDate(), "1").getAsJSONArray(new JSONArrayRequestListener() {
                @Override
                public void onResponse(JSONArray response) {
                    try {

                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                lodingView.setVisibility(View.GONE);
                            });
                        }

                        // The TypeToken keeps the generic element type at runtime, so Gson builds
                        // DineinVoucherList objects rather than untyped maps.
                        Type listType = new TypeToken<List<DineinVoucherList>>() {
                        }.getType();

                        LogUtils.e("Voucher responce::" + new Gson().toJson(response));

                        voucherLists.clear();
                        // The parsed elements are added to the shared Object list, and the
                        // adapter's click handler later checks that each item is a
                        // DineinVoucherList.
                        voucherLists.addAll(new Gson().fromJson(response.toString(), listType));

                        voucherListAdapter.notifyDataSetChanged();


                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    LogUtils.e("GET DINEIN PROMO ANERROR" + anError.getErrorBody());
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            // The "no voucher" panel appears only if nothing was loaded earlier,
                            // so a failed refresh does not hide vouchers that are already on
                            // screen.
                            if (voucherLists.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                tvAvailableVouchers.setVisibility(View.GONE);
                                tvMessage.setText("Seems like you don\'t have any voucher yet.");
                            } else {
                                llNoData.setVisibility(View.GONE);
                                tvAvailableVouchers.setVisibility(View.VISIBLE);

                            }
                            lodingView.setVisibility(View.GONE);
                        });
                    }

                    // Connection errors carry no body to parse
                    if (anError.getErrorBody() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                            // The server's error JSON is expected to hold a "message" string; if
                            // that key or valid JSON is missing, the JSONException is caught and
                            // no toast is shown.
                            ToastUtils.makeToast(getActivity(), jsonObject.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Apply tap sends a request only when the promo field has text; empty or blank input, as
     * judged by Validators.isNullOrEmpty, is ignored.
     */
    private void setListeners() {
        try {
            tvApply.setOnClickListener(view -> {
                if (!Validators.isNullOrEmpty(etPromocode.getText().toString())) {
                    applyPromocode();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before setListeners and fetchVouhcerList, because both use the views and the
     * adapter assigned here.
     */
    private void initViews(View view) {
        try {
            progressDialog = CommonFunctions.customProgressDialog(getContext(), "");
            etPromocode = view.findViewById(R.id.etPromocode);
            tvApply = view.findViewById(R.id.tvApply);
            rvVoucherList = view.findViewById(R.id.rvVouchers);
            tvAvailableVouchers = view.findViewById(R.id.tvAvailableVouchers);
            lodingView = view.findViewById(R.id.animation_view);
            llNoData = view.findViewById(R.id.llNoData);
            tvMessage = view.findViewById(R.id.tvMessage);

            //For setting dynamic color to loader
            lodingView.addValueCallback(
                    new KeyPath("**"),
                    LottieProperty.COLOR_FILTER,
                    new SimpleLottieValueCallback<ColorFilter>() {
                        @Override
                        public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                            return new PorterDuffColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
            );


            // Only DineinVoucherList items are passed on; the listener gets the tapped object, and
            // then the sheet closes.
            voucherListAdapter = new VoucherListAdapter(voucherLists, (position, object) -> {
                if (object instanceof DineinVoucherList) {
                    if (dialogDismissListener != null) {
                        dialogDismissListener.onDialogDismiss(object);
                        dismiss();
                    }
                }
            });

            rvVoucherList.setAdapter(voucherListAdapter);
            rvVoucherList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the typed code with the order type and the restaurant's own id. This id is different
     * from the business id that the voucher fetch uses.
     */
    private void applyPromocode() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    lodingView.setVisibility(View.VISIBLE);
                    CommonFunctions.hideKeyboard(getActivity(), etPromocode);
                });
            }

            ApiUtils.applyPromoCode(orderType, String.valueOf(restaurant.id), etPromocode.getText().toString()).getAsJSONObject(new JSONObjectRequestListener() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The whole response body is mapped to RestaurantVoucher. The listener, if
                        // set, receives it before dismiss() closes the sheet.
                        RestaurantVoucher restaurantVoucher = new Gson().fromJson(response.toString(), RestaurantVoucher.class);
                        if (dialogDismissListener != null) {
                            dialogDismissListener.onDialogDismiss(restaurantVoucher);
                        }
                        // Dismissal happens even without a listener, so a code the server accepts
                        // always closes the sheet.
                        dismiss();

                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                lodingView.setVisibility(View.GONE);
                            });
                        }

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    anError.printStackTrace();
                    LogUtils.e("APPLY PROMO ANERROR");

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            lodingView.setVisibility(View.GONE);
                        });
                    }

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancels pending AndroidNetworking requests tagged "recent_orders" before the normal
        // dismiss handling runs.
        AndroidNetworking.cancel("recent_orders");
        super.onDismiss(dialog);
    }

}
