/*
 * One titled genre group with its id and movie list, as held in RootResponse's movieGenresType
 * list and handed to MovieListener.didFetch.
 */
package com.mellevik.movatv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieGenresType {

    @SerializedName("movieGenresTitle")
    @Expose
    public String movieGenresTitle;

    @SerializedName("movieGenresId")
    @Expose
    public int movieGenresId;

    /**
     * Null when the reply omits movies.
     */
    @SerializedName("movies")
    @Expose
    public ArrayList<Movie> movies;

    public String getMovieGenresTitle() {
        return movieGenresTitle;
    }

    public int getMovieGenresId() {
        return movieGenresId;
    }

    public ArrayList<Movie> getMovies() {
        return movies;
    }
}
