/*
 * Groups site settings, a banner path, cuisines and restaurants into one result.
 */
package com.alrovik.models;

import java.util.List;

public class SearchResult {
    public SiteSettings siteSettings;
    public String banner_path;
    public List<Cuisine> cuisines;
    public List<Restaurant> restaurants;
}
