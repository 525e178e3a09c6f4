/*
 * Model holding a single cuisine name string.
 */
package com.alrovik.models;

public class Cuisine {
    public String cuisine_name;
}
