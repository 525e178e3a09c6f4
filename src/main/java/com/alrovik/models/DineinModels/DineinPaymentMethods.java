package com.alrovik.models.DineinModels;

public class DineinPaymentMethods {
    public String id;
    public String name;
}
