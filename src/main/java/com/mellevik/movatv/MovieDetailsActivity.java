/*
 * Shows one movie's details, taken from the starting Intent, together with banner and native ads,
 * a duration label and a horizontal list of similar movies. onCreate prepares the ad helpers,
 * fills the views in dataSet, arms the play button and then requests similar movies, whose answer
 * arrives through the listener field. Tapping play picks a player activity by URL type, counts
 * clicks toward an interstitial ad and reports a view. movie_id, genreId and update_movie_views
 * are public static, so the values from the most recently opened details screen stay readable from
 * other classes.
 */
package com.mellevik.movatv;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevik.movatv.adapter.MoviePosterAdapter;
import com.mellevik.movatv.ads.Admob;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.ActivityMovieDetailsBinding;
import com.mellevik.movatv.helper.Helper;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;
import com.mellevik.movatv.player.EmbedPlayerActivity;
import com.mellevik.movatv.player.PlayerActivity;
import com.mellevik.movatv.player.YoutubePlayerActivity;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class MovieDetailsActivity extends AppCompatActivity {
    /**
     * update_movie_views starts at 1 and is set to the shown view count plus one on each play tap.
     */
    public static int movie_id, update_movie_views = 1, genreId;
    String movie_name, movie_poster, genre_name, movie_sumary, movie_release, movie_url_type, movie_url;
    SharedPref sharedPref;
    private ActivityMovieDetailsBinding binding;
    private int movie_view;
    RequestManager requestManager;
    private MoviePosterAdapter moviePosterAdapter;
    AdsManager adsManager;
    AdsPref adsPref;

    /**
     * Receives the similar-movies response. An empty or null movie list, or an error, leaves the
     * similar list unset, and didError does nothing at all.
     */
    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (response.getMovies() != null && response.getMovies().size() > 0) {
                RecyclerView recyclerView = binding.similarRecyclerView;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
                // The adapter's interstitial callback shows an ad and then calls adLoad again, the
                // same show-then-load order used on play taps.
                moviePosterAdapter = new MoviePosterAdapter(getApplicationContext(), response.getMovies(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(moviePosterAdapter);
            }
        }

        @Override
        public void didError(String message) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMovieDetailsBinding.inflate(getLayoutInflater());
        // Fullscreen flags are set before setContentView, so the content is laid out without the
        // status bar from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());
        // The bar colours and visibility flag are applied only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_black));
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent_full));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

        sharedPref = new SharedPref(this);
        requestManager = new RequestManager(getApplicationContext());
        adsManager=new AdsManager(this);
        adsPref=new AdsPref(this);

        // Calls adLoad before any interstitial show can happen.
        adsManager.adLoad();
        bannerAdShow();
        nativeAdShow();
        dataSet();
        clickPlay();

        // Called after dataSet, so the static movie_id and genreId already hold this movie's
        // values when the request starts.
        requestManager.getSimilarMovie(listener);
    }

    private void clickPlay() {
        binding.animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible count is not changed; only the static field gets the incremented
                // value, for example 41 views gives update_movie_views 42.
                update_movie_views = movie_view + 1;

                // Matches the exact strings URL, YOUTUBE and EMBED; any other type starts no
                // player, but the ad counting and view update below still run.
                switch (movie_url_type) {

                    case "URL":
                        Intent intent = new Intent(MovieDetailsActivity.this, PlayerActivity.class);
                        intent.putExtra("movie_url", movie_url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;

                    case "YOUTUBE":
                        Intent youtubeIntent = new Intent(MovieDetailsActivity.this, YoutubePlayerActivity.class);
                        youtubeIntent.putExtra("movie_url", movie_url);
                        youtubeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(youtubeIntent);
                        break;

                    case "EMBED":
                        Intent embedIntent = new Intent(MovieDetailsActivity.this, EmbedPlayerActivity.class);
                        embedIntent.putExtra("movie_url", movie_url);
                        embedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(embedIntent);
                        break;

                }

                // Counts play taps in the shared Config.INTER_AD_CLICK. With a threshold of 3 and
                // the counter at 1, taps leave it at 2, then 3, and the next tap meets the
                // threshold, shows the interstitial and resets the counter to 1, so one ad every
                // third tap.
                if (Config.INTER_AD_CLICK >= adsPref.getInt("ADMIN_INTER_ADS_CLICK")) {
                    Config.INTER_AD_CLICK = 1;
                    adsManager.InterstitialAdShow();

                } else {
                    Config.INTER_AD_CLICK++;
                }
                adsManager.adLoad();
                requestManager.updateMovieViews();
                Log.d("movie_release ", "" + movie_release);

            }
        });

    }


    /**
     * Reads all movie fields from the Intent extras. Missing int extras fall back to 0 for id, 2
     * for movie_view and 2 for genre_id.
     */
    private void dataSet() {
        Intent intent = getIntent();
        movie_name = intent.getStringExtra("movie_name");
        movie_poster = intent.getStringExtra("movie_poster");
        genre_name = intent.getStringExtra("genre_name");
        movie_sumary = intent.getStringExtra("movie_sumary");
        movie_release = intent.getStringExtra("movie_release");
        movie_url_type = intent.getStringExtra("movie_url_type");
        movie_url = intent.getStringExtra("movie_url");
        movie_id = intent.getIntExtra("id", 0);
        movie_view = intent.getIntExtra("movie_view", 2);
        genreId = intent.getIntExtra("genre_id", 2);
        // The duration arrives through a callback, so the duration label is filled independently
        // of the other fields. Example: 5430000 ms gives 5430 s, 1 hour and (5430 - 3600) / 60 =
        // 30, shown as 1h 30min; leftover seconds are dropped.
        Helper.getVideoDurationFromURL(movie_url, new Helper.OnDurationReceivedListener() {
            @Override
            public void onDurationReceived(long duration) {
                long seconds = duration / 1000;
                long hours = seconds / 3600;
                long minutes = (seconds - hours * 3600) / 60;
                binding.movieDuration.setText(hours + "h " + minutes + "min");
            }
        });

        binding.movieName.setText(movie_name);
        binding.movieGenre.setText(genre_name);
        binding.releaseYear.setText(movie_release);
        binding.movieSumary.setText(movie_sumary);
        binding.movieViews.setText("Views " + movie_view);
        binding.moreText.setText("Similar Movie");

        // Shows the placeholder drawable until Picasso finishes loading the poster.
        Picasso.get().load(movie_poster).placeholder(R.drawable.placeholder).into(binding.moviePoster);
    }

    private void bannerAdShow() {
        LinearLayout view = findViewById(R.id.mAdView);
        adsManager.bannerAdLoad(view);
    }

    /**
     * Builds its own AdsPref and AdsManager on the application context instead of using the
     * activity's fields.
     */
    private void nativeAdShow() {
        AdsPref adsPref = new AdsPref(getApplicationContext());
        AdsManager adsManager = new AdsManager(getApplicationContext());

        // A native ad is shown only when ADMIN_ADS_STATUS is 1. Applovin and Admob fill the same
        // nativeAdItem view, Meta uses its own container, and any other type shows nothing.
        if (adsPref.getInt("ADMIN_ADS_STATUS") == 1) {
            if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Applovin")) {
                adsManager.maxNativeAdCreate(binding.nativeAdLayoutView.nativeAdItem);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Meta")) {
                adsManager.metaNativeAd(binding.includeNativeAdContainer.metaNativeAdContainer);
            } else if (Objects.equals(adsPref.getString("ADMIN_NATIVE_ADS_TYPE"), "Admob")) {
                Admob.admobNativeAd(binding.nativeAdLayoutView.nativeAdItem,MovieDetailsActivity.this);
            }
        }
    }
}
