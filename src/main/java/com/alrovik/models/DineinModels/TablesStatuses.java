package com.alrovik.models.DineinModels;

public class TablesStatuses {
    public String id;
    public String name;
}
