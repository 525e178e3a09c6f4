/*
 * OkHttp interceptor that adds the package name and stored token headers to each request, saves
 * the token pair the server sends back, and decrypts the body of each 200 response with EasyAES
 * before the app reads it.
 */
package com.alrovik.network;

import android.util.Log;

import com.alrovik.MyApp;
import com.alrovik.utils.EasyAES;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Request.Builder     builder      = request.newBuilder();
            Map<String, String> headerTokens = MyApp.getInstance().getMyPreferences().getHeaderTokens();
            builder.addHeader("package-name", MyApp.getInstance().getPackageName());

            if (headerTokens != null) {
                for (Map.Entry<String, String> token : headerTokens.entrySet()) {
                    // header() replaces a same-named header, so stored tokens override any set by
                    // the caller.
                    builder.header(token.getKey(), token.getValue());
                }
            }

            Response response = chain.proceed(builder.build());

            String xToken        = response.header("x-token", null);
            String xRefreshToken = response.header("x-refresh-token", null);

            // Tokens are saved only when both arrive together.
            if (xToken != null && xRefreshToken != null) {
                MyApp.getInstance().getMyPreferences().saveHeaderTokens(xToken, xRefreshToken);
            }

            if (response.code() == 200) {
                // Reading string() consumes the body, so a new body built from the decrypted text
                // replaces it, keeping the original content type; other status codes pass through
                // unchanged.
                String encData  = "" + response.body().string();
                Log.e("enc_dataenc_data","enc_data "+encData);
                String decData = EasyAES.decryptString(encData);
                response = response.newBuilder()
                        .body(ResponseBody.create(
                                response.body().contentType(), decData))
                        .build();
            }
            return response;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
