/*
 * Lists channels for one country or one category in a vertical list, chosen by the static
 * countryId and categoryId. setBinding checks connectivity and then either shows the no-internet
 * view or calls dataListShow, which sends the request. The answer goes to listener, which fills
 * the list or shows a no-data message and stops the shimmer; failures go to onFailRequest instead.
 * Pull-to-refresh repeats the same connectivity check and request.
 */
package com.mellevik.movatv;

import android.annotation.SuppressLint;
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

import com.mellevik.movatv.adapter.ChannelListAdapter;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.ActivityChannelFilterBinding;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;

public class ChannelFilterActivity extends AppCompatActivity {
    ActivityChannelFilterBinding binding;
    /**
     * Each opener sets its own id and clears the other. When both are 0, no request is sent and
     * nothing here stops the shimmer.
     */
    public static int categoryId=0;
    public static int countryId=0;
    RequestManager requestManager;
    ChannelListAdapter channelListAdapter;
    AdsManager adsManager;
    String countryName ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChannelFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The shimmer starts before any request so it covers loading. It is stopped by listener,
        // by onFailRequest or by noInternetShow.
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();

        setBinding();
        bannerAdShow();

    }

    @SuppressLint("SetTextI18n")
    private void setBinding() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_black));
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent_full));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        adsManager = new AdsManager(this);
        requestManager = new RequestManager(this);
        // The content stays hidden until dataListShow makes it visible.
        binding.parentRelative.setVisibility(View.GONE);


        if (!NetworkBroadcast.isNetworkAvailable(this)) {
            noInternetShow();
            // Both branches register the refresh listener with refresh set to false.
            setSwipeRefreshLayout(false);
        } else {
            dataListShow();
            setSwipeRefreshLayout(false);
        }

        // listener also reads countryName to build its no-data message.
        countryName = getIntent().getStringExtra("country_name");
        binding.countryName.setText(countryName);

        binding.backButton.setOnClickListener(view -> {
            finish();
        });
    }

    private void dataListShow() {
        adsManager.adLoad();

        // The country takes precedence if both ids are non-zero.
        if (countryId != 0) {
            requestManager.getChannelListByCountry(listener);
        } else if (categoryId != 0) {
            requestManager.getChannelByCategory(listener);
        }
        // The error views are hidden and the content is shown at once, before the response
        // arrives; didError later hides the content again.
        binding.noInternet.noInternetLayout.setVisibility(View.GONE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.VISIBLE);

    }

    /**
     * Shows only the no-internet view and stops the shimmer, because no request will be sent to
     * stop it.
     */
    private void noInternetShow() {
        binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.GONE);

        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
    }

    @SuppressLint("SetTextI18n")
    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse response, String message) {
            // A null channel list counts as no data. The message names the country; for example,
            // "Norway" gives "No Norway channel found" followed by the wait notice.
            if (response.channel != null) {
                RecyclerView recyclerView = binding.countryFilterRecyclerView;
                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());

                channelListAdapter = new ChannelListAdapter(getApplicationContext(), response.getChannel(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });

                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(channelListAdapter);
            }else {
                binding.noData.noDataFound.setVisibility(View.VISIBLE);
                binding.noData.noDataText.setText("No " + countryName + " channel found\n Please wait we will add "+countryName+" channel soon");
            }
            // The shimmer stops on both branches, whether the list was filled or not.
            binding.shimmerView.setVisibility(View.GONE);
            binding.shimmerView.stopShimmer();

        }

        @Override
        public void didError(String message) {

            onFailRequest();
        }
    };
    /**
     * isConnect decides which view to show: with a connection the failure appears as a server
     * error, and without one as no internet.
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
     * The flag is captured by the lambda. With false, each pull restarts the shimmer before the
     * new request is sent.
     */
    private void setSwipeRefreshLayout(boolean refresh) {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            adsManager.adLoad();

            binding.parentRelative.setVisibility(View.GONE);
            if (!refresh) {
                binding.shimmerView.setVisibility(View.VISIBLE);
                binding.shimmerView.startShimmer();
            }
            if (!NetworkBroadcast.isNetworkAvailable(this)) {
                noInternetShow();
            } else {
                dataListShow();
                // Clears a no-data message left by an earlier empty response before the new one
                // arrives.
                binding.noData.noDataFound.setVisibility(View.GONE);
            }
            // With refresh false, the pull spinner is dismissed right away instead of waiting for
            // the response.
            binding.swipeRefreshLayout.setRefreshing(refresh);
        });

    }

    /**
     * Loads the banner into the mAdView container, using the adsManager that setBinding created.
     */
    private void bannerAdShow() {
        LinearLayout linearLayout = findViewById(R.id.mAdView);
        adsManager.bannerAdLoad(linearLayout);
    }

}
