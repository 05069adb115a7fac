/*
 * Country record read by Gson. The fields are private and set by reflection, so only the getters
 * expose them.
 */
package com.mellevik.movatv.model;

public class Country {

    private int id;
    private String country_name;
    private String country_image;

    public int getId() {
        return id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCountry_image() {
        return country_image;
    }
}
