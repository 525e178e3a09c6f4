// Stand-in for Fast Android Networking's ANError.
package com.androidnetworking.error;

import com.google.gson.Gson;

/**
 * A failed request: errorCode is the HTTP status (0 when no reply came or it could not be read),
 * errorBody the reply body as received.
 */
public class ANError extends Exception {

    private int errorCode;
    private String errorBody;

    public ANError(String message) {
        super(message);
    }

    public ANError(String message, int errorCode, String errorBody) {
        super(message);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    /**
     * The error body read as the given class, or null when there is none or it does not parse.
     */
    public <T> T getErrorAsObject(Class<T> type) {
        try {
            return new Gson().fromJson(errorBody, type);
        } catch (Exception e) {
            return null;
        }
    }
}
