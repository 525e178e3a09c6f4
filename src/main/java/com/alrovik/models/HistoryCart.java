/*
 * Empty model class with no fields or methods.
 */
package com.alrovik.models;

public class HistoryCart {
}
