// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served here:
// only the members the app calls.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Entry point: keeps the OkHttp client every request runs on and makes request builders.
 */
public class AndroidNetworking {

    private static OkHttpClient client;

    /**
     * The context is ignored and the client is kept as given in this stub; the library also uses
     * the context to add a disk cache when the client has none.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /**
     * Cancels queued and running requests whose OkHttp tag equals the given one; their listeners
     * are not called.
     */
    public static void cancel(Object tag) {
        for (Call call : getClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : getClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
