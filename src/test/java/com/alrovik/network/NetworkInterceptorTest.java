/*
 * Checks, over real loopback HTTP, how AndroidNetworking requests handle auth headers and
 * encrypted bodies. Sign-in tokens are saved in preferences and sent on later calls. An x-token
 * that arrives without x-refresh-token leaves the saved pair as it was. A 200 body made by
 * ApiServer.encrypt arrives decrypted, while a 403 body stays as sent. A call to a stopped server
 * reaches onError.
 */
package com.alrovik.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrovik.MyApp;
import com.alrovik.stub.ApiServer;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** J13: headers, token storage and decryption on real HTTP through AndroidNetworking. */
@RunWith(RobolectricTestRunner.class)
public class NetworkInterceptorTest {

    /**
     * Holds whichever callback ran for the current send: a JSONObject from onResponse or an
     * ANError from onError. Null means neither has run yet, and callers cast it to the type their
     * case expects.
     */
    private Object result;

    private Object send(ANRequest request) throws InterruptedException {
        result = null;
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                result = response;
            }

            @Override
            public void onError(ANError anError) {
                result = anError;
            }
        });
        // Polls at most 500 times 10 ms, about five seconds, and idles the main looper each time
        // so that a callback queued on it runs on this thread. The assert below fails the test if
        // neither callback came.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no callback", result);
        return result;
    }

    @Test
    public void signInStoresTokensAndAccountSendsThem() throws Exception {
        // start creates the server only on its first call, so a later call returns the same base
        // URL and keeps the sessions already issued.
        ApiServer.start(MyApp.getInstance());
        JSONObject login = (JSONObject) send(AndroidNetworking.post(ApiEndPoints.NEW_LOGIN)
                .addBodyParameter("email", "tom@example.com").addBodyParameter("password", "tom-pass-2").build());
        assertEquals(1, login.getInt("success"));
        Map<String, String> tokens = MyApp.getInstance().getMyPreferences().getHeaderTokens();
        assertNotNull(tokens.get("x-token"));
        assertNotNull(tokens.get("x-refresh-token"));

        // No header is added here. ApiServer answers account only for an x-token it issued at
        // login, so a matching id shows that the saved token was sent.
        JSONObject account = (JSONObject) send(AndroidNetworking.get(ApiEndPoints.NEW_ACCOUNT).build());
        assertEquals(login.getJSONObject("data").getInt("id"), account.getJSONObject("data").getInt("id"));
        assertEquals("Tom", account.getJSONObject("data").getString("first_name"));
    }

    @Test
    public void loneTokenIsIgnoredErrorBodyStaysEncryptedAndAFailedCallReachesOnError() throws Exception {
        ApiServer.start(MyApp.getInstance());
        // encrypt needs the secret that start loads, so start comes first even though this test
        // answers from its own server.
        String cipher = ApiServer.encrypt("{\"ok\":1}");
        String[] seenToken = new String[1];
        // Port 0 lets the system pick a free port, which is read back when building base.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seenToken[0] = exchange.getRequestHeaders().getFirst("x-token");
            // Only /ok succeeds and every other path gets 403. Both answers carry the same
            // encrypted body and an x-token with no x-refresh-token.
            int status = exchange.getRequestURI().getPath().equals("/ok") ? 200 : 403;
            exchange.getResponseHeaders().set("x-token", "lone");
            byte[] body = cipher.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        try {
            // Seeds a known pair, so the asserts below can tell the saved token from the lone one
            // in the reply.
            MyApp.getInstance().getMyPreferences().saveHeaderTokens("old", "old-refresh");
            JSONObject ok = (JSONObject) send(AndroidNetworking.get(base + "/ok").build());
            assertEquals(1, ok.getInt("ok"));
            assertEquals("old", seenToken[0]);
            assertEquals("old", MyApp.getInstance().getMyPreferences().getHeaderTokens().get("x-token"));

            ANError error = (ANError) send(AndroidNetworking.get(base + "/denied").build());
            assertEquals(403, error.getErrorCode());
            // The 403 body is compared with the cipher text itself, so the error body is expected
            // to be passed on undecrypted.
            assertEquals(cipher, error.getErrorBody());
        } finally {
            server.stop(0);
        }
        ANError unreachable = (ANError) send(AndroidNetworking.get(base + "/ok").build());
        // With the server stopped, the same URL gets no HTTP reply at all. The error code is
        // therefore 0 and the cause is the connection's IOException.
        assertEquals(0, unreachable.getErrorCode());
        assertTrue(unreachable.getCause() instanceof IOException);
    }
}
