/*
 * Holder for one table: its id, number and status, all strings.
 */
package com.alrovik.models;

public class Tables {
    public String id;
    public String table_number;
    public String status;
}
