/*
 * Holds an error message, readable through getMessage or the public field.
 */
package com.alrovik.models;

public class ApiError {
    public String message;

    public String getMessage() {
        return message;
    }
}
