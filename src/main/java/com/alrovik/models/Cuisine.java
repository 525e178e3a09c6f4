package com.alrovik.models;

public class Cuisine {
    public int id;
    public String cuisine_name;
}
