/*
 * Restaurant id with nested business and epos_customer objects. Each nested object holds only a
 * string id.
 */
package com.alrovik.models;

public class BusinessRestaurant {
    public String id;
    public Business business;
    public EposCustomer epos_customer;

    public static class Business {
        public String id;
    }

    public static class EposCustomer {
        public String id;
    }
}
