/*
 * Shows a list of movies as clickable poster images in a horizontal or grid RecyclerView, loading
 * each poster URL with Glide and a placeholder. A click opens MovieDetailsActivity with the
 * movie's fields as Intent extras. It then advances the click counter in Config.INTER_AD_CLICK
 * and, once the counter reaches the threshold stored in AdsPref, asks the supplied AdsInterface to
 * show an interstitial. The poster style in SharedPref picks the item layout.
 */
package com.mellevik.movatv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mellevik.movatv.MovieDetailsActivity;
import com.mellevik.movatv.R;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.model.Movie;

import java.util.List;

public class MoviePosterAdapter extends RecyclerView.Adapter<MoviePosterAdapter.PosterViewHolder>{

  Context context;
  List<Movie> movieList;
  /**
   * Callback supplied by whoever creates this adapter; its interstitialAdShow runs only when the
   * click counter reaches the threshold.
   */
  AdsInterface adsInterface;
  AdsPref adsPref;
  SharedPref sharedPref;

  public MoviePosterAdapter(Context context, List<Movie> movieList, AdsInterface adsInterface) {
    this.context = context;
    this.movieList = movieList;
    this.adsInterface = adsInterface;
    adsPref = new AdsPref(context);
    sharedPref = new SharedPref(context);
  }

  @NonNull
  @Override
  public PosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The style is read each time a holder is created, so a changed setting affects only holders
    // made after the change. viewType is ignored: style 0 gives the portrait grid item and any
    // other value gives the landscape item.
    if (sharedPref.getPosterStyle() == 0){
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_list, parent, false);
      return new PosterViewHolder(view);
    }else{
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_landscape, parent, false);
      return new PosterViewHolder(view);
    }

  }

  @Override
  public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {

    // movie and poster are captured by the listener created in this bind, so a click sends the
    // data of the item bound here.
    Movie movie = movieList.get(position);
    String poster = movie.getMovie_poster();

    Glide.with(context)
            .load(poster)
            .placeholder(R.drawable.placeholder)
            .into(holder.moviePoster);

    holder.moviePoster.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("movie_name", movie.getMovie_name());
        intent.putExtra("movie_poster", poster);
        intent.putExtra("genre_name", movie.getGenre_name());
        intent.putExtra("movie_release", movie.getMovie_release());
        intent.putExtra("movie_sumary", movie.getMovie_sumary());
        intent.putExtra("movie_url_type", movie.getMovie_url_type());
        intent.putExtra("movie_url", movie.getMovie_url());
        intent.putExtra("id", movie.getId());
        intent.putExtra("movie_view", movie.getMovie_view());
        intent.putExtra("genre_id", movie.getGenre_id());
        // Required because context need not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // The counter is a static in Config, so every adapter using it shares one count. With a
        // threshold of 3 and the counter at 1, the first two clicks raise it to 3, and the third
        // shows the ad and resets it to 1.
        if (Config.INTER_AD_CLICK >= adsPref.getInt("ADMIN_INTER_ADS_CLICK")){

          Config.INTER_AD_CLICK = 1;
          adsInterface.interstitialAdShow();

        }else{

          Config.INTER_AD_CLICK++;

        }

      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list is shown as empty rather than failing.
    if (movieList == null){
      return 0;
    }
    return movieList.size();
  }

  public static class PosterViewHolder extends RecyclerView.ViewHolder{

    ImageView moviePoster;

    public PosterViewHolder(@NonNull View itemView) {
      super(itemView);
      moviePoster = itemView.findViewById(R.id.moviePoster);

    }
  }
}
