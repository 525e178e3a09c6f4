/*
 * Picks one of two chat layouts from the activity's "destination" extra and keeps the EditText and
 * RecyclerView from whichever layout was inflated. After the view exists, initViews sets up a
 * bottom-anchored list and GETs the chat history for restaurantId, which stays "" for the support
 * chat. Sending POSTs the message to the same endpoint. Both requests go through load, which
 * replaces the shared messages array with the response's "data" array and refreshes the list. The
 * inner adapter reads messages directly and chooses a customer or other-sender bubble for each
 * entry.
 */
package com.alrovik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.base.BaseFragment;
import com.alrovik.common.CommonFunctions;
import com.alrovik.databinding.FragmentAlrovikChatWindowBinding;
import com.alrovik.databinding.FragmentRestaurantChatWindowBinding;
import com.alrovik.databinding.ItemChatMessageNonownerBinding;
import com.alrovik.databinding.ItemChatMessageOwnerBinding;
import com.alrovik.network.ApiEndPoints;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The text messages of the support chat ("alrovik_chat_window") or of the chat with the restaurant
 * of the "restaurant_id" extra ("restaurant_chat"); sends a typed message.
 */
public class ChatFragment extends BaseFragment {

    /**
     * Empty for the support chat; the same endpoint is used, with an empty restaurant_id.
     */
    private String restaurantId = "";
    private EditText etMessage;
    private RecyclerView rvMessages;
    /**
     * Starts empty so the adapter reports 0 items before the first response; load replaces it and
     * the adapter reads it.
     */
    private JSONArray messages = new JSONArray();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Calling equals on the constant handles a missing extra, which falls through to the
        // support chat layout.
        if ("restaurant_chat".equals(requireActivity().getIntent().getStringExtra("destination"))) {
            restaurantId = requireActivity().getIntent().getStringExtra("restaurant_id");
            FragmentRestaurantChatWindowBinding binding = FragmentRestaurantChatWindowBinding.inflate(inflater, container, false);
            etMessage = binding.etMessage;
            rvMessages = binding.rvMessages;
            binding.ivSend.setOnClickListener(v -> sendMessage());
            return binding.getRoot();
        }
        FragmentAlrovikChatWindowBinding binding = FragmentAlrovikChatWindowBinding.inflate(inflater, container, false);
        etMessage = binding.etMessage;
        rvMessages = binding.rvMessages;
        binding.ivSend.setOnClickListener(v -> sendMessage());
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        rvMessages.setLayoutManager(layoutManager);
        rvMessages.setAdapter(new MessagesAdapter());
        // The history is fetched once per view creation; nothing here polls for new messages.
        load(AndroidNetworking.get(ApiEndPoints.NEW_CHAT).addQueryParameter("restaurant_id", restaurantId).build(), false);
    }

    private void sendMessage() {
        String message = etMessage.getText().toString().trim();
        // The message is trimmed, and blank input is not sent; the text stays in the field until
        // the server answers.
        if (message.isEmpty()) return;
        load(AndroidNetworking.post(ApiEndPoints.NEW_CHAT)
                .addBodyParameter("restaurant_id", restaurantId)
                .addBodyParameter("message", message)
                .build(), true);
    }

    /**
     * Sends the request and shows the list of messages it answers; a sent message leaves the input.
     */
    private void load(ANRequest request, boolean sent) {
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // If the view has been destroyed by the time the response arrives, its widgets are
                // no longer touched.
                if (getView() == null) return;
                // The input is cleared only after a successful send, so a failed send keeps the
                // typed text.
                if (sent) etMessage.setText("");
                // The whole list is replaced by the server's list rather than appended to.
                messages = response.optJSONArray("data");
                rvMessages.getAdapter().notifyDataSetChanged();
                // Scrolls to the last index; with 5 messages that is position 4.
                rvMessages.scrollToPosition(messages.length() - 1);
            }

            @Override
            public void onError(ANError error) {
                if (getActivity() == null) return;
                // The "Message not sent" fallback is also shown when the initial history load
                // fails.
                CommonFunctions.showRequestError(getActivity(), error, "Message not sent");
            }
        });
    }

    private class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvMessage, tvMessageTime;

            /**
             * The text views are passed in so one Holder class can serve both bubble layouts.
             */
            Holder(View view, TextView tvMessage, TextView tvMessageTime) {
                super(view);
                this.tvMessage = tvMessage;
                this.tvMessageTime = tvMessageTime;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 is used only when sender is "customer"; any other sender, or a missing one,
            // gives type 0.
            return "customer".equals(messages.optJSONObject(position).optString("sender")) ? 1 : 0;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Type 1 inflates the customer bubble and type 0 the other-sender bubble.
            if (viewType == 1) {
                ItemChatMessageOwnerBinding row = ItemChatMessageOwnerBinding.inflate(inflater, parent, false);
                return new Holder(row.getRoot(), row.tvMessage, row.tvMessageTime);
            }
            ItemChatMessageNonownerBinding row = ItemChatMessageNonownerBinding.inflate(inflater, parent, false);
            return new Holder(row.getRoot(), row.tvMessage, row.tvMessageTime);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject message = messages.optJSONObject(position);
            // optString gives "" for a missing key, so a message without text or time shows blank
            // fields.
            holder.tvMessage.setText(message.optString("message"));
            holder.tvMessageTime.setText(message.optString("time"));
        }

        @Override
        public int getItemCount() {
            return messages.length();
        }
    }
}
