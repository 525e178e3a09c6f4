package com.alrovik.models;

public class Address {
    public int id;
    public String address;
}
