// Stand-in for Fast Android Networking's ANRequest and its builders.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP request, sent on a worker thread through the client given to
 * AndroidNetworking.initialize; every failure goes to onError, and the listener is called on the
 * main thread.
 */
public class ANRequest {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private interface Parser {
        Object parse(String body) throws Exception;
    }

    private interface Delivery {
        void deliver(Object result, ANError error);
    }

    private final Request request;
    private final String badUrl;

    ANRequest(Request request, String badUrl) {
        this.request = request;
        this.badUrl = badUrl;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(JSONObject::new, (result, error) -> {
            if (error == null) listener.onResponse((JSONObject) result);
            else listener.onError(error);
        });
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        send(JSONArray::new, (result, error) -> {
            if (error == null) listener.onResponse((JSONArray) result);
            else listener.onError(error);
        });
    }

    private void send(Parser parser, Delivery delivery) {
        if (request == null) {
            onMain(() -> delivery.deliver(null, new ANError("Bad URL: " + badUrl)));
            return;
        }
        Call call = AndroidNetworking.getClient().newCall(request);
        EXECUTOR.execute(() -> {
            Object result = null;
            ANError error = null;
            String body = null;
            try (Response response = call.execute()) {
                body = response.body().string();
                // Any status outside 200 to 299 becomes an ANError in this stub, while the library
                // fails only on codes of 400 and above.
                if (response.isSuccessful()) result = parser.parse(body);
                else error = new ANError("HTTP " + response.code(), response.code(), body);
            } catch (Throwable e) {
                // an I/O error, an unparsable body, or an interceptor that threw or returned null
                error = new ANError(String.valueOf(e.getMessage()), 0, body);
                error.initCause(e);
            }
            if (call.isCanceled()) return;
            Object delivered = result;
            ANError failure = error;
            onMain(() -> delivery.deliver(delivered, failure));
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class GetRequestBuilder {
        final String url;
        final HttpUrl.Builder urlBuilder;
        final Request.Builder requestBuilder = new Request.Builder();

        public GetRequestBuilder(String url) {
            this.url = url;
            HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
            this.urlBuilder = parsed == null ? null : parsed.newBuilder();
        }

        public GetRequestBuilder addQueryParameter(String name, String value) {
            if (urlBuilder != null) urlBuilder.addQueryParameter(name, value);
            return this;
        }

        public GetRequestBuilder addHeaders(String name, String value) {
            requestBuilder.addHeader(name, value);
            return this;
        }

        public ANRequest build() {
            if (urlBuilder == null) return new ANRequest(null, url);
            return new ANRequest(requestBuilder.url(urlBuilder.build()).build(), url);
        }
    }

    /**
     * A POST with a form body.
     */
    public static class PostRequestBuilder extends GetRequestBuilder {
        final FormBody.Builder form = new FormBody.Builder();

        public PostRequestBuilder(String url) {
            super(url);
        }

        @Override
        public PostRequestBuilder addQueryParameter(String name, String value) {
            super.addQueryParameter(name, value);
            return this;
        }

        @Override
        public PostRequestBuilder addHeaders(String name, String value) {
            super.addHeaders(name, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(String name, String value) {
            if (value != null) form.add(name, value);
            return this;
        }

        @Override
        public ANRequest build() {
            requestBuilder.post(form.build());
            return super.build();
        }
    }
}
