/*
 * Turns encrypted API response bodies back into text with AES. On any failure it falls back to the
 * raw body, so callers always get a string to parse.
 */
package com.alrovik.utils;

import android.util.Base64;
import android.util.Log;

import com.alrovik.MyApp;
import com.alrovik.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts API bodies: base64 of a 16-byte random IV followed by the AES/CBC/PKCS5Padding cipher
 * text; the key is the SHA-256 of the app's api_secret setting.
 */
public class EasyAES {

    /**
     * Returns the plain text, or the input unchanged when it cannot be decrypted (for example a
     * reply the server sent in clear): the caller's JSON parsing then decides, so an unreadable
     * body ends in the request's onError instead of a crash on the network thread.
     */
    public static String decryptString(String data) {
        try {
            byte[] all = Base64.decode(data, Base64.DEFAULT);
            String secret = MyApp.getInstance().getString(R.string.api_secret);
            // The key is derived again on every call; SHA-256 always yields 32 bytes, which
            // selects AES-256.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 decoded bytes are the IV and the cipher text starts at offset 16; for
            // example, a 64-byte decoded body leaves 48 cipher bytes.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(all, 16)));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("EasyAES", "body not decrypted: " + e);
            return data;
        }
    }
}
