/*
 * Loads FAQ entries from the API as a JSON array and lists their questions; tapping a question
 * opens a sheet with that question and its answer. fetchFaqs handles both the first load and
 * pull-to-refresh, turning the refresh spinner on before the request and off in both callbacks.
 * The adapter reads the shared faqs field directly, so new data reaches the list only by replacing
 * that field and calling notifyDataSetChanged.
 */
package com.alrovik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.databinding.FragmentHelpMainBinding;
import com.alrovik.databinding.ItemFaqBinding;
import com.alrovik.network.ApiEndPoints;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The FAQ list from the API; a tapped question opens its answer sheet. Pull down to reload.
 */
public class HelpFragment extends BaseFragment {

    private FragmentHelpMainBinding binding;
    /**
     * Starts empty so the adapter reports zero rows until the first response arrives.
     */
    private JSONArray faqs = new JSONArray();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHelpMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        binding.rvHelp.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvHelp.setAdapter(new FaqAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(this::fetchFaqs);
        fetchFaqs();
    }

    private void fetchFaqs() {
        // Set here as well as by the gesture, so the spinner also shows during the first load.
        binding.swipeRefreshLayout.setRefreshing(true);
        AndroidNetworking.get(ApiEndPoints.NEW_FAQS).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // A missing or non-array "data" leaves an empty list, which clears any FAQs shown
                // before.
                faqs = response.optJSONArray("data") != null ? response.optJSONArray("data") : new JSONArray();
                binding.rvHelp.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(ANError error) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // On failure, faqs keeps its previous contents, so the rows already on screen
                // stay.
                CommonFunctions.showRequestError(getActivity(), error, "Could not load the FAQs");
            }
        });
    }

    private class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Captured per row so the click opens the question and answer of the row that was
            // bound.
            JSONObject faq = faqs.optJSONObject(position);
            holder.binding.tvTitle.setText(faq.optString("question"));
            holder.binding.cvFaq.setOnClickListener(v -> FAQQuestionAnswerFragment
                    .getInstance(faq.optString("question"), faq.optString("answer"))
                    .show(getChildFragmentManager(), "faq"));
        }

        @Override
        public int getItemCount() {
            return faqs.length();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemFaqBinding binding;

            ViewHolder(ItemFaqBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
