/*
 * Declares the backend HTTP calls as a Retrofit interface. Each method returns an unexecuted
 * Call<RootResponse>; the caller runs it and reads whichever RootResponse list that endpoint
 * fills. The path in each annotation carries fixed query flags that pick the server action, and
 * Retrofit appends the @Query arguments after them, with api_key always first. insertReport is a
 * POST but sends every field, the message text included, as a query parameter rather than a body.
 * Query names go out exactly as written in the annotations, whatever the Java parameter is called.
 */
package com.mellevik.movatv.interfaces;

import com.mellevik.movatv.model.RootResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The channel lookups by name, category and country share one path and flag; only the added query
 * key tells the server which filter applies. The view-update calls send the item id and a view
 * value as query parameters.
 */
public interface ApiClient {

    //Country
    @GET("read.php?get_country&")
    Call<RootResponse> getCountryList(
            @Query("api_key") String api_key
    );

    //Channel
    @GET("read.php?channel&channel_home&")
    Call<RootResponse> getChannelList(
            @Query("api_key") String api_key
    );

    //get Channel by searching
    @GET("read.php?channel_list&")
    Call<RootResponse> getChannelBySearching(
            @Query("api_key") String api_key,
            @Query("channel_name") String channel_name
    );

    //get Channel by category id
    @GET("read.php?channel_list&")
    Call<RootResponse> getChannelByCategory(
            @Query("api_key") String api_key,
            @Query("category_id") int category_id
    );

    //get Channel by country id
    @GET("read.php?channel_list&")
    Call<RootResponse> getChannelByCountry(
            @Query("api_key") String api_key,
            @Query("country_id") int country_id
    );

    //update channel view count
    @GET("update.php?update_channel_view&")
    Call<RootResponse> updateChannelViews(
            @Query("api_key") String api_key,
            @Query("id") int id,
            @Query("view") int view
    );

    //Movie
    @GET("read.php?movies&movie_home&")
    Call<RootResponse> getMovieList(
            @Query("api_key") String api_key
    );

    @GET("read.php?get_slider&")
    Call<RootResponse> getMovieSliderList(
            @Query("api_key") String api_key
    );

    @GET("read.php?get_genres&")
    Call<RootResponse> getGenreList(
            @Query("api_key") String api_key
    );

    @GET("read.php?movie_list&")
    Call<RootResponse> getRecentMovieList(
            @Query("api_key") String api_key
    );

    /**
     * The features flag sits before the list flag in the path, and both travel as valueless query
     * parameters.
     */
    @GET("read.php?features_movies&movie_list&")
    Call<RootResponse> getMovieFeaturesList(
            @Query("api_key") String api_key
    );

    @GET("read.php?features_channel&channel_list&")
    Call<RootResponse> getFeaturesChannel(
            @Query("api_key") String api_key
    );

    /**
     * Shares its path with getRecentMovieList; the added movie_name query is what turns the
     * listing into a search.
     */
    @GET("read.php?movie_list&")
    Call<RootResponse> getMovieBySearching(
            @Query("api_key") String api_key,
            @Query("movie_name") String movie_name
    );

    //get movie by genre id
    @GET("read.php?movies&movie_list&")
    Call<RootResponse> getMovieListByGenre(
            @Query("api_key") String api_key,
            @Query("genre_id") int genre_id
    );


    //update movie view count
    @GET("update.php?update_movie_view&")
    Call<RootResponse> updateMovieViews(
            @Query("api_key") String api_key,
            @Query("id") int id,
            @Query("view") int view
    );

    //Ads
    @GET("read.php?get_ads&")
    Call<RootResponse> getAds(
            @Query("api_key") String api_key
    );

    //Insert Massage
    @POST("insert.php?insert_report&")
    Call<RootResponse> insertReport(
            @Query("api_key") String api_key,
            @Query("massage_subject") String message_subject,
            @Query("user_name") String user_name,
            @Query("phone_number") String phone_number,
            @Query("massage") String massage

    );

    //App Setting
    @GET("read.php?get_setting&")
    Call<RootResponse> getSetting(
            @Query("api_key") String api_key
    );

}
