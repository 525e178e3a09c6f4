package com.alrovik.models;

public class Review {
    public int id;
    public String customer_name;
}
