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

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP request, sent on OkHttp's threads through the client given to
 * AndroidNetworking.initialize; the listener is called on the main thread.
 */
public class ANRequest {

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
        AndroidNetworking.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                ANError error = new ANError(String.valueOf(e.getMessage()), 0, null);
                error.initCause(e);
                onMain(() -> delivery.deliver(null, error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (call.isCanceled()) return;
                if (!response.isSuccessful()) {
                    onMain(() -> delivery.deliver(null, new ANError("HTTP " + code, code, body)));
                    return;
                }
                Object result;
                try {
                    result = parser.parse(body);
                } catch (Exception e) {
                    onMain(() -> delivery.deliver(null, new ANError("Parse error: " + e.getMessage(), 0, body)));
                    return;
                }
                onMain(() -> delivery.deliver(result, null));
            }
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
