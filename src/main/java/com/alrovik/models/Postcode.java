/*
 * Looked-up postcode. SetPostcodeFragment parses it with Gson and stores it; the coordinates are
 * kept as strings.
 */
package com.alrovik.models;

public class Postcode {
    public String post_code;
    public String latitude;
    public String longitude;
}
