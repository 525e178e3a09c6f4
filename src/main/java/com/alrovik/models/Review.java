/*
 * Plain data holder for one customer review and the restaurant's reply.
 */
package com.alrovik.models;

public class Review {
    public String customer_name;
    public float rating;
    public String message;
    public String date;
    public String restaurant_reply;
}
