/*
 * Shows a dialog listing the restaurant's vacant tables and passes the table the user picks back
 * through a DialogDismissListener. onViewCreated calls initViews, which binds the views, attaches
 * an adapter over the shared tables list and then starts fetchTables. setListeners then wires the
 * cancel and confirm buttons. The selection lives in two places: the fragment's selectedTable
 * object, and the id in the static TableSelectAdapater.selectedTable field, which cancel and
 * confirm both reset to null. Network callbacks change views through runOnUiThread, and only while
 * getActivity() is non-null.
 */
package com.alrovik.fragment;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.alrovik.MyApp;
import com.alrovik.R;
import com.alrovik.adapters.TableSelectAdapater;
import com.alrovik.interfaces.DialogDismissListener;
import com.alrovik.interfaces.RecyclerViewItemClickListener;
import com.alrovik.models.Tables;
import com.alrovik.network.ApiEndPoints;
import com.alrovik.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TableSelectDialogFragment extends DialogFragment {

    /**
     * Receives the chosen Tables on confirm; may stay null, and confirm checks for that before
     * calling it.
     */
    DialogDismissListener dialogDismissListener;
    private TableSelectAdapater tableAdapter;
    /**
     * The same list object is handed to the adapter in initViews, and fetchTables clears and
     * refills it in place before calling notifyDataSetChanged.
     */
    private ArrayList<Tables> tables = new ArrayList<>();
    private RecyclerView rvTables;
    private TextView tvCancel, tvConfirm;
    private LinearLayout llLoading, llNoData;
    private LottieAnimationView lodingView;
    /**
     * Null until a row is tapped; confirm needs it non-null whenever the list has any tables.
     */
    private Tables selectedTable;
    private MyApp myApp = MyApp.getInstance();

    public TableSelectDialogFragment() {
    }

    public static TableSelectDialogFragment getInstance() {
        return new TableSelectDialogFragment();
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_tables, container, false);
        // getDialog() is only non-null when the fragment is shown as a dialog, so this is a
        // precondition for showing it. The transparent window lets the layout's own background
        // show at the edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because the listeners use the buttons and tableAdapter that it
        // assigns.
        initViews(view);
        setListeners();
    }

    /**
     * Sends a GET with nopaginate=1 and the current dine-in restaurant's business id as a header,
     * and expects a JSON array back. The outer catch only covers failures while building the
     * request, such as a missing restaurant detail.
     */
    private void fetchTables() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    llLoading.setVisibility(View.VISIBLE);
                });
            }
            AndroidNetworking.get(ApiEndPoints.tables)
                    .addQueryParameter("nopaginate", "1")
                    .addHeaders("business-id",myApp.getMyPreferences().getCurrentDineInRestaurantDetail().business.id)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        llLoading.setVisibility(View.GONE);
                                    });
                                }
                                // Clearing before parsing keeps a repeated response from appending
                                // duplicates to the list.
                                tables.clear();
                                Type listType = new TypeToken<List<Tables>>() {
                                }.getType();
                                ArrayList<Tables> alltables = new ArrayList<>();
                                // Malformed JSON throws JsonSyntaxException, which is caught
                                // below, so the list stays empty and the views are not refreshed.
                                alltables.addAll(new Gson().fromJson(response.toString(), listType));
                                // Only vacant tables can be picked
                                for (Tables table : alltables) {
                                    // The match ignores case, so "vacant" and "VACANT" are kept
                                    // while "Occupied" is dropped.
                                    if (table.status.equalsIgnoreCase("Vacant")) {
                                        tables.add(table);
                                    }
                                }
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        // With 4 tables returned and all of them occupied, tables
                                        // is empty, so the no-data view is shown over the empty
                                        // list.
                                        if (tables.size() == 0) {
                                            llNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            llNoData.setVisibility(View.GONE);
                                        }
                                        tableAdapter.notifyDataSetChanged();
                                    });

                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            try {
                                // Hides the loader on failure and shows the no-data view only
                                // while no tables are held.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        llLoading.setVisibility(View.GONE);
                                        if (tables.size() == 0) {
                                            llNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            llNoData.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            anError.printStackTrace();
                            // Connection errors carry no body to parse
                            if (anError.getErrorBody() != null) {
                            try {
                                // The error body is expected to be a JSON object with a "message"
                                // field. If it is not JSON or has no such key, a JSONException is
                                // only logged and no toast appears.
                                JSONObject jsonObject = new JSONObject(anError.getErrorBody());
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

    private void setListeners() {
        tvCancel.setOnClickListener(v -> {
            try {
                // Clearing the static id after dismiss means the next dialog starts with no row
                // marked as chosen.
                dismiss();
                TableSelectAdapater.selectedTable = null;
                tableAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        tvConfirm.setOnClickListener(v -> {
            try {
                // With no tables, confirm just closes without a callback. With tables but nothing
                // chosen, it shows a toast and stays open. With a choice, it reports the table,
                // closes and clears the static id.
                if (tables.size() > 0) {
                    if (selectedTable != null) {
                        if (dialogDismissListener != null) {
                            dialogDismissListener.onDialogDismiss(selectedTable);
                        }
                        dismiss();
                        TableSelectAdapater.selectedTable = null;
                        tableAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.makeToast(getActivity(), "Please select a table");
                    }
                } else {
                    dismiss();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initViews(View view) {
        rvTables = view.findViewById(R.id.rvTables);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        llLoading = view.findViewById(R.id.llLoading);
        llNoData = view.findViewById(R.id.llNoData);
        lodingView = view.findViewById(R.id.loadingAnim);
        // Tint the whole loading animation with the primary colour
        lodingView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    }
                });
        // A tap stores the whole Tables object for confirm and its id in the adapter's static
        // field, then redraws the list.
        tableAdapter = new TableSelectAdapater(tables, new RecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj) {
                try {
                    Tables selectedTableItem = (Tables) obj;
                    selectedTable = selectedTableItem;
                    TableSelectAdapater.selectedTable = selectedTableItem.id;
                    tableAdapter.notifyDataSetChanged();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTables.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvTables.setAdapter(tableAdapter);

        // The fetch starts last, so the adapter is already attached when the response calls
        // notifyDataSetChanged.
        fetchTables();
    }
}
