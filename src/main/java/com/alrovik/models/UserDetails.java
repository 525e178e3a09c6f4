/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.alrovik.models;

public class UserDetails {
}
