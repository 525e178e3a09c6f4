/*
 * Shows a bottom sheet where the user can pick one of a restaurant's vouchers or type a promo code
 * to check with the server. Either way the resulting Voucher goes to the DialogDismissListener and
 * the sheet closes. getInstance packs the restaurant as Gson JSON, plus the order type and
 * delivery date, into the arguments. onViewCreated unpacks them before initViews filters the
 * vouchers for the order type and setListeners wires the Apply button. applyPromocode shows a
 * progress dialog while ApiUtils.applyPromoCode runs, and it turns a 400 error into a snackbar
 * message.
 */
package com.alrovik.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.adapters.VoucherListAdapter;
import com.alrovik.common.CommonFunctions;
import com.alrovik.common.Validators;
import com.alrovik.interfaces.DialogDismissListener;
import com.alrovik.models.ApiError;
import com.alrovik.models.Restaurant;
import com.alrovik.models.User;
import com.alrovik.models.Voucher;
import com.alrovik.network.ApiUtils;
import com.alrovik.utils.LogUtils;
import com.alrovik.utils.ToastUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class VoucherListBottomsheetFragment extends BottomSheetDialogFragment {

    /**
     * Holds only the vouchers that pass the order-type filter in initViews and is passed to
     * VoucherListAdapter. Item clicks act only on entries that are Voucher instances.
     */
    private ArrayList<Object> feed = new ArrayList<>();
    private Restaurant restaurant;
    private EditText etPromocode;
    private LinearLayout llNoData;
    private TextView tvMessage, tvApply, tvAvailableVouchers;
    private AlertDialog progressDialog;
    private DialogDismissListener dialogDismissListener;
    private String orderType, deliveryDate;
    /**
     * Read once from preferences when the fragment is constructed. Its id is what applyPromocode
     * sends.
     */
    private User loggedInUser = MyApp.getInstance().getMyPreferences().getLoggedInUser();
    private MyApp myApp = MyApp.getInstance();
    private RecyclerView rvVoucherList;
    private VoucherListAdapter voucherListAdapter;


    public VoucherListBottomsheetFragment() {
    }

    /**
     * The restaurant travels as a JSON string and is rebuilt with Gson in onViewCreated. orderType
     * and deliveryDate are passed to the promo request unchanged.
     */
    public static VoucherListBottomsheetFragment getInstance(Restaurant restaurant, String orderType, String deliveryDate) {
        Bundle bundle = new Bundle();
        bundle.putString("restaurant", new Gson().toJson(restaurant));
        bundle.putString("orderType", orderType);
        bundle.putString("deliveryDate", deliveryDate);
        VoucherListBottomsheetFragment fragment = new VoucherListBottomsheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public int getTheme() {
        // Above Lollipop, that is API 22 and later, the custom sheet theme is used; API 21 keeps
        // the default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return R.style.BottomSheetDialogTheme;
        }
        return super.getTheme();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Open the sheet fully expanded
        dialog.setOnShowListener(dialogInterface -> {
            // design_bottom_sheet is the Material library's sheet container. Setting
            // STATE_EXPANDED when the dialog shows skips the half-open peek state.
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
        // Without arguments, restaurant stays null and initViews shows the empty state instead of
        // filtering.
        if (getArguments() != null) {
            restaurant = new Gson().fromJson(getArguments().getString("restaurant"), Restaurant.class);
            orderType = getArguments().getString("orderType");
            deliveryDate= getArguments().getString("deliveryDate");
        }
        initViews(view);
        setListeners();
    }

    private void setListeners() {
        tvApply.setOnClickListener(view -> {
            // An empty code field makes Apply do nothing, so no request is sent.
            if (!Validators.isNullOrEmpty(etPromocode.getText().toString())) {
                applyPromocode();
            }
        });
    }

    private void initViews(View view) {
        progressDialog = CommonFunctions.customProgressDialog(getContext(), "");
        etPromocode = view.findViewById(R.id.etPromocode);
        llNoData = view.findViewById(R.id.llNoData);
        tvMessage = view.findViewById(R.id.tvMessage);
        tvApply = view.findViewById(R.id.tvApply);
        rvVoucherList = view.findViewById(R.id.rvVouchers);
        tvAvailableVouchers = view.findViewById(R.id.tvAvailableVouchers);
        // Flags are compared as strings equal to "true" or "1", ignoring case. For example, with
        // orderType "Delivery" a voucher with delivery_type "1" is added, while one with
        // delivery_type "false" is skipped. Order types other than delivery or pickup add nothing.
        if ((restaurant != null) && (restaurant.voucherLists != null) && restaurant.voucherLists.size() > 0) {
            // Keep only the vouchers valid for the chosen order type
            for (int i = 0; i < restaurant.voucherLists.size(); i++) {
                if (orderType.equalsIgnoreCase("delivery")&& (restaurant.voucherLists.get(i).delivery_type.equalsIgnoreCase("true")||restaurant.voucherLists.get(i).delivery_type.equalsIgnoreCase("1"))) {
                    feed.add(restaurant.voucherLists.get(i));
                }
                if (orderType.equalsIgnoreCase("pickup")&& (restaurant.voucherLists.get(i).pickup_type.equalsIgnoreCase("true")||restaurant.voucherLists.get(i).pickup_type.equalsIgnoreCase("1"))) {
                    feed.add(restaurant.voucherLists.get(i));
                }
            }
            if (feed != null && feed.size() > 0) {
                llNoData.setVisibility(View.GONE);
            }
        }
        // Picking a voucher only closes the sheet when a listener is set; otherwise the tap does
        // nothing.
        voucherListAdapter = new VoucherListAdapter(feed, (position, obj) -> {
            if (obj instanceof Voucher) {
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(obj);
                    dismiss();
                }
            }
        });
        rvVoucherList.setAdapter(voucherListAdapter);
        rvVoucherList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The count decides the empty state, which replaces the list heading with a message.
        if(voucherListAdapter.getItemCount()==0){
            llNoData.setVisibility(View.VISIBLE);
            tvMessage.setText("There doesn't seem to be any promo codes available right now");
            tvAvailableVouchers.setVisibility(View.GONE);
        }else{
            llNoData.setVisibility(View.GONE);
            tvAvailableVouchers.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides the keyboard and shows the progress dialog, then sends the user id, restaurant id,
     * typed code, order type and delivery date as strings.
     */
    private void applyPromocode() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                progressDialog.show();
                CommonFunctions.hideKeyboard(getActivity(), etPromocode);
            });
        }
        ApiUtils.applyPromoCode(String.valueOf(loggedInUser.id), String.valueOf(restaurant.id),
                etPromocode.getText().toString(), orderType,deliveryDate)
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The success body is parsed as a Voucher and passed to the listener
                        // before the sheet closes. The progress dialog is closed afterwards.
                        Voucher voucher = new Gson().fromJson(response.toString(), Voucher.class);
                        if (dialogDismissListener != null) {
                            dialogDismissListener.onDialogDismiss(voucher);
                        }
                        dismiss();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                progressDialog.dismiss();
                            });
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        LogUtils.e("APPLY PROMO ANERROR");
                        // Only a 400 shows the server's message. Any other code just logs, and the
                        // sheet stays open with the progress dialog closed.
                        if (anError.getErrorCode() == 400) {
                            ApiError error = anError.getErrorAsObject(ApiError.class);
                            ToastUtils.makeSnackToast(getActivity(), error.getMessage());
                        }
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                progressDialog.dismiss();
                            });
                        }
                    }
                });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancels any pending network requests tagged "recent_orders" before the normal dismiss
        // handling runs.
        AndroidNetworking.cancel("recent_orders");
        super.onDismiss(dialog);
    }
}
