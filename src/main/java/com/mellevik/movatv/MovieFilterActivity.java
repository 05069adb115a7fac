/*
 * Lists the movies of one genre, using the static genreName for the title and for the empty-list
 * message. It opens with a shimmer placeholder, checks connectivity and either requests the genre
 * list or shows a no-internet layout. The response listener swaps in the list or an empty message,
 * and failures show a server-error or no-internet layout. Pull-to-refresh repeats the same check
 * and request.
 */
package com.mellevik.movatv;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevik.movatv.adapter.MovieListAdapter;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.ActivityMovieFilterBinding;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;

public class MovieFilterActivity extends AppCompatActivity {
    /**
     * genreName and genre_id are static and are read but never assigned in this class.
     */
    public static String genreName;
    public static int genre_id;
    ActivityMovieFilterBinding binding;
    MovieListAdapter movieListAdapter;
    RequestManager requestManager;
    AdsManager adsManager;
    SharedPref sharedPref;

    /**
     * A non-null list, even an empty one, is shown through the adapter; only null shows the empty
     * message. Both outcomes end by stopping the shimmer.
     */
    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (response.getMovies() != null) {
                RecyclerView recyclerView = binding.categoryFilterRecyclerView;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MovieFilterActivity.this);
                movieListAdapter = new MovieListAdapter(MovieFilterActivity.this, response.getMovies(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(movieListAdapter);

                binding.noData.noDataFound.setVisibility(View.GONE);
            } else {
                binding.noData.noDataFound.setVisibility(View.VISIBLE);
                // With genreName Drama this reads: No Drama movies found, then on a new line that
                // Drama movies will be added soon.
                binding.noData.noDataText.setText("No " + genreName + " movies found\n Please wait we will add " + genreName + " movies soon");

            }
            binding.shimmerView.setVisibility(View.GONE);
            binding.shimmerView.stopShimmer();

        }

        // Errors go to onFailRequest, which decides between the server-error and no-internet
        // layouts.
        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMovieFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_black));
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent_full));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        sharedPref = new SharedPref(this);
        adsManager = new AdsManager(this);
        requestManager = new RequestManager(getApplicationContext());
        // The list container stays hidden and the shimmer runs until connectivity is checked in
        // setBinding.
        binding.parentRelative.setVisibility(View.GONE);
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        binding.noData.noDataFound.setVisibility(View.GONE);
        setBinding();
        bannerAdShow();

    }

    private void setBinding() {
        // Both branches install the refresh listener with false, so later refreshes use the
        // shimmer and not the pull spinner as their loading sign.
        if (!NetworkBroadcast.isNetworkAvailable(getApplicationContext())) {
            noInternetShow();
            setSwipeRefreshLayout(false);
        } else {
            dataListShow();
            setSwipeRefreshLayout(false);
        }

        binding.genreTitle.setText(genreName);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * With refresh false, each pull hides the content, restarts the shimmer and reloads, then
     * setRefreshing(false) stops the spinner at once, leaving the shimmer as the only loading sign
     * until the listener answers.
     */
    private void setSwipeRefreshLayout(boolean refresh) {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adsManager.adLoad();
                binding.parentRelative.setVisibility(View.GONE);
                if (!refresh) {
                    binding.shimmerView.setVisibility(View.VISIBLE);
                    binding.shimmerView.startShimmer();
                }
                if (!NetworkBroadcast.isNetworkAvailable(getApplicationContext())) {
                    noInternetShow();
                } else {
                    dataListShow();
                    binding.noData.noDataFound.setVisibility(View.GONE);
                }
                binding.swipeRefreshLayout.setRefreshing(refresh);

            }
        });
    }

    /**
     * Makes the list container visible while the request is still pending; the listener later
     * hides the shimmer once the data or the empty message is in place.
     */
    private void dataListShow() {
        adsManager.adLoad();
        requestManager.getMovieListByGenre(listener);
        binding.noInternet.noInternetLayout.setVisibility(View.GONE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.VISIBLE);
    }

    /**
     * Also stops the shimmer, since no response will come to stop it.
     */
    private void noInternetShow() {
        binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.GONE);
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
    }


    private void onFailRequest() {
        // Uses isConnect here instead of isNetworkAvailable: a connected device gets the
        // server-error layout, anything else gets the no-internet layout.
        if (NetworkBroadcast.isConnect(getApplicationContext())) {
            binding.server.serverError.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        }
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
        binding.parentRelative.setVisibility(View.GONE);
    }

    private void bannerAdShow() {
        LinearLayout view = findViewById(R.id.mAdView);
        adsManager.bannerAdLoad(view);
    }
}
