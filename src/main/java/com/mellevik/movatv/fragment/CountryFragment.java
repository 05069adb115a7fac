/*
 * Shows a list of countries fetched through RequestManager. onCreateView starts the shimmer, and
 * setBinding checks the network. When offline it shows the no-internet view; when online,
 * dataListShow loads an ad and requests the country list with one shared listener. A successful
 * answer builds a CountryAdapter whose callback shows an interstitial ad and preloads the next
 * one. An empty answer shows a no-data text, and a failure goes to onFailRequest. Swipe-to-refresh
 * hides the content and runs the same check and request again.
 */
package com.mellevik.movatv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevik.movatv.adapter.CountryAdapter;
import com.mellevik.movatv.ads.AdsInterface;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.databinding.FragmentCountryBinding;
import com.mellevik.movatv.helper.NetworkBroadcast;
import com.mellevik.movatv.interfaces.ResponseListener;
import com.mellevik.movatv.model.RootResponse;

public class CountryFragment extends Fragment {

    /**
     * Static, so all instances share one adapter; each successful fetch replaces it with a new
     * adapter for the latest list.
     */
    public static CountryAdapter countryAdapter;
    RecyclerView recyclerView;
    FragmentCountryBinding binding;
    RequestManager requestManager;
    AdsManager adsManager;

    public CountryFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCountryBinding.inflate(getLayoutInflater());
        View countryView = binding.getRoot();
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        binding.noData.noDataFound.setVisibility(View.GONE);
        setBinding();
        return countryView;
    }

    private void setBinding() {
        adsManager = new AdsManager(getContext());
        requestManager = new RequestManager(getContext());
        binding.parentRelative.setVisibility(View.GONE);
        // Both branches register the refresh listener, so a user who opened the page offline can
        // pull to retry.
        if (!NetworkBroadcast.isNetworkAvailable(getContext())) {
            noInternetShow();
            setSwipeRefreshLayout(false);
        } else {
            dataListShow();
            setSwipeRefreshLayout(false);
        }
    }

    private void dataListShow() {
        adsManager.adLoad();
        // The request is asynchronous, so the error views are hidden and the content shown before
        // the answer comes back.
        requestManager.getCountryList(listener);
        binding.noInternet.noInternetLayout.setVisibility(View.GONE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the channel screen's version, this one also stops the shimmer, so its callers do not
     * have to.
     */
    private void noInternetShow() {
        binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        binding.server.serverError.setVisibility(View.GONE);
        binding.parentRelative.setVisibility(View.GONE);
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
    }
    private void onFailRequest() {
        if (getContext() == null) {
            return; // the page is gone: the answer came after it was detached
        }
        // Connected means the request itself failed, so the server-error view is shown; otherwise
        // the no-internet view is shown.
        if (NetworkBroadcast.isConnect(getContext())) {
            binding.server.serverError.setVisibility(View.VISIBLE);
        }else{
            binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
        }
        binding.shimmerView.setVisibility(View.GONE);
        binding.shimmerView.stopShimmer();
        binding.parentRelative.setVisibility(View.GONE);
    }

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void didFetch(RootResponse rootResponse, String message) {
            // A null or empty country list counts as no data, not as an error.
            if (rootResponse.getCountry() != null && rootResponse.getCountry().size() > 0) {
                recyclerView = binding.countryRecyclerView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                // The adapter calls back here when it wants an ad. The loaded interstitial is
                // shown, then adLoad runs right away so another ad is ready for the next call.
                countryAdapter = new CountryAdapter(getContext(), rootResponse.getCountry(), new AdsInterface() {
                    @Override
                    public void interstitialAdShow() {
                        adsManager.InterstitialAdShow();
                        adsManager.adLoad();
                    }
                });
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(countryAdapter);
            } else {
                binding.noData.noDataFound.setVisibility(View.VISIBLE);
                binding.noData.noDataText.setText("No country found\n Please wait we will add soon");
            }

            binding.shimmerView.setVisibility(View.GONE);
            binding.shimmerView.stopShimmer();
        }

        @Override
        public void didError(String message) {
            onFailRequest();
        }
    };
    private void setSwipeRefreshLayout(final boolean refresh) {
        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The content is hidden at the start of each pull; dataListShow shows it
                        // again when online, while noInternetShow keeps it hidden.
                        binding.parentRelative.setVisibility(View.GONE);
                        if(!refresh) {
                            binding.shimmerView.setVisibility(View.VISIBLE);
                            binding.shimmerView.startShimmer();
                        }

                        if (!NetworkBroadcast.isNetworkAvailable(getContext())) {
                            // connection not available
                            noInternetShow();
                        } else {
                            dataListShow();
                            binding.noData.noDataFound.setVisibility(View.GONE);
                        }
                        // With refresh false, the swipe spinner is cleared at once and the shimmer
                        // shows loading instead.
                        binding.swipeRefreshLayout.setRefreshing(refresh);
                    }
                }
        );
    }

}
