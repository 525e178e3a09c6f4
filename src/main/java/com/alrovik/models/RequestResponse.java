/*
 * Response wrapper whose nested result holds a success code and a message.
 */
package com.alrovik.models;

public class RequestResponse {
    public Result result;

    public static class Result {
        public int success;
        public String message;
    }
}
