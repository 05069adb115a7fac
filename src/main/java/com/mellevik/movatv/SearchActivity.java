/*
 * Shows search results for the query passed in the launching intent under "query": one request
 * fills a vertical movie list and a second fills a horizontal channel row, while a shimmer
 * placeholder covers the wait. onCreate starts the shimmer, then setBinding reads the query,
 * creates the ad and request managers and either shows the no-internet panel or starts both
 * requests through dataListShow. Both listeners share the shimmer and no-data views, so the first
 * reply hides the shimmer. Pull-to-refresh repeats the connectivity check and both requests.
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

import com.mellevik.movatv.adapter.ChannelPosterAdapter;
import com.mellevik.movatv.adapter.MovieListAdapter;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.ActivitySearchBinding;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;

public class SearchActivity extends AppCompatActivity {

    /**
     * Static, so it keeps the last query across instances; getStringExtra leaves it null when the
     * intent has no "query" extra.
     */
    public static String searchQuery;
    MovieListAdapter movieListAdapter;
    ChannelPosterAdapter channelPosterAdapter;
    ActivitySearchBinding binding;
    RequestManager requestManager;
    AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Started before setBinding so it shows while the requests run; noInternetShow and the
        // listeners hide it again.
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        setBinding();

        // Must run after setBinding, because adsManager is only created there and would still be
        // null before it.
        bannerAdShow();
    }

    private void setBinding() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());
        // Bar colours and flags are only applied on API 26 and above; older devices keep the
        // fullscreen flag alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_black));
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent_full));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

        searchQuery = getIntent().getStringExtra("query");
        // Both managers must exist before dataListShow and bannerAdShow use them.
        adsManager = new AdsManager(this);
        requestManager = new RequestManager(this);
        // The content container stays hidden until dataListShow reveals it, so the offline path
        // never shows empty lists.
        binding.parentRelative.setVisibility(View.GONE);
        binding.searchName.setText(searchQuery);

        // Both branches install the refresh listener with refresh false, so a pull can retry after
        // starting offline.
        if (!NetworkBroadcast.isNetworkAvailable(this)) {
            noInternetShow();
            setSwipeRefreshLayout(false);
        } else {
            dataListShow();
            setSwipeRefreshLayout(false);
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both requests are asynchronous; this only hides the error panels and reveals the container,
     * and the lists are filled later by listener and channelListener.
     */
    private void dataListShow() {
        adsManager.adLoad();
        requestManager.getMovieBySearching(listener);
        requestManager.getChannelBySearching(channelListener);
        binding.noInternet.noInternetLayout.setVisibility(View.GONE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.VISIBLE);
    }

    private void noInternetShow() {
        binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.GONE);
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
    }

    /**
     * Either request failing calls this, so one failure hides the whole container even if the
     * other list already loaded. isConnect picks the server-error panel when a connection exists
     * and the no-internet panel otherwise.
     */
    private void onFailRequest() {
        if (NetworkBroadcast.isConnect(this)) {
            binding.server.serverError.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        }
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
        binding.parentRelative.setVisibility(View.GONE);
    }

    /**
     * Receives the movie search reply and binds it to the vertical list.
     */
    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            // Only a null list shows the no-data panel; an empty non-null list still builds an
            // adapter with zero rows.
            if (response.getMovies() != null) {
                RecyclerView recyclerView = binding.movieFilterRecyclerView;
                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                // The callback shows an interstitial and then loads the next one, so another is
                // ready for the following call.
                movieListAdapter = new MovieListAdapter(getApplicationContext(), response.getMovies(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(movieListAdapter);
            } else {
                binding.noData.noDataFound.setVisibility(View.VISIBLE);
                binding.noData.noDataText.setText("No  data found\n Please wait we will add  soon");
            }
            // Runs on both branches, so the shimmer stops even when nothing was found.
            binding.shimmerView.setVisibility(View.GONE);
            binding.shimmerView.stopShimmer();
        }

        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };

    /**
     * Same flow as listener but for channels, laid out in a horizontal row with the activity as
     * context.
     */
    private final ResponseListener channelListener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            if (response.getChannel() != null) {
                RecyclerView recyclerView = binding.channelFilterRecyclerView;
                LinearLayoutManager manager = new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.HORIZONTAL, false);
                channelPosterAdapter = new ChannelPosterAdapter(SearchActivity.this, response.getChannel(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(channelPosterAdapter);
            } else {

                // Shares the no-data view with the movie reply; if both lists are null, whichever
                // reply arrives last sets the text.
                binding.noData.noDataFound.setVisibility(View.VISIBLE);
                binding.noData.noDataText.setText("No channel found\n Please wait we will add channel soon");
            }
            binding.shimmerView.setVisibility(View.GONE);
            binding.shimmerView.stopShimmer();
        }

        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };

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
                if (!NetworkBroadcast.isNetworkAvailable(SearchActivity.this)) {
                    noInternetShow();
                } else {
                    dataListShow();
                    // Clears a no-data panel left from the previous run; it is only reset on the
                    // online path.
                    binding.noData.noDataFound.setVisibility(View.GONE);
                }
                binding.swipeRefreshLayout.setRefreshing(refresh);
            }
        });
    }


    private void bannerAdShow() {
        LinearLayout mAdView = findViewById(R.id.mAdView);
        // Loads the banner into the mAdView layout through the shared AdsManager.
        adsManager.bannerAdLoad(mAdView);
    }
}
