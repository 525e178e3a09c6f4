package com.alrovik.models;

public class Tables {
    public String id;
    public String status;
}
