package com.alrovik.models;

public class UserDetails {
    public int id;
    public String name;
}
