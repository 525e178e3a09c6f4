/*
 * Holder for site-wide settings, which MyPreferences stores and reads back.
 */
package com.alrovik.models;

public class SiteSettings {
    public String android_version;
    public String currency_symbol;
    public String site_url;
}
