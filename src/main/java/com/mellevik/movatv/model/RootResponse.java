/*
 * Envelope that Gson builds from each ApiClient reply. Each endpoint fills only the lists it
 * returns and leaves the others null, so callers must null-check the list they read rather than
 * expect an empty one.
 */
package com.mellevik.movatv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mellevik.movatv.ads.Ads;

import java.util.ArrayList;

public class RootResponse {

    @SerializedName("movies")
    @Expose
    public ArrayList<Movie> movies;

    @SerializedName("status")
    @Expose
    public int status;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("developer")
    @Expose
    public String developer;

    @SerializedName("channel")
    @Expose
    public ArrayList<Channel> channel;

    @SerializedName("genres")
    @Expose
    public ArrayList<Genre> genres;

    @SerializedName("category")
    @Expose
    public ArrayList<Category> category;

    @SerializedName("ads")
    @Expose
    public ArrayList<Ads> ads;

    @SerializedName("country")
    @Expose
    public ArrayList<Country> country;

    @SerializedName("setting")
    @Expose
    public ArrayList<Setting> settings;

    /**
     * Each ChannelCategoryType and MovieGenresType entry carries its own title, id and item list.
     */
    @SerializedName("channelCategoryType")
    @Expose
    public ArrayList<ChannelCategoryType> channelCategoryType;

    @SerializedName("movieGenresType")
    @Expose
    public ArrayList<MovieGenresType> movieGenresType;


    public int getStatus() {
        return status;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<MovieGenresType> getMovieGenresType() {
        return movieGenresType;
    }

    public ArrayList<ChannelCategoryType> getChannelCategoryType() {
        return channelCategoryType;
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public ArrayList<Setting> getSettings() {
        return settings;
    }

    public ArrayList<Category> getCategory() {
        return category;
    }

    public ArrayList<Channel> getChannel() {
        return channel;
    }

    public ArrayList<Country> getCountry() {
        return country;
    }

    public ArrayList<Movie> getMovies() {
        return movies;
    }

    public ArrayList<Genre> getGenres() {
        return genres;
    }
}
