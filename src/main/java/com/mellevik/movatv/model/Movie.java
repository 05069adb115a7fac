/*
 * Holds one movie record. The same class also has slider and genre fields, so one type can hold
 * plain movie entries as well as entries keyed by slider_id or genre_id. Gson fills only the keys
 * a reply contains and leaves the rest at 0 or null, so a caller must read the fields that match
 * the endpoint it called.
 */
package com.mellevik.movatv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Movie {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("movie_name")
    @Expose
    public String movie_name;

    @SerializedName("movie_poster")
    @Expose
    public String movie_poster;

    /**
     * The serialized name movie_sumary is the JSON key itself; changing its spelling here would
     * stop the summary from being read.
     */
    @SerializedName("movie_sumary")
    @Expose
    public String movie_sumary;

    @SerializedName("movie_release")
    @Expose
    public String movie_release;

    /**
     * movie_features and movie_status are strings, unlike Channel's int channel_features and
     * channel_status.
     */
    @SerializedName("movie_features")
    @Expose
    public String movie_features;

    @SerializedName("movie_status")
    @Expose
    public String movie_status;

    @SerializedName("movie_url")
    @Expose
    public String movie_url;

    @SerializedName("movie_view")
    @Expose
    public int movie_view;

    @SerializedName("movie_url_type")
    @Expose
    public String movie_url_type;

    @SerializedName("slider_id")
    @Expose
    public int slider_id;

    /**
     * movie_id is separate from id; it belongs with the slider fields and is filled only when the
     * reply contains it.
     */
    @SerializedName("movie_id")
    @Expose
    public int movie_id;

    @SerializedName("slider_image")
    @Expose
    public String slider_image;

    @SerializedName("genre_id")
    @Expose
    public int genre_id;

    @SerializedName("genre_name")
    @Expose
    public String genre_name;

    /**
     * genres has no annotations, so Gson maps it by its field name.
     */
    public ArrayList<Genre> genres;

    public int getSlider_id() {
        return slider_id;
    }

    public int getMovie_id() {
        return movie_id;
    }

    public String getSlider_image() {
        return slider_image;
    }

    public int getId() {
        return id;
    }

    public String getMovie_name() {
        return movie_name;
    }

    public String getMovie_poster() {
        return movie_poster;
    }

    public String getMovie_sumary() {
        return movie_sumary;
    }

    public String getMovie_release() {
        return movie_release;
    }

    public String getMovie_features() {
        return movie_features;
    }

    public int getGenre_id() {
        return genre_id;
    }

    public String getMovie_status() {
        return movie_status;
    }

    public String getMovie_url_type() {
        return movie_url_type;
    }

    public String getMovie_url() {
        return movie_url;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public int getMovie_view() {
        return movie_view;
    }

    public ArrayList<Genre> getGenres() {
        return genres;
    }
}
