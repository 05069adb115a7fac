/*
 * Genre record that Gson fills from the genres list of a RootResponse or a Movie.
 */
package com.mellevik.movatv.model;

public class Genre {
    public int id;
    public String genre_name, genre_image;

    public int getId() {
        return id;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public String getGenre_image() {
        return genre_image;
    }
}
