package com.alrovik.models;

public class HistoryCart {
    public int id;
    public String menu_name;
}
